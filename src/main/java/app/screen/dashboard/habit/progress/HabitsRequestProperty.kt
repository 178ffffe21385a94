/*
 * A property-reference object for DashboardState.habitsRequest. get casts the receiver to
 * DashboardState, so any other receiver throws ClassCastException. The name, owner and signature
 * describe that getter.
 */
package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object HabitsRequestProperty : PropertyReference1() {
    override fun getName(): String {
        return "habitsRequest"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as DashboardState).habitsRequest
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardState::class.java)
    }

    override fun getSignature(): String {
        return "getHabitsRequest()Lcom/airbnb/mvrx/Async;"
    }
}
