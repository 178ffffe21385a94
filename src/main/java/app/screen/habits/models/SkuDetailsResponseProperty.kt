/*
 * Property reference that reads BillingState.skuDetailsResponse and reports BillingState as its
 * owner.
 */
package app.screen.habits.models

import com.sybevo.base.billing.BillingState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to BillingState.skuDetailsResponse
 */
object SkuDetailsResponseProperty : PropertyReference1() {
  override fun get(receiver: Any?): Any? = (receiver as BillingState).skuDetailsResponse

  override fun getOwner(): KDeclarationContainer = BillingState::class

  override val name: String
    get() = "skuDetailsResponse"

  /**
   * Names the no-argument getter and gives it an Async return type.
   */
  override fun getSignature() = "getSkuDetailsResponse()Lcom/airbnb/mvrx/Async;"
}
