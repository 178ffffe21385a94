package app.alarms

import app.data.habit.HabitDaySource
import com.sybevo.base.reminder.ReminderNotificationReceiver
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import app.habit.model.DayStatus
import app.time.TimeOfDay
import io.reactivex.functions.Consumer

class HabitReminderConsumer<T>(
    val receiver: ReminderNotificationReceiver,
    val date: TimeOfDay,
    val dayIndex: Int,
    val habit: DayStatus,
    val habitRepository: HabitDaySource
) : Consumer<List<HabitDay>> {

    override fun accept(habitDays: List<HabitDay>) {
        // Matches on calendar day only, so the time of day is ignored.
        var newHabitDay = habitDays.find { it.date.isSameDay(SybeVoDate(date.getDateTimeAsDate())) }


        // No entry for that day yet, so start one from dayIndex.
        if (newHabitDay == null) {
            newHabitDay = HabitDay.createToday(dayIndex)
        }

        newHabitDay = newHabitDay.copy(dayStatus = habit)

        // Drops any earlier pending update before storing the new one.
        receiver.completeSubscription?.dispose()
        receiver.completeSubscription = habitRepository
            .updateHabitDay(newHabitDay, CancelPendingJobAction(this))
    }
}
