/*
 * Property reference reading DashboardState.habitsRequest, with the same getter, owner, name and
 * signature as HabitsRequestAsyncProperty.
 */
package app.screen.habits.models

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to DashboardState.habitsRequest
 */
object HabitsRequestProperty : PropertyReference1() {
  override fun get(receiver: Any?): Any? = (receiver as DashboardState).habitsRequest

  override fun getOwner(): KDeclarationContainer = DashboardState::class

  override val name: String
    get() = "habitsRequest"

  /**
   * Descriptor of a no-argument getHabitsRequest returning an Async.
   */
  override fun getSignature() = "getHabitsRequest()Lcom/airbnb/mvrx/Async;"
}
