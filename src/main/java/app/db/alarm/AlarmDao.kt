package app.db.alarm

import app.alarm.model.Alarm

interface AlarmDao {

    /**
     * Callers treat -1 as failure and fall back to alarm position.
     */
    fun insertAlarm(alarm: Alarm): Long

    fun deleteAlarm(id: Int)
}
