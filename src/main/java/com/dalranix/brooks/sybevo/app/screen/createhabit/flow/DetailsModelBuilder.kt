package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.EpoxyController
import app.createhabit.flow.ui.CreateHabitFooterBuilder
import j0.x.t_2

/**
 * Serves as the details step's state listener and is invoked with the controller being built.
 */
class DetailsModelBuilder(
    private val fragment: CreateHabitTypeDetailsFragment
) : (EpoxyController) -> Unit {

    /**
     * Each call creates a new footer builder bound to the given controller, so a builder is never
     * carried over to another controller.
     */
    override fun invoke(controller: EpoxyController) {
        val viewModel = CreateHabitTypeDetailsFragment.getViewModel(fragment)
        t_2.C1(
            viewModel,
            fragment.habitRemindersViewModel,
            fragment.billingViewModel,
            CreateHabitFooterBuilder(this, controller)
        )
    }
}
