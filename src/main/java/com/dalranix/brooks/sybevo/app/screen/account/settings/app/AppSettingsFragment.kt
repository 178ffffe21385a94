/*
 * Shows app preferences: an appearance header, a dark-mode row that opens a theme picker, and
 * toggles for confetti and the day-mark bottom sheet. State comes from the fragment-scoped
 * AppSettingsViewModel. createController hands rendering to AppSettingsModelBuilder, while
 * addSettingsRows builds the same rows straight from an AppSettingsState. Each row shows a loading
 * indicator while its Async value is Loading. Click and check listeners receive this fragment and
 * the state snapshot the row was built from.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.app

import androidx.appcompat.app.AppCompatDelegate
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController
import app.settings.app.preferences.AppSettingsModelBuilder
import app.settings.app.preferences.ConfettiToggleListener
import app.settings.app.preferences.DayMarkToggleListener
import app.settings.app.preferences.ThemePickerClickListener
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyle
import app.ui.rows.basicRow
import app.ui.rows.toggleRow
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.dalranix.brooks.sybevo.app.R

class AppSettingsFragment : BaseFragment() {

    /**
     * Rows stay in the order header, dark mode, confetti, day mark, and each row's id is fixed.
     */
    fun EpoxyController.addSettingsRows(
        state: AppSettingsState
    ) {
        basicRow {
            id("settings_appearance_header")
            title(R.string.settings_appearance_title)
            style(
                BasicRowStyle.BasicRowStyleBuilder()
                    .add(BasicRow.defaultStyle)
                    .withIcon()
                    .paddingTopRes(R.dimen.vertical_padding_small)
                    .paddingBottomRes(R.dimen.vertical_padding_tiny)
                    .build()
            )
        }
        basicRow {
            id("settings_dark_mode")
            title(R.string.setting_dark_mode_title)
            subtitle(
                when (state.darkMode()) {
                    AppCompatDelegate.MODE_NIGHT_YES -> R.string.setting_dark_mode
                    AppCompatDelegate.MODE_NIGHT_NO -> R.string.setting_light_mode
                    else -> R.string.setting_dark_mode_system_default
                }
            )
            // True only for Loading, so an Uninitialized or failed value shows no spinner.
            isLoading(state.darkMode is Loading)
            showDivider(true)
            useDefaultStyle()
            onClickListener(ThemePickerClickListener(this@AppSettingsFragment, state))
        }

        toggleRow {
            setId("settings_confetti_enabled")
            // Elvis operator makes the toggle unchecked whenever no value has arrived yet or
            // loading failed.
            setChecked(state.showConfetti() ?: false)
            setTitleRes(R.string.setting_enable_confetti_title)
            setSubtitleRes(R.string.setting_enable_confetti_subtitle)
            setIsLoading(state.showConfetti is Loading)
            setOnCheckChangedListener(ConfettiToggleListener(this@AppSettingsFragment, state))
            setShowDivider(true)
            applyDefaultStyle()
        }

        toggleRow {
            setId("settings_dismiss_day_mark_bottom_sheet")
            setChecked(state.dismissDayMarkBottomSheet() ?: false)
            setTitleRes(R.string.setting_day_mark_bottom_sheet_title)
            setSubtitleRes(R.string.setting_day_mark_bottom_sheet_subtitle)
            setIsLoading(state.dismissDayMarkBottomSheet is Loading)
            setOnCheckChangedListener(DayMarkToggleListener(this@AppSettingsFragment, state))
            // Unlike the rows above, this row never calls setShowDivider.
            applyDefaultStyle()
        }
    }

    /**
     * Scoped to this fragment by fragmentViewModel, so a new instance is created with the
     * fragment.
     */
    val appSettingsViewModel: AppSettingsViewModel by fragmentViewModel()

    override val config: ScreenConfig
        get() = ScreenConfig(R.string.account_app_settings_title, 1)

    override fun onFragmentReady() {

    }

    override fun createController(): AsyncEpoxyController =
        simpleController(this, appSettingsViewModel, AppSettingsModelBuilder(this))
}
