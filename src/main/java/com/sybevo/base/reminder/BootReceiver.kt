/*
 * Reacts to a broadcast by reading every row of the Alarm table from the shared habit database and
 * scheduling each alarm. The alarm dao is cast to AlarmDao2 and queried through RxRoom with a
 * hand-built query. The query runs on the io scheduler, and the resulting list reaches
 * RescheduleAlarmsConsumer on the main thread. The consumer disposes the subscription stored on
 * the receiver after the first list, so later changes to the table trigger no further
 * rescheduling.
 */
package com.sybevo.base.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.alarms.AlarmScheduler
import app.db.alarm.AlarmDao2
import app.db.alarm.AlarmListQuery
import app.alarm.model.Alarm
import com.sybevo.base.data.habit.HabitDatabase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Reschedules every stored alarm when a broadcast is received.
 */
class BootReceiver : BroadcastReceiver() {

  /**
   * onReceive runs on the main thread and results are observed there. The first list is therefore
   * delivered after this field is assigned, so the consumer finds it set.
   */
  var subscription: Disposable? = null

  override fun onReceive(context: Context?, intent: Intent?) {
    if (context != null) {
      val dao = HabitDatabase.getInstance(context).alarmDao()
      val scheduler = Schedulers.io()
      // Loads all alarms through the generated dao
      val alarmDao = dao as AlarmDao2
      val query = RoomSQLiteQuery.acquire("SELECT * FROM Alarm", 0)
      val alarmsSubscription = RxRoom.createObservable(
        alarmDao.database,
        false,
        arrayOf("Alarm"),
        AlarmListQuery(alarmDao, query)
      )
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(RescheduleAlarmsConsumer(context, this))

      subscription = alarmsSubscription
    }
  }

  private class RescheduleAlarmsConsumer(
    private val context: Context,
    private val receiver: BootReceiver
  ) : Consumer<List<Alarm>> {

    override fun accept(alarms: List<Alarm>) {
      for (alarm in alarms) {
        AlarmScheduler.scheduleAlarm(context, alarm)
      }
      // Stops the table-watching observable after one pass.
      receiver.subscription?.dispose()
    }
  }
}
