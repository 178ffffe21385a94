/*
 * Shows the onboarding step of the create-habit flow. Its list comes from
 * CreateHabitOnboardingInvoker over createHabitViewModel state. The screen config copies the base
 * config but uses a transparent color for the fifth value, and the toolbar's navigation value
 * depends on where this step sits in the state's step list.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import android.os.Bundle
import app.base.popover.ScreenConfig
import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.fragment.CreateHabitToolbarConfig
import app.createhabit.flow.ui.CreateHabitOnboardingInvoker
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import app.extensions.simpleController
import com.airbnb.mvrx.withState

class CreateHabitOnboardingFragment :
    AbstractCreateHabitFragment(CreateHabitStep.HabitOnboarding) {

    fun logOnboardingSkipped() {
        // Logs the skip event with an empty parameter bundle.
        analytics.logEvent("create_habit_onboarding_skipped", Bundle())
    }

    override fun onFragmentReady() {}

    override val config: ScreenConfig get() {
        val config = super.config
        // Copies every field of the base config except the fifth, which is replaced by the
        // transparent color.
        return ScreenConfig(
            config.title,
            config.navIcon,
            config.toolbarMenu,
            config.statusBarColor,
            android.R.color.transparent,
            config.menuItemClickListener,
            config.usesNavGraph
        )
    }

    override fun createController() =
        simpleController(this, createHabitViewModel, CreateHabitOnboardingInvoker(this))

    override fun createToolbarState() =
        CreateHabitToolbarConfig(
            // Navigation button type depends on whether this is the first step
            if (withState(createHabitViewModel) { it }.steps.indexOf(step) == 0) {
                // Gives 0 only when this step is at index 0 of steps; any later index, or -1 when
                // the step is absent, gives 2.
                0
            } else {
                2
            },
            R.style.SybeVoToolbar
        )

}
