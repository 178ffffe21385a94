package app.dashboard.habit.reminders

import android.content.Context
import android.view.View
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater
import app.reminder.ReminderTimeRowModel
import app.time.TimeOfDay
import com.airbnb.epoxy.EpoxyController
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch

/**
 * Adds one reminder as a time row: its time (24-hour, or 12-hour with an AM/PM label), a switch
 * that turns it on or off through [updater], and a tap on the time that hands the reminder's
 * key and time to [onTimeClick].
 */
fun EpoxyController.addReminderCard(
    context: Context,
    reminder: Alarm,
    use24HourFormat: Boolean,
    firstDayOfWeek: Int,
    updater: AlarmUpdater,
    onTimeClick: (Int, TimeOfDay) -> Unit,
    expanded: Boolean,
    showDivider: Boolean,
    enabled: Boolean,
    isLoadingEnabled: Boolean
) {
    val timeOfDay = reminder.timeOfDay
    // a saved reminder is known by its position, one still being created by its notification id
    val key = reminder.notificationId ?: reminder.position
    ReminderTimeRowModel().apply {
        id("reminder_$key")
        time(timeOfDay.format(if (use24HourFormat) "H:mm" else "h:mm"))
        amPmText(if (use24HourFormat) "" else timeOfDay.format("a"))
        checked(reminder.active)
        this.enabled = enabled
        this.isLoadingEnabled = isLoadingEnabled
        this.showDivider = showDivider
        onTimeClickListener = View.OnClickListener { onTimeClick(key, timeOfDay) }
        onCheckChangedListener = object : ToggleRow.OnCheckChangedListener {
            override fun onCheckedChanged(switch: SybeVoSwitch, isChecked: Boolean) {
                updater.setActive(key, isChecked)
            }
        }
    }.addTo(this)
}
