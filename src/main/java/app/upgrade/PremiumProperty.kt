/*
 * Property reference whose get casts its receiver to BillingState and returns isPremium.
 */
package app.upgrade

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1Impl

internal object PremiumProperty : PropertyReference1Impl(
	BillingState::class,
	"isPremium",
	"isPremium()Z"
) {
	override fun get(receiver: Any?): Any? = (receiver as BillingState).isPremium
}
