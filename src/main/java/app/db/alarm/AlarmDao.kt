package app.db.alarm

import androidx.room.Transaction
import app.alarm.model.Alarm
import io.reactivex.Maybe

interface AlarmDao {

    /**
     * Callers treat -1 as failure and fall back to alarm position.
     */
    @Transaction
    fun insertAlarm(alarm: Alarm): Long {
        // -1 means the row was there already (OR IGNORE), so it is updated instead.
        val id = insert(alarm)
        if (id == -1L) {
            update(alarm)
        }
        return id
    }

    fun insert(alarm: Alarm): Long

    fun update(alarm: Alarm)

    fun deleteAlarm(id: Int)

    /**
     * Completes empty when there is no alarm with this id.
     */
    fun getAlarm(id: Int): Maybe<Alarm>
}
