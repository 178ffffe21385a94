/*
 * Hand-written property reference that reads habitsRequest from a DashboardState and reports its
 * owner, name and JVM getter signature.
 */
package app.screen.habits.models

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to DashboardState.habitsRequest
 */
object HabitsRequestAsyncProperty : PropertyReference1() {
  /**
   * A receiver that is not a DashboardState makes the cast throw.
   */
  override fun get(receiver: Any?): Any? = (receiver as DashboardState).habitsRequest

  override fun getOwner(): KDeclarationContainer = DashboardState::class

  override val name: String
    get() = "habitsRequest"

  override fun getSignature(): String = "getHabitsRequest()Lcom/airbnb/mvrx/Async;"
}
