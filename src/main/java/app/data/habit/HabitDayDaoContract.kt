/*
 * Room DAO for habit days: delete by date and habit, delete by id, upsert.
 */
package app.data.habit

import androidx.room.Dao
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay

@Dao
interface HabitDayDaoContract {

    fun deleteHabitDay(date: SybeVoDate, habitId: Int)

    fun deleteHabitDays(id: Int)

    fun upsert(habitDay: HabitDay)
}
