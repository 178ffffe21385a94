/*
 * Provides one shared Room database named "habits" that exposes the habit-day, habit and alarm
 * daos. Six migrations are registered on the builder, and Migration14To15 is the only one built
 * with the context. Callers are expected to go through getInstance so that they share a single
 * open database.
 */
package com.sybevo.base.data.habit

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.alarm.AlarmDao
import app.data.habit.HabitDaoContract
import app.data.habit.HabitDayDaoContract
import app.database.migrations.Migration10To11
import app.database.migrations.Migration11To12
import app.database.migrations.Migration12To13
import app.database.migrations.Migration13To14
import app.database.migrations.Migration14To15
import app.database.migrations.Migration15To16

abstract class HabitDatabase : RoomDatabase() {

  abstract fun habitDayDao(): HabitDayDaoContract
  abstract fun habitDao(): HabitDaoContract
  abstract fun alarmDao(): AlarmDao

  companion object {

    @Volatile
    var instance: HabitDatabase? = null

    /**
     * The first read without the lock serves the common case. The second read inside the lock
     * stops two threads that both saw null from each building a database.
     */
    fun getInstance(context: Context): HabitDatabase = instance ?: synchronized(this) {
      instance ?: buildDatabase(context).also { instance = it }
    }

    /**
     * Creates a new database on every call, unlike getInstance, which reuses the stored one.
     */
    fun buildDatabase(context: Context) =
      Room.databaseBuilder(
        context,
        HabitDatabase::class.java,
        "habits"
      )
        .addMigrations(
          Migration10To11,
          Migration11To12,
          Migration12To13,
          Migration13To14,
          Migration14To15(context),
          Migration15To16
        )
        .build()
  }
}
