package com.dalranix.brooks.sybevo.app.screen.createhabit.flow

import android.os.Bundle
import app.base.popover.ScreenConfig
import app.createhabit.fragment.AbstractCreateHabitFragment
import app.createhabit.fragment.CreateHabitToolbarConfig
import app.createhabit.flow.ui.CreateHabitOnboardingInvoker
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import d.h.a.b.d.q.e

class CreateHabitOnboardingFragment :
    AbstractCreateHabitFragment(CreateHabitStep.HabitOnboarding) {

    fun logOnboardingSkipped() {
        analytics.logEvent("create_habit_onboarding_skipped", Bundle())
    }

    override fun onFragmentReady() {}

    /**
     * Copies the base config with only the fifth argument changed to transparent; every other
     * field passes through unchanged.
     */
    override fun getConfig(): ScreenConfig {
        val config = super.getConfig()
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
        e.X4(this, createHabitViewModel, CreateHabitOnboardingInvoker(this))

    override fun createToolbarState() =
        CreateHabitToolbarConfig(
            // Navigation button type depends on whether this is the first step
            if (createHabitViewModel.l().steps.indexOf(step) == 0) {
                0
            } else {
                // Also taken when the step is missing from steps, because indexOf then returns -1.
                2
            },
            R.style.SybeVoToolbar
        )

}
