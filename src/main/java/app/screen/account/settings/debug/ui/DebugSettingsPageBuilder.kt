/*
 * Fills an Epoxy controller with the debug settings list each time it is invoked with the current
 * billing state. Rows are added in a fixed order. First comes a header, then three action rows
 * that open a loading dialog or a popover through the fragment's navigator, then three toggles
 * backed by fragment preferences. Next are a swipe-cards header with a reset action, and a gold
 * header with sharing and premium toggles driven by the billing state. Each toggle reads its
 * checked value from its store and gets a listener that holds this builder, so the listener can
 * reach the same fragment to write the change back.
 */
package app.screen.account.settings.debug.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.debug.DebugSettingsFragment
import com.sybevo.base.billing.BillingState
import app.ui.rows.BasicRow
import com.sybevo.components.rows.BasicRowModel_
import app.ui.rows.BasicRowStyle
import com.sybevo.components.rows.ToggleRowModel_

/**
 * Passed around as a function value taking a controller and a billing state; the fragment it holds
 * is what the click actions and toggle listeners below reach through.
 */
class DebugSettingsPageBuilder(
   val fragment: DebugSettingsFragment

) : (EpoxyController, BillingState) -> Unit {
    override fun invoke(controller: EpoxyController, billingState: BillingState) {
        BasicRowModel_().run {
            title("debug_settings_subpage_header")
            title2("Debug settings")
            // The header's style starts from the default row style, then adds a divider and small
            // top and bottom padding.
            val styleBuilder = BasicRowStyle.Builder()
            styleBuilder.add(BasicRow.defaultStyle)
            styleBuilder.withDividerStyle()
            styleBuilder.paddingTopRes(R.dimen.vertical_padding_small)
            styleBuilder.paddingBottomRes(R.dimen.vertical_padding_small)
            style(styleBuilder.build())
        }.addTo(controller)

        BasicRowModel_().run {
            title("debug_settings_test_loading_dialog")
            title2("Show loading dialog")
            onClick { _ ->
                DebugSettingsFragment.getNavigator(fragment).showLoadingDialog()
            }
            useDefaultStyle()
        }.addTo(controller)

        // No style is set on this row or the next one, so they keep whatever style the model has
        // by default rather than calling useDefaultStyle.
        BasicRowModel_().run {
            title("debug_settings_show_ftue")
            title2("Show FTUE popover")
            onClick { _ ->
                DebugSettingsFragment.getNavigator(fragment).showFtue()
            }
        }.addTo(controller)

        BasicRowModel_().run {
            title("debug_settings_show_upgrade")
            title2("Show upgrade popover")
            onClick { _ ->
                DebugSettingsFragment.getNavigator(fragment).showUpgrade()
            }
        }.addTo(controller)

        ToggleRowModel_().run {
            // Epoxy tells models apart by id across rebuilds, so each toggle id on this page must
            // stay unique.
            id("debug_settings_reset_FTUE")
            title("Set FTUE status")
            // The checked value is read again on every build, so a preference written by a
            // listener shows on the switch once the page is rebuilt.
            checked(DebugSettingsFragment.getPreferences(fragment).hasSeenFTUE.get())
            onCheckedChanged(FtueToggleListener(this@DebugSettingsPageBuilder))
        }.addTo(controller)

        ToggleRowModel_().run {
            id("debug_settings_reset_welcome_popover")
            title("Set welcome popover status")
            checked(DebugSettingsFragment.getPreferences(fragment).hasSeenWelcome.get())
            onCheckedChanged(WelcomePopoverToggleListener(this@DebugSettingsPageBuilder))
        }.addTo(controller)

        ToggleRowModel_().run {
            id("debug_settings_reset_add_week_message")
            title("Set show add week message")
            checked(DebugSettingsFragment.getPreferences(fragment).shouldShowAddWeek.get())
            onCheckedChanged(AddWeekToggleListener(this@DebugSettingsPageBuilder))
        }.addTo(controller)

        // swipe cards

        BasicRowModel_().run {
            title("debug_settings_swipe_cards_header")
            title2("Swipe cards")
            val styleBuilder = BasicRowStyle.Builder()
            styleBuilder.add(BasicRow.defaultStyle)
            // This header uses the icon style instead of the divider used by the first header.
            styleBuilder.withIcon()
            styleBuilder.paddingTopRes(R.dimen.vertical_padding_small)
            styleBuilder.paddingBottomRes(R.dimen.vertical_padding_small)
            style(styleBuilder.build())
        }.addTo(controller)

        BasicRowModel_().run {
            title("debug_settings_reset_swipe_cards")
            title2("Reset all swipe cards")
            onClick { _ ->
                fragment.viewModel.resetSwipeCards()
            }
            useDefaultStyle()
        }.addTo(controller)

        // gold

        BasicRowModel_().run {
            title("debug_settings_gold_header")
            title2("Gold")
            val styleBuilder = BasicRowStyle.Builder()
            styleBuilder.add(BasicRow.defaultStyle)
            // This header uses the clickable-text style instead.
            styleBuilder.withTextClickable()
            styleBuilder.paddingTopRes(R.dimen.vertical_padding_small)
            styleBuilder.paddingBottomRes(R.dimen.vertical_padding_small)
            style(styleBuilder.build())
        }.addTo(controller)

        ToggleRowModel_().run {
            id("debug_settings_reset_sharing")
            title("Set sharing status")
            // hasShared can return null; the elvis operator makes the switch show off when the
            // sharing status is unknown.
            checked(billingState.hasShared() ?: false)
            // Both billing toggles receive the same billingState that this build was invoked with.
            onCheckedChanged(SharingToggleListener(this@DebugSettingsPageBuilder, billingState))
        }.addTo(controller)

        ToggleRowModel_().run {
            id("debug_settings_force_premium")
            title("Force premium")
            checked(billingState.isPremium())
            onCheckedChanged(PremiumToggleListener(this@DebugSettingsPageBuilder, billingState))
        }.addTo(controller)
    }
}
