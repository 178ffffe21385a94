/*
 * Popover with 12-hour and 24-hour radio rows built from use24HourTimeFormat in the parent
 * fragment's AppSettingsViewModel, showing a loader row while that state is Loading. Radio ids are
 * the time patterns "h:mm" and "H:mm". The shared listener turns the chosen id into the 24-hour
 * flag, stores it, logs it and closes the popover.
 */
package app.settings.app.preferences

import android.os.Bundle
import app.base.popover.BasePopoverFragment
import app.extensions.simpleController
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

class TimeFormatSettingsFragment: BasePopoverFragment() {

  private val viewModel: AppSettingsViewModel by parentFragmentViewModel()

  override fun onFragmentReady() {

  }

  override fun createController(): AsyncEpoxyController = simpleController(this, viewModel) { vState ->

    when( vState.use24HourTimeFormat ) {

      is Loading -> loaderRow { id("hour_time_format_setting_loader") }

      else -> {
        radioButtonRow {

          (this as RadioButtonRowModel).id("hour_time_format_12_hour_radio_row")

          setTitleRes( R.string.setting_time_format_12_hour )

          // The pattern string doubles as the radio id; the listener treats only "H:mm" as
          // 24-hour.
          setRadioButtonId( "h:mm" )

          // Compared with == false rather than negated, so when the value is null (state not
          // Success) neither row is checked.
          setChecked( vState.use24HourTimeFormat() == false )

          setOnRadioButtonCheckedChangeListener(timeFormatRowListener)

          setStyle(StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> { it.withDefaultStyle() })
        }

        radioButtonRow{

          (this as RadioButtonRowModel).id("hour_time_format_24_hour_radio_row")

          setTitleRes( R.string.setting_time_format_24_hour )

          setRadioButtonId( "H:mm" )

          setChecked( vState.use24HourTimeFormat() == true )

          setOnRadioButtonCheckedChangeListener(timeFormatRowListener )

          setStyle(StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> { it.withDefaultStyle() })
        }
      }
    }
  }

  private val timeFormatRowListener = object : RadioButtonRow.OnRadioButtonCheckedChangeListener {

    override fun onCheckedChanged(id: String, view: RadioButtonRow, isChecked: Boolean) {

      // Any id but "H:mm", including "h:mm", stores false.
      viewModel.calendarPreferences.use24HourPref.set(id == "H:mm")

      // The analytics label follows the same test, e.g. "H:mm" gives "format_24".
      val timeZ = if ( id == "H:mm" ) "format_24" else "format_12"

      analytics.logEvent(
          "preference_time_format",
          Bundle().apply {

            putString("time_format", timeZ)
          })

      // Runs whatever isChecked is, right after saving and logging.
      dispatchBack()
    }
  }

  override fun onStop() {
    super.onStop()
  }
}
