/*
 * Popover fragment that lists the snooze-length choices and saves the one the user picks.
 * SnoozeOptionsBuilder renders a radio row per option from the parent's state and wires every row
 * to snoozeListener. The listener maps the row id back to a minute option, stores it in the view
 * model's reminder preferences, logs an analytics event and closes the popover.
 */
package app.screen.account.settings.reminder.controller

import android.os.Bundle
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.parentFragmentViewModel
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsViewModel
import com.sybevo.components.base.RadioButtonRow
import app.base.popover.BasePopoverFragment
import app.alarms.ReminderPreferences
import app.extensions.simpleController

class ReminderSettingsEpoxyFragment : BasePopoverFragment() {


  val snoozeListener = object : RadioButtonRow.OnRadioButtonCheckedChangeListener {
    override fun onCheckedChanged(id: String, view: RadioButtonRow, checked: Boolean) {
      // Row ids are option values turned into strings, so an id matching no option gives null and
      // nothing is saved or logged.
      val newSnoozeTimeMinutes = ReminderPreferences.snoozeTimeOptions
        .firstOrNull { it.toString() == id }

      newSnoozeTimeMinutes?.let {
        val preference = viewModel.reminderPreferences.reminderSnoozeTimeMinutes
        preference.set(it)
        analytics.logEvent("preference_snooze_time", Bundle().apply {
          putString("snooze_length", it.toString())
        })
      }

      // Runs whether or not an option matched, so any check change closes the popover.
      dispatchBack()
    }
  }

  /**
   * Taken from the parent fragment, so this popover and the settings screen share one view model
   * instance.
   */
  private val viewModel: ReminderSettingsViewModel by parentFragmentViewModel()

  override fun onFragmentReady() {

  }

  override fun createController(): AsyncEpoxyController {
    return simpleController(this, viewModel, SnoozeOptionsBuilder(this))
  }

  override fun onStop() {
    super.onStop()
  }
}
