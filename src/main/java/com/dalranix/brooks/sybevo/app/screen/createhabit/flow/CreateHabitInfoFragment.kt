/*
 * Shows the habit-info step of the create-habit flow as an Epoxy list built from
 * createHabitViewModel state by CreateHabitInfoModelBuilder. The state listener hands each state
 * snapshot, together with the controller, to CreateHabitInfoInvoker.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.flow.ui.CreateHabitInfoInvoker
import app.createhabit.flow.ui.CreateHabitInfoModelBuilder
import com.airbnb.epoxy.AsyncEpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import com.airbnb.epoxy.EpoxyController
import app.extensions.simpleController
import com.airbnb.mvrx.withState

class CreateHabitInfoFragment : AbstractCreateHabitFragment(CreateHabitStep.HabitInfo) {

    /**
     * Takes one snapshot of the view model state per call, so the invoker always works from the
     * current state.
     */
    override fun getStateListener(): (controller: EpoxyController) -> Unit =
        { controller ->
            withState(createHabitViewModel, CreateHabitInfoInvoker(this, controller))
        }

    override fun onFragmentReady() {}

    override fun createController(): AsyncEpoxyController {
        return simpleController(this, createHabitViewModel, CreateHabitInfoModelBuilder(this))
    }
}
