/*
 * Room DAO for habits, whose reads return Flowables that emit again whenever the queried tables
 * change.
 */
package app.data.habit

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import io.reactivex.Flowable

@Dao
interface HabitDaoContract {

    @Transaction
    @Query("SELECT * FROM habits")
    fun getHabits(): Flowable<List<HabitWithHabitDays>>

    @Transaction
    @Query("SELECT * FROM habits WHERE id = :id")
    fun getHabit(id: Int): Flowable<HabitWithHabitDays>

    fun upsert(habit: Habit): Long

    fun deleteHabit(id: Int)
}
