/*
 * A state reducer that replaces only the current step and carries every other field of the
 * create-habit state over unchanged through copy.
 */
package app.createhabit.fragment

import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep

/**
 * Marks [step] as the one on screen.
 */
class SetStepReducer(private val step: CreateHabitStep) : (CreateHabitState) -> CreateHabitState {
    override fun invoke(state: CreateHabitState): CreateHabitState = state.copy(currentStep = step)
}
