package app.settings.app.preferences

import android.os.Bundle
import app.base.popover.BasePopoverFragment
import app.extensions.simpleController
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsViewModel
import com.sybevo.components.base.RadioButtonRow
import com.sybevo.components.base.loaderRow
import com.sybevo.components.base.radioButtonRow

class TimeFormatSettingsFragment: BasePopoverFragment() {

  private val viewModel: AppSettingsViewModel by parentFragmentViewModel()

  override fun onFragmentReady() {

  }

  override fun buildEpoxyModels(): AsyncEpoxyController = simpleController(this, viewModel) { vState ->

    when( vState.use24HourTimeFormat ) {

      is Loading -> loaderRow { id("hour_time_format_setting_loader") }

      else -> {
        radioButtonRow {

          id( "hour_time_format_12_hour_radio_row" )

          titleRes( R.string.setting_time_format_12_hour )

          // The radio id is the time pattern itself; the listener treats only "H:mm" as 24-hour.
          radioButtonId( "h:mm" )

          // Comparing with false rather than negating means a null value checks neither row.
          isChecked( vState.use24HourTimeFormat() == false )

          setOnRadioButtonCheckedChangeListener(timeFormatRowListener)

          styleBuilder { it.withDefaultStyle() }
        }

        radioButtonRow{

          id( "hour_time_format_24_hour_radio_row" )

          titleRes( R.string.setting_time_format_24_hour )

          radioButtonId( "H:mm" )

          isChecked( vState.use24HourTimeFormat() == true )

          setOnRadioButtonCheckedChangeListener(timeFormatRowListener )

          styleBuilder { it.withDefaultStyle() }
        }
      }
    }
  }

  private val timeFormatRowListener = object : RadioButtonRow.OnRadioButtonCheckedChangeListener {

    override fun onCheckedChanged(id: String, view: RadioButtonRow, isChecked: Boolean) {

      // Any id other than "H:mm" is stored as 12-hour format.
      viewModel.calendarPreferences.use24HourTimeFormat.set(id == "H:mm")

      // The analytics label uses the same comparison, so it always matches the stored value.
      val timeZ = if ( id == "H:mm" ) "format_24" else "format_12"

      analytics.logEvent(
          "preference_time_format",
          Bundle().apply {

            putString("time_format", timeZ)
          })

      dispatchBack()
    }
  }

  override fun onStop() {
    super.onStop()
  }
}
