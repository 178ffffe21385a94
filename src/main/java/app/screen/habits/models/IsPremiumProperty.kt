/*
 * Property reference reading BillingState.isPremium; get returns the Boolean boxed as Any?.
 */
package app.screen.habits.models

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to BillingState.isPremium
 */
object IsPremiumProperty : PropertyReference1() {
  override fun get(receiver: Any?): Any? = (receiver as BillingState).isPremium
  override fun getOwner(): KDeclarationContainer = BillingState::class
  override val name: String
    get() = "isPremium"
  /**
   * Z marks a primitive boolean return; the getter keeps the isPremium name without a get prefix.
   */
  override fun getSignature() = "isPremium()Z"
}
