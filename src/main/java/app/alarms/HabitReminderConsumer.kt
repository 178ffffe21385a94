/*
 * Applies a day status to one habit day when stored days arrive. It picks the day on the same
 * calendar date, or creates one from dayIndex, then copies in the status and inserts it. The
 * insert's subscription is kept on the receiver, and CancelPendingJobAction disposes it once the
 * day is stored and then refreshes the widgets.
 */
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
        var newHabitDay = habitDays.find { it.date.isSameDate(SybeVoDate(date.dateTime.toLocalDate())) }


        if (newHabitDay == null) {
            newHabitDay = HabitDay.create(dayIndex)
        }

        newHabitDay = newHabitDay.copy(dayStatus = habit)

        // Disposing first means only the newest insert is tracked on the receiver.
        receiver.completeSubscription?.dispose()
        receiver.completeSubscription = habitRepository
            .insertDay(newHabitDay, CancelPendingJobAction(this))
    }
}
