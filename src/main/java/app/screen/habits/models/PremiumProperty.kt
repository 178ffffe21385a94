/*
 * Property reference to BillingState.premium; get casts the receiver and returns the field.
 */
package app.screen.habits.models

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to BillingState.premium
 */
object PremiumProperty : PropertyReference1() {
  override fun get(receiver: Any?): Any? = (receiver as BillingState).premium
  override fun getOwner(): KDeclarationContainer = BillingState::class
  override val name: String
    get() = "premium"

  /**
   * Types premium as an Async, distinct from the Boolean read by IsPremiumProperty.
   */
  override fun getSignature() = "getPremium()Lcom/airbnb/mvrx/Async;"
}
