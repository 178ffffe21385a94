/*
 * Popover offering dark, light and follow-system theme choices as three radio rows, built from the
 * darkMode state of the parent fragment's AppSettingsViewModel, with a loader row while that state
 * is Loading. Each row's radio id is a fixed string. The shared listener maps that id to an
 * AppCompatDelegate night mode, stores it, applies it, calls updateWidgets on eventLogger, logs an
 * analytics event and closes the popover.
 */
package app.settings.app.preferences

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import app.base.popover.BasePopoverFragment
import app.extensions.simpleController
import app.habit.database.WidgetUpdater
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsViewModel
import app.ui.rows.RadioButtonRowModel
import app.ui.rows.RadioButtonRowStyleApplier
import com.airbnb.epoxy.StyleBuilderCallback
import com.sybevo.components.base.RadioButtonRow
import com.sybevo.components.base.loaderRow
import com.sybevo.components.base.radioButtonRow
import org.koin.android.ext.android.inject

class ThemeSettingsFragment: BasePopoverFragment() {

  /**
   * Injected through Koin; only its updateWidgets is called, after a theme change.
   */
  private val eventLogger: WidgetUpdater by inject()

  private val viewModel: AppSettingsViewModel by parentFragmentViewModel()

  override fun onFragmentReady() {

  }

  override fun createController(): AsyncEpoxyController = simpleController(this, viewModel) { vState ->

    val themeSetting = vState.darkMode

    when( themeSetting ){

      is Loading -> loaderRow { id(  "hour_time_format_setting_loader" ) }

      else -> {
        radioButtonRow{

          (this as RadioButtonRowModel).id("dark_radio_button")

          setTitleRes( R.string.setting_dark_mode )

          setRadioButtonId( "dark_radio_button" )

          // A row is checked only when the stored mode equals its constant; while the state is not
          // Success the invoked value is null and none is checked.
          setChecked( themeSetting() == AppCompatDelegate.MODE_NIGHT_YES )

          setOnRadioButtonCheckedChangeListener( themeRowListener )

          setStyle(StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> { it.withDefaultStyle() })
        }

        radioButtonRow{

          (this as RadioButtonRowModel).id("light_radio_button")

          setTitleRes( R.string.setting_light_mode )

          setRadioButtonId( "light_radio_button" )

          setChecked( themeSetting() == AppCompatDelegate.MODE_NIGHT_NO )

          setOnRadioButtonCheckedChangeListener( themeRowListener )

          setStyle(StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> { it.withDefaultStyle() })
        }

        radioButtonRow{

          (this as RadioButtonRowModel).id("sys_default_radio_button")

          this.setTitleRes( R.string.setting_dark_mode_system_default )

          this.setRadioButtonId( "sys_default_radio_button" )

          this.setChecked( themeSetting() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM )

          this.setOnRadioButtonCheckedChangeListener( themeRowListener )

          setStyle(StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> { it.withDefaultStyle() })
        }
      }
    }
  }

  private val themeRowListener = object : RadioButtonRow.OnRadioButtonCheckedChangeListener {

    override fun onCheckedChanged(id: String, view: RadioButtonRow, isChecked: Boolean) {

      // Any id other than the light and dark ids, including "sys_default_radio_button", maps to
      // MODE_NIGHT_FOLLOW_SYSTEM.
      val theme = when( id ){

        "light_radio_button" -> AppCompatDelegate.MODE_NIGHT_NO

        "dark_radio_button" -> AppCompatDelegate.MODE_NIGHT_YES

        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
      }

      // Saves the mode in preferences, then setDefaultNightMode applies it to the running app
      // straight away.
      viewModel.preferences.darkMode.set(theme)

      AppCompatDelegate.setDefaultNightMode(theme)

      eventLogger.updateWidgets()

      analytics.logEvent(
          "preference_theme",
          Bundle().apply {
            // The label is derived from the mapped mode, not the row id, so an unmatched id is
            // logged as "theme_system_default".
            putString("theme", when (theme) {
              AppCompatDelegate.MODE_NIGHT_YES -> "theme_dark"

              AppCompatDelegate.MODE_NIGHT_NO -> "theme_light"

              else -> "theme_system_default"
            })
          })

      // isChecked is ignored: every callback from any of the three rows saves and closes the
      // popover.
      dispatchBack()
    }
  }

  override fun onStop() {
    super.onStop()
  }
}
