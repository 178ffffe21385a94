/*
 * Appends the purchases section of account settings to an Epoxy controller from the current
 * billing state. The fragment's coming-soon header always comes first. The purchases header and
 * the upgrade, restore and feedback rows follow only for non-premium users whose fragment has a
 * context. Each action row gets its own click listener, built from the fragment and the state.
 * Each action row's spinner follows state.isLoadingPremium, so all three show loading together.
 */
package app.settings.account.billing

import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.sybevo.base.billing.BillingState

/**
 * Adds the purchase section of account settings to the controller.
 */
class PurchasesSettingsBuilder(
    val fragment: AccountSettingsFragment
) : Function2<EpoxyController, BillingState, Unit> {

    override fun invoke(result: EpoxyController, state: BillingState) {

        // This is added before the premium check, so it appears for premium and non-premium users
        // alike.
        with(fragment) { result.addComingSoonHeader() }

        if (!state.isPremium) {
            // When the context is null, no purchase row is added, because the upgrade listener
            // needs a context.
            fragment.context?.let { context ->

                val headerRow = BasicRowModel()
                // Epoxy uses model ids to match rows between rebuilds, so each id here must stay
                // unique and stable within the controller.
                headerRow.id("settings_purchases_header")
                headerRow.title(R.string.seven_weeks_gold)
                // The header is built on the default row style, then made clickable with small top
                // padding and tiny bottom padding. The rows below just call useDefaultStyle
                // instead.
                val headerStyle = BasicRowStyleBuilder()
                headerStyle.add(BasicRow.defaultStyle)
                headerStyle.withTextClickable()
                headerStyle.paddingTopRes(R.dimen.vertical_padding_small)
                headerStyle.paddingBottomRes(R.dimen.vertical_padding_tiny)
                headerRow.style(headerStyle.build())
                // Every row below is added the same way.
                result.add(headerRow)

                val upgradeRow = BasicRowModel()
                upgradeRow.id("settings_upgrade")
                upgradeRow.title(R.string.upgrade_seven_weeks_gold)
                upgradeRow.subtitle(R.string.settings_upgrade_subtitle)
                // The non-null context captured by let goes to the listener, which uses it to
                // build the upgrade intent.
                val upgradeListener = UpgradeClickListener(fragment, context, state)
                upgradeRow.onClickListener(upgradeListener)
                upgradeRow.isLoading(state.isLoadingPremium)
                // The upgrade and restore rows draw a divider, but the feedback row, which is
                // last, does not.
                upgradeRow.showDivider(true)
                upgradeRow.useDefaultStyle()
                result.add(upgradeRow)

                val restoreRow = BasicRowModel()
                restoreRow.id("settings_restore_purchaases")
                restoreRow.title(R.string.settings_restore_purchases_title)
                restoreRow.subtitle(R.string.settings_restore_purchases_subtitle)
                val restoreListener = RestorePurchaseClickListener(fragment, state)
                restoreRow.onClickListener(restoreListener)
                restoreRow.isLoading(state.isLoadingPremium)
                restoreRow.showDivider(true)
                restoreRow.useDefaultStyle()
                result.add(restoreRow)

                val feedbackRow = BasicRowModel()
                feedbackRow.id("settings_issues_feedback")
                feedbackRow.title(R.string.settings_restore_purchases_issues_title)
                feedbackRow.subtitle(R.string.settings_restore_purchases_issues_subtitle)
                val feedbackListener = FeedbackClickListener(fragment, state)
                feedbackRow.onClickListener(feedbackListener)
                feedbackRow.isLoading(state.isLoadingPremium)
                feedbackRow.useDefaultStyle()
                result.add(feedbackRow)

            }
        }

    }

}
