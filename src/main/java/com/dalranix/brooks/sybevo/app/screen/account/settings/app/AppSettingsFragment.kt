package com.dalranix.brooks.sybevo.app.screen.account.settings.app

import androidx.appcompat.app.AppCompatDelegate
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.base.popover.carbonController
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyleApplier
import app.ui.rows.basicRow
import app.ui.rows.toggleRow
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.dalranix.brooks.sybevo.app.R

class AppSettingsFragment : BaseFragment() {

    private fun EpoxyController.addSettingsRows(
        state: AppSettingsState
    ) {
        basicRow {
            id("settings_appearance_header")
            title(R.string.settings_appearance_title)
            style(
                BasicRowStyleApplier.StyleBuilder()
                    .add(BasicRow.defaultStyle)
                    .addHeading()
                    .paddingTopRes(R.dimen.vertical_padding_small)
                    .paddingBottomRes(R.dimen.vertical_padding_tiny)
                    .build()
            )
        }
        basicRow {
            id("settings_dark_mode")
            title(R.string.setting_dark_mode_title)
            subtitleRes(
                when (state.darkMode()) {
                    AppCompatDelegate.MODE_NIGHT_YES -> R.string.setting_dark_mode
                    AppCompatDelegate.MODE_NIGHT_NO -> R.string.setting_light_mode
                    else -> R.string.setting_dark_mode_system_default
                }
            )
            // The spinner shows only while a load is in flight; a failed load falls back to the
            // default subtitle.
            loading(state.darkMode is Loading)
            showDivider(true)
            withDefaultStyle()
            // The listener keeps the state from this build, so it sees the values shown on screen
            // when the row was drawn.
            onClickListener(ThemePickerClickListener(this@AppSettingsFragment, state))
        }

        toggleRow {
            id("settings_confetti_enabled")
            // Unchecked until the preference value arrives; the loading flag below marks that gap.
            checked(state.showConfetti() ?: false)
            titleRes(R.string.setting_enable_confetti_title)
            subtitleRes(R.string.setting_enable_confetti_subtitle)
            loading(state.showConfetti is Loading)
            onToggleListener(ConfettiToggleListener(this@AppSettingsFragment, state))
            showDivider(true)
            withDefaultStyle()
        }

        toggleRow {
            id("settings_dismiss_day_mark_bottom_sheet")
            checked(state.dismissDayMarkBottomSheet() ?: false)
            titleRes(R.string.setting_day_mark_bottom_sheet_title)
            subtitleRes(R.string.setting_day_mark_bottom_sheet_subtitle)
            loading(state.dismissDayMarkBottomSheet is Loading)
            // The last row in the list sets no divider.
            onToggleListener(DayMarkToggleListener(this@AppSettingsFragment, state))
            withDefaultStyle()
        }
    }

    private val appSettingsViewModel: AppSettingsViewModel by fragmentViewModel()

    override val screenConfig: ScreenConfig
        get() = ScreenConfig(R.string.account_app_settings_title, 1)

    override fun onFragmentReady() {

    }

    override fun createController(): AsyncEpoxyController = carbonController(appSettingsViewModel) { state ->
        addSettingsRows(state)
    }
}
