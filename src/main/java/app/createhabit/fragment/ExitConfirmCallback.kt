/*
 * Runs when the exit alert's primary button is pressed. It leaves through finishOrOpenDashboard
 * with the captured state and returns true.
 */
package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState

class ExitConfirmCallback(private val parent: AbstractCreateHabitFragment, private val state: CreateHabitState) : () -> Boolean {
    override fun invoke(): Boolean {
        AbstractCreateHabitFragment.finishOrOpenDashboard(parent, state)
        return true
    }
}
