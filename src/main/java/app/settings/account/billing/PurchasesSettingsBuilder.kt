package app.settings.account.billing

import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyleApplier.BasicRowStyleBuilder
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.sybevo.base.billing.BillingState
import d.b.b.r

/**
 * Adds the purchase section of account settings to the controller r.
 */
class PurchasesSettingsBuilder(
    val fragment: AccountSettingsFragment
) : Function2<r, BillingState, Unit> {

    override fun invoke(result: r, state: BillingState) {

        // The coming-soon header is always added, premium or not.
        AccountSettingsFragment.addComingSoonHeader(fragment, result)

        // Premium users see only that header; the three purchase rows are added only when
        // isPremium is false.
        if (!state.isPremium) {
            // When E() returns null, no purchase row is added, because the upgrade listener needs
            // a context.
            fragment.E()?.let { context ->

                val headerRow = BasicRowModel()
                headerRow.id("settings_purchases_header")
                headerRow.title(R.string.seven_weeks_gold)
                val headerStyle = BasicRowStyleBuilder()
                headerStyle.a(BasicRow.defaultStyle)
                headerStyle.withTextClickable()
                headerStyle.setPaddingTopChained(R.dimen.vertical_padding_small)
                headerStyle.setPaddingBottomChained(R.dimen.vertical_padding_tiny)
                headerRow.style(headerStyle.c())
                // Each model is added and then passed to l(result); every row below keeps this
                // same pair of calls.
                result.addInternal(headerRow)
                headerRow.l(result)

                val upgradeRow = BasicRowModel()
                upgradeRow.id("settings_upgrade")
                upgradeRow.title(R.string.upgrade_seven_weeks_gold)
                upgradeRow.subtitle(R.string.settings_upgrade_subtitle)
                val upgradeListener = UpgradeClickListener(fragment, context, state)
                // Flag the click listener attribute as assigned before setting it
                upgradeRow.assignedAttributes.set(4)
                upgradeRow.w()
                upgradeRow.clickListener = upgradeListener
                // All three rows read the same isLoadingPremium flag, so they show loading
                // together.
                upgradeRow.loading(state.isLoadingPremium)
                upgradeRow.showDivider(true)
                upgradeRow.useDefaultStyle()
                result.addInternal(upgradeRow)
                upgradeRow.l(result)

                val restoreRow = BasicRowModel()
                restoreRow.id("settings_restore_purchaases")
                restoreRow.title(R.string.settings_restore_purchases_title)
                restoreRow.subtitle(R.string.settings_restore_purchases_subtitle)
                val restoreListener = RestorePurchaseClickListener(fragment, state)
                restoreRow.assignedAttributes.set(4)
                restoreRow.w()
                restoreRow.clickListener = restoreListener
                restoreRow.loading(state.isLoadingPremium)
                restoreRow.showDivider(true)
                restoreRow.useDefaultStyle()
                result.addInternal(restoreRow)
                restoreRow.l(result)

                // This is the last row, so no divider is set on it.
                val feedbackRow = BasicRowModel()
                feedbackRow.id("settings_issues_feedback")
                feedbackRow.title(R.string.settings_restore_purchases_issues_title)
                feedbackRow.subtitle(R.string.settings_restore_purchases_issues_subtitle)
                val feedbackListener = FeedbackClickListener(fragment, state)
                feedbackRow.assignedAttributes.set(4)
                feedbackRow.w()
                feedbackRow.clickListener = feedbackListener
                feedbackRow.loading(state.isLoadingPremium)
                feedbackRow.useDefaultStyle()
                result.addInternal(feedbackRow)
                feedbackRow.l(result)

            }
        }

    }

}
