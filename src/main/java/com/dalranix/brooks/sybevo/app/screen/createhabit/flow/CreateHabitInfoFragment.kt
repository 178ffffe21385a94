package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.flow.ui.CreateHabitInfoInvoker
import app.createhabit.flow.ui.CreateHabitInfoModelBuilder
import com.airbnb.epoxy.AsyncEpoxyController
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import d.b.b.r
import d.h.a.b.d.q.e
import j0.x.t

class CreateHabitInfoFragment : AbstractCreateHabitFragment(CreateHabitStep.HabitInfo) {

    /**
     * The getter builds a new lambda on every read, each bound to the controller it is later
     * called with.
     */
    override val stateListener: (controller: r) -> Unit
        get() = { controller ->
            t.E1(createHabitViewModel, CreateHabitInfoInvoker(this, controller))
        }

    override fun onFragmentReady() {}

    override fun createController(): AsyncEpoxyController {
        return e.X4(this, createHabitViewModel, CreateHabitInfoModelBuilder(this))
    }
}
