/*
 * Shows the habit-type step of the create-habit flow: createController connects a
 * CreateHabitTypeModelBuilder to the shared createHabitViewModel, and a ModelBuilder serves as the
 * state listener.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.AsyncEpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.flow.ui.CreateHabitTypeModelBuilder
import app.extensions.simpleController

class CreateHabitTypeFragment : AbstractCreateHabitFragment(CreateHabitStep.HabitTypeStep) {

    override fun createController(): AsyncEpoxyController =
        simpleController(this, createHabitViewModel, CreateHabitTypeModelBuilder(this))

    override fun getStateListener(): ModelBuilder = ModelBuilder(this)

    companion object {

        // These static accessors let builders that hold only this fragment reach its parent flow
        // fragment, its view model and its step.
        fun getNavigator(listener: CreateHabitTypeFragment) = listener.parentCreateHabitFragment

        fun getViewModel(listener: CreateHabitTypeFragment) = listener.createHabitViewModel

        fun getStep(listener: CreateHabitTypeFragment) = listener.step
    }
}
