/*
 * Popover that lists the weekdays Monday to Sunday as radio rows and saves the chosen first day of
 * the week; while firstDayOfWeek is Loading, a loader row replaces them. Each row's radio id is
 * its Calendar day constant as text, which the shared listener parses back to store the choice,
 * log it and close the popover.
 */
package app.settings.app.preferences

import android.os.Bundle
import app.base.popover.BasePopoverFragment
import app.extensions.addLoadingRow
import app.extensions.simpleController
import app.extensions.toSybeVoDate
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.parentFragmentViewModel
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsViewModel
import app.ui.rows.RadioButtonRowModel
import com.sybevo.components.base.RadioButtonRow
import com.sybevo.components.base.radioButtonRow
import com.sybevo.primitives.data.date.SybeVoDate
import java.util.Calendar

class DayOfWeekSettingsFragment: BasePopoverFragment() {

  private val viewModel: AppSettingsViewModel by parentFragmentViewModel()

  override fun onFragmentReady() {

  }

  override fun createController(): AsyncEpoxyController = simpleController(this, viewModel) { vState ->

    val dayOfWeekSetting = vState.firstDayOfWeek

    when( dayOfWeekSetting ) {

      is Loading -> addLoadingRow("start_day_format_setting_loader")

      else -> for ( dayOfWeek  in DAYS_OF_WEEK ) {

        // Setting DAY_OF_WEEK on the current calendar moves it to that weekday, so only the
        // formatted weekday name matters, not the date.
        val dayString = SybeVoDate.format(Calendar.getInstance().apply {

          set(Calendar.DAY_OF_WEEK, dayOfWeek)

        }.toSybeVoDate(), "EEEE")

        radioButtonRow {

          (this as RadioButtonRowModel).id( dayOfWeek.toLong() )

          setTitleText( dayString )

          setRadioButtonId( dayOfWeek.toString() )

          // For any state but Success the invoked value is null, so no row is checked.
          setChecked( dayOfWeekSetting() == dayOfWeek )

          setOnRadioButtonCheckedChangeListener(dayOfWeekRowListener )

          setStyle( DayColumnBinder )
        }
      }
    }
  }

  private val dayOfWeekRowListener = object : RadioButtonRow.OnRadioButtonCheckedChangeListener {

    override fun onCheckedChanged(id: String, view: RadioButtonRow, isChecked: Boolean) {

      // The id is the Calendar constant as text, e.g. "2" for Monday since Calendar.MONDAY is 2,
      // so toInt gives the stored value back.
      viewModel.calendarPreferences.firstDayOfWeekPref.set(id.toInt())

      // Maps the constant to the analytics label; Sunday (1) and any unmatched value both give
      // "sun".
      val day = when(id.toInt()) {

        Calendar.MONDAY -> "mon"

        Calendar.TUESDAY -> "tues"

        Calendar.WEDNESDAY -> "wed"

        Calendar.THURSDAY -> "thurs"

        Calendar.FRIDAY -> "fri"

        Calendar.SATURDAY -> "sat"

        else -> "sun"
      }

      analytics.logEvent(
          "preference_first_day_of_week",
          Bundle().apply {

            putString(
                "first_day_of_week",
                day
            )
          })

      // isChecked is never read, so every callback saves, logs and closes.
      dispatchBack()
    }
  }

  override fun onStop() {
    super.onStop()
  }

  companion object {
    private val DAYS_OF_WEEK = listOf(
        Calendar.MONDAY,
        Calendar.TUESDAY,
        Calendar.WEDNESDAY,
        Calendar.THURSDAY,
        Calendar.FRIDAY,
        Calendar.SATURDAY,
        Calendar.SUNDAY
    )
  }
}
