/*
 * Builds the footer for the habit-type step. Each invoke reads the create-habit, reminder and
 * billing states together and passes them to a CreateHabitFooterInvoker made with this builder and
 * the controller.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.EpoxyController
import app.createhabit.flow.ui.CreateHabitFooterInvoker
import com.airbnb.mvrx.withState

class ModelBuilder(
    val fragment: CreateHabitTypeFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        val viewModel = CreateHabitTypeFragment.getViewModel(fragment)
        withState(
            viewModel,
            fragment.habitRemindersViewModel,
            fragment.billingViewModel,
            CreateHabitFooterInvoker(this, controller)
        )
    }
}
