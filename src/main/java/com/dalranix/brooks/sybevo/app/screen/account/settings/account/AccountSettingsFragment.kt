/*
 * Builds the account settings screen by rendering the activity-scoped BillingViewModel state
 * through an async Epoxy controller, with row building left to PurchasesSettingsBuilder. It also
 * defines a static coming-soon header row helper that reads no state.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.account

import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController
import app.settings.account.billing.PurchasesSettingsBuilder
import app.ui.rows.MedIconRowModel
import app.ui.rows.medIconRow
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.activityViewModel
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingViewModel

class AccountSettingsFragment : BaseFragment() {

    /**
     * Adds one icon row with fixed title, subtitle and image and no arrow; because its id is
     * constant, adding it twice to the same controller build would give duplicate ids.
     */
    fun EpoxyController.addComingSoonHeader() {
        medIconRow {
            (this as MedIconRowModel).id("account_coming_soon_header_login_prompt")
            setTitleRes(R.string.create_account_coming_soon_title)
            setSubtitleRes(R.string.create_account_coming_soon_subtitle)
            setIcon(R.drawable.account_creation)
            setShouldShowArrow(false)
        }
    }

    /**
     * Obtained with activityViewModel, so fragments of the same activity share this instance and
     * its billing state.
     */
    val billingViewModel: BillingViewModel by activityViewModel()

    override val config: ScreenConfig
        get() = ScreenConfig(R.string.account_settings_row_title, 1)

    override fun onFragmentReady() {

    }

    /**
     * The header, then, for a free user, the purchase rows (upgrade, restore, feedback), from
     * billingViewModel's state.
     */
    override fun createController(): AsyncEpoxyController = simpleController(this, billingViewModel) {
        PurchasesSettingsBuilder(this@AccountSettingsFragment)(this, it)
    }
}
