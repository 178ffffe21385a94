/*
 * Property reference that exposes BillingState.premiumDiscounted through get, with owner, name and
 * signature fixed.
 */
package app.screen.habits.models

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to BillingState.premiumDiscounted
 */
object PremiumDiscountedProperty : PropertyReference1() {
  /**
   * Returns the field unchanged; the signature types it as an Async, not its unwrapped value.
   */
  override fun get(receiver: Any?): Any? = (receiver as BillingState).premiumDiscounted

  override fun getOwner(): KDeclarationContainer = BillingState::class

  override val name: String
    get() = "premiumDiscounted"

  override fun getSignature() = "getPremiumDiscounted()Lcom/airbnb/mvrx/Async;"
}
