package app.screen.account.settings.reminder.controller

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState
import app.alarms.ReminderPreferences
import app.ui.rows.RadioButtonRowModel
import d.h.a.b.d.q.e

class SnoozeOptionsBuilder(private val fragment: ReminderSettingsEpoxyFragment)
  : (EpoxyController, ReminderSettingsState) -> Unit {
  override fun invoke(controller: EpoxyController, state: ReminderSettingsState) {
    val context = fragment.context ?: return

    // Until the snooze time loads, only a loader row is shown, so no option is wrongly marked
    // checked.
    if (!state.reminderSnoozeTimeMinutes.complete) {
      e.I3(controller, "reminder_snooze_setting_loader")
      return
    }

    // One row per option. The radio id is the minutes as a string, so 5 gives "5", which
    // snoozeListener matches back.
    ReminderPreferences.snoozeTimeOptions.value.forEach { minutes ->
      RadioButtonRowModel()
        .id("snooze_selection_ $minutes")
        .titleText(e.L1(context, minutes))
        .radioButtonId(minutes.toString())
        .checked(state.reminderSnoozeTimeMinutes() == minutes)
        .onRadioButtonCheckedChangeListener(fragment.snoozeListener)
        .style(TinyPaddingModifier)
        .addTo(controller)
    }
  }
}
