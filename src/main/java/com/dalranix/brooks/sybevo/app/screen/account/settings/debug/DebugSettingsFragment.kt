/*
 * Shows a debug settings screen whose list is built by DebugSettingsPageBuilder, using
 * Koin-injected Preferences and CardPreferences plus the activity-scoped BillingViewModel. The
 * injected objects are resolved on first use, which happens when the controller's builder runs.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.debug

import app.base.popover.BaseFragment
import app.base.popover.Preferences
import app.base.popover.ScreenConfig
import app.cards.prefs.CardPreferences
import app.habit.database.WidgetUpdater
import app.common.kotlin.extensions.epoxy.controller.buildController
import app.screen.account.settings.debug.ui.DebugSettingsPageBuilder
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.sybevo.base.billing.BillingViewModel
import org.koin.android.ext.android.inject

class DebugSettingsFragment : BaseFragment() {

    /**
     * Koin injection is wrapped in Lazy, so nothing is looked up until the value is read.
     */
    private val navigatorLazy: Lazy<Preferences> = inject()
    private val presenterLazy: Lazy<CardPreferences> = inject()
    private val repositoryLazy: Lazy<WidgetUpdater> = inject()

    /**
     * activityViewModel scopes the instance to the host activity, so this fragment shares it with
     * other fragments of that activity.
     */
    private val billingViewModel: BillingViewModel by activityViewModel()

    /**
     * Reading this getter forces navigatorLazy, resolving Preferences at that moment.
     */
    private val navigator: Preferences get() = navigatorLazy.value
    private val presenter: CardPreferences get() = presenterLazy.value

    override fun onFragmentReady() {

    }

    override fun createController(): AsyncEpoxyController {
        // billingViewModel goes both to buildController and into the page builder.
        return buildController(billingViewModel) {
            DebugSettingsPageBuilder(presenter = presenter, navigator = navigator, billingViewModel = billingViewModel,
            context = requireContext())
        }
    }

    override val config: ScreenConfig? get() = ScreenConfig(navIcon = 1)

    override fun onStop() {
        super.onStop()
    }
}
