/*
 * A property-reference object for DashboardState.selectedHabit. get casts the receiver to
 * DashboardState, so any other receiver throws ClassCastException. The name, owner and signature
 * describe that getter to reflection callers.
 */
package app.screen.dashboard.habit.progress

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object SelectedHabitProperty : PropertyReference1() {
    override fun getName(): String {
        return "selectedHabit"
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as DashboardState).selectedHabit
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(DashboardState::class.java)
    }

    override fun getSignature(): String {
        return "getSelectedHabit()Lcom/sybevo/primitives/data/habit/HabitWithHabitDays;"
    }
}
