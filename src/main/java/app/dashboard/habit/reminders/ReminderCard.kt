package app.dashboard.habit.reminders

import android.content.Context
import android.text.InputType
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater
import app.calendar.model.selection.DaySelectionRowModel
import app.reminder.ActionClickListener
import app.reminder.IndexSelectCallback
import app.reminder.ItemClickListener
import app.reminder.ReminderTimeRowModel
import app.reminder.SmallPaddingStyle
import app.reminder.SwitchChangeListener
import app.reminder.TinyPaddingStyle
import app.reminder.TitleStyle
import app.reminder.TitleUpdater
import app.reminder.ToggleClickListener
import app.textfield.base.TextInputModel
import app.time.TimeOfDay
import app.ui.rows.MedIconRowModel
import app.ui.rows.ToggleRowModel
import app.util.shiftFirstDay
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch
import java.text.DateFormatSymbols

/**
 * Adds one reminder as a time row: its time (24-hour, or 12-hour with an AM/PM label), a switch
 * that turns it on or off through [updater], and a tap on the time that hands the reminder's
 * key and time to [onTimeClick]. A tap on the row expands or collapses the card; expanded, it
 * also shows the reminder's days (from [firstDayOfWeek] on), its repeat switch, its message and
 * a row that deletes it, each reporting to [updater].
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
        onTimeClickListener = ActionClickListener(key, reminder, false, { id, time -> onTimeClick(id, TimeOfDay.parse(time)) }, updater)
        onClickListener = ToggleClickListener(key, expanded, reminder.repeat, updater, context, 0, reminder)
        onCheckChangedListener = object : ToggleRow.OnCheckChangedListener {
            override fun onCheckedChanged(switch: SybeVoSwitch, isChecked: Boolean) {
                updater.setActive(key, isChecked)
            }
        }
    }.addTo(this)

    if (!expanded) return

    DaySelectionRowModel().apply {
        id("reminder_${key}_days")
        val dayLetters = DateFormatSymbols.getInstance().shortWeekdays
        setSelectedDayArray(shiftFirstDay(firstDayOfWeek, reminder.repeatDays)
            .mapIndexed { i, selected -> dayLetters[(firstDayOfWeek - 1 + i) % 7 + 1].take(1) to selected })
        onDayClickListener = IndexSelectCallback(key, 0, reminder, updater)
        setStyle(SmallPaddingStyle)
    }.addTo(this)

    ToggleRowModel().apply {
        id("reminder_${key}_repeat")
        setTitleRes(R.string.reminder_repeat_title)
        setChecked(reminder.repeat)
        setOnCheckChangedListener(SwitchChangeListener(key, reminder, false, { _, _ -> }, updater))
        applyDefaultStyle()
    }.addTo(this)

    TextInputModel().apply {
        id("reminder_${key}_message")
        setLabelRes(R.string.reminder_message_label)
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        setText(reminder.message ?: "")
        setInputListener(TitleUpdater(key, false, reminder, updater))
        setStyle(TinyPaddingStyle)
    }.addTo(this)

    MedIconRowModel().apply {
        id("reminder_${key}_delete")
        setTitleRes(R.string.reminder_delete_title)
        setIcon(R.drawable.ic_remove_circle)
        setOnClickListener2(ItemClickListener(key, false, false, updater, context, 0, reminder))
        setStyle(TitleStyle)
    }.addTo(this)
}
