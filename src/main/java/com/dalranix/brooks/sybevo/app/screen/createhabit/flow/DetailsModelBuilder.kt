/*
 * Builds the footer for the type-details step. Each invoke reads the create-habit, reminder and
 * billing states together through withState and hands them, with this builder and the controller,
 * to CreateHabitFooterBuilder.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.EpoxyController
import app.createhabit.flow.ui.CreateHabitFooterBuilder
import com.airbnb.mvrx.withState

class DetailsModelBuilder(
    val fragment: CreateHabitTypeDetailsFragment
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        val viewModel = CreateHabitTypeDetailsFragment.getViewModel(fragment)
        withState(
            viewModel,
            fragment.habitRemindersViewModel,
            fragment.billingViewModel,
            CreateHabitFooterBuilder(this, controller)
        )
    }
}
