/*
 * Application subclass that obtains the HabitDatabase instance during onCreate, after base setup.
 */
package com.dalranix.brooks.sybevo.app

import com.sybevo.base.data.habit.HabitDatabase

class SybeVoApplication : app.base.popover.SybeVoApplication() {

  override fun onCreate() {
    super.onCreate()
    HabitDatabase.getInstance(this)
  }
}
