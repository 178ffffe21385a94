/*
 * Builds the splash screen state by starting two Rx streams when constructed. Through execute,
 * each stream's progress, value or error is copied into one field of SplashActivityState. The
 * habit count comes from a COUNT query on the habits table, and hasSeenFTUE follows the
 * hasSeenFtue preference. The companion factory builds the data source and preferences from the
 * activity.
 */
package com.dalranix.brooks.sybevo.app.screen.splash

import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import app.base.popover.BaseViewModel
import app.base.popover.Preferences
import app.data.habit.HabitCountQuery
import app.data.habit.HabitDaoImpl
import app.data.habit.HabitDataSource
import com.sybevo.base.data.habit.HabitDatabase
import org.koin.android.ext.android.inject

class SplashActivityViewModel(
  initialState: SplashActivityState,
  private val habitDataSource: HabitDataSource,
  private val preferences: Preferences
) : BaseViewModel<SplashActivityState>(initialState) {

  init {
    // Counts all stored habits on the data source's scheduler.
    val habitDao = habitDataSource.habitDao as HabitDaoImpl
    // Zero bind arguments, since the SQL has no placeholders and so no filter.
    val habitCountQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM habits", 0)
    RxRoom.createSingle(HabitCountQuery(habitDao, habitCountQuery))
      .subscribeOn(habitDataSource.scheduler)
      .toObservable()
      .execute { copy(habitCountResponse = it) }
    preferences.hasSeenFtue.asObservable().execute { copy(hasSeenFTUE = it) }
  }

  companion object : MvRxViewModelFactory<SplashActivityViewModel, SplashActivityState> {

    @JvmStatic
    override fun create(
      viewModelContext: ViewModelContext,
      state: SplashActivityState
    ): SplashActivityViewModel? = with(viewModelContext.activity) {
      val habitDatabase = HabitDatabase.getInstance(this)
      // The delegate is lazy, so Koin resolves Preferences only when the constructor call reads
      // it.
      val preferences by inject<Preferences>()

      val habitDataSource = HabitDataSource(
        habitDao = habitDatabase.habitDao()
      )

      SplashActivityViewModel(state, habitDataSource, preferences)
    }
  }
}
