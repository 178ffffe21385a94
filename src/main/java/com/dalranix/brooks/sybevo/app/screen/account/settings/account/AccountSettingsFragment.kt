package com.dalranix.brooks.sybevo.app.screen.account.settings.account

import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.base.popover.carbonController
import app.ui.rows.medIconRow
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingViewModel

class AccountSettingsFragment : BaseFragment() {

    /**
     * Static header only; no click listener is set, so the arrow is hidden to avoid suggesting
     * navigation.
     */
    private fun EpoxyController.addComingSoonHeader() {
        medIconRow {
            id("account_coming_soon_header_login_prompt")
            titleRes(R.string.create_account_coming_soon_title)
            subtitleRes(R.string.create_account_coming_soon_subtitle)
            iconDrawableRes(R.drawable.account_creation)
            showArrow(false)
        }
    }

    private val billingViewModel: BillingViewModel by activityViewModel()

    override val screenConfig: ScreenConfig
        get() = ScreenConfig(R.string.account_settings_row_title, 1)

    override fun onFragmentReady() {

    }

    /**
     * The controller is tied to billingViewModel, but the rows never read its state; only the
     * fixed header is drawn.
     */
    override fun createController(): AsyncEpoxyController = carbonController(billingViewModel) {
        addComingSoonHeader()
    }
}
