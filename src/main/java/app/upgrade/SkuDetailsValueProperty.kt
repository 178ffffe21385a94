/*
 * Property reference to BillingState.skuDetailsResponse; get casts its receiver to BillingState,
 * so any other receiver throws ClassCastException.
 */
package app.upgrade

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1Impl

internal object SkuDetailsValueProperty : PropertyReference1Impl(
	BillingState::class,
	"skuDetailsResponse",
	"getSkuDetailsResponse()Lcom/airbnb/mvrx/Async;"
) {
	override fun get(receiver: Any?): Any? = (receiver as BillingState).skuDetailsResponse
}
