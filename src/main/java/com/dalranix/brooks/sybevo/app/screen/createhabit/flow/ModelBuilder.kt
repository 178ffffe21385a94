package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import com.airbnb.epoxy.EpoxyController
import app.createhabit.flow.ui.CreateHabitFooterInvoker
import j0.x.t_2

/**
 * State listener for the type step. It has the same shape as DetailsModelBuilder but takes a
 * footer invoker.
 */
class ModelBuilder(
    private val fragment: CreateHabitTypeFragment
) : (EpoxyController) -> Unit {

    /**
     * A new footer invoker is made per call, tied to this controller only.
     */
    override fun invoke(controller: EpoxyController) {
        val viewModel = CreateHabitTypeFragment.getViewModel(fragment)
        t_2.C1(
            viewModel,
            fragment.habitRemindersViewModel,
            fragment.billingViewModel,
            CreateHabitFooterInvoker(this, controller)
        )
    }
}
