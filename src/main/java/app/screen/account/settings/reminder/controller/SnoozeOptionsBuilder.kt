package app.screen.account.settings.reminder.controller

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsState
import app.alarms.ReminderPreferences
import app.ui.rows.RadioButtonRowModel
import app.extensions.addLoadingRow

class SnoozeOptionsBuilder(private val fragment: ReminderSettingsEpoxyFragment)
  : (EpoxyController, ReminderSettingsState) -> Unit {
  override fun invoke(controller: EpoxyController, state: ReminderSettingsState) {
    val context = fragment.context ?: return

    // Until the snooze time loads, only a loader row is shown, so no option is wrongly marked
    // checked.
    if (!state.reminderSnoozeTimeMinutes.complete) {
      controller.addLoadingRow("reminder_snooze_setting_loader")
      return
    }

    // One row per option. The radio id is the minutes as a string, so 5 gives "5", which
    // snoozeListener matches back.
    ReminderPreferences.snoozeTimeOptions.forEach { minutes ->
      RadioButtonRowModel()
        .id("snooze_selection_ $minutes")
        .titleText(snoozeLabel(context, minutes))
        .radioButtonId(minutes.toString())
        .checked(state.reminderSnoozeTimeMinutes() == minutes)
        .onRadioButtonCheckedChangeListener(fragment.snoozeListener)
        .style(TinyPaddingModifier)
        .addTo(controller)
    }
  }
}
