package app.db.alarm

import android.content.Context
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.alarm.model.Alarm
import app.data.source.BaseDataSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AlarmDataSource(
    internal val context: Context,
    internal val alarmDao: AlarmDao,
    val scheduler: Scheduler = Schedulers.io()
) : BaseDataSource(scheduler) {

    /**
     * Both actions receive the same onResult, so it can fire twice per call.
     */
    fun upsertAndSet(alarm: Alarm, onResult: ((Long) -> Unit)? = null): Disposable =
        fromAction(UpsertAlarmAndSetAction(this, alarm, onResult), ScheduleAlarmAction(this, alarm, onResult))

    /**
     * The number of alarms of all habits, again on every change of the Alarm table.
     */
    fun getAlarmCount(): Observable<Int> {
        val dao = alarmDao as AlarmDao2
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Alarm", 0)
        return RxRoom.createObservable(dao.database, false, arrayOf("Alarm"), FirstIntQuery(dao, query))
    }

    /**
     * The alarms of one habit, again on every change of the Alarm table.
     */
    fun habitAlarms(habitId: Int): Observable<List<Alarm>> {
        val dao = alarmDao as AlarmDao2
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Alarm WHERE habit_id = ?", 1)
        query.bindLong(1, habitId.toLong())
        return RxRoom.createObservable(dao.database, false, arrayOf("Alarm"), AlarmListQuery(dao, query))
    }

    /**
     * The alarms of all habits, again on every change of the Alarm table.
     */
    fun getSharedAlarms(): Observable<List<Alarm>> {
        val dao = alarmDao as AlarmDao2
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Alarm", 0)
        return RxRoom.createObservable(dao.database, false, arrayOf("Alarm"), AlarmListQuery(dao, query))
    }
}
