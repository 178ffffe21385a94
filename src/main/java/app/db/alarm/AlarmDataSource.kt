package app.db.alarm

import android.content.Context
import app.alarm.model.Alarm
import app.data.source.BaseDataSource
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
}
