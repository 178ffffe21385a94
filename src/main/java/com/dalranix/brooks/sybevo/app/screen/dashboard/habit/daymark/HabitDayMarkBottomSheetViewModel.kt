/*
 * Runs the habit day-mark bottom sheet's view model on the MvRx state pattern. On creation it
 * passes the current state to HabitDataSubscriber and folds three preference streams into state
 * through their reducers. After that, each change to the edited habit day runs SaveChangesHandler.
 * The companion factory builds the habit and habit-day sources from one database and gets
 * preferences and analytics from Koin.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark

import androidx.fragment.app.FragmentActivity
import app.base.popover.BaseViewModel
import app.base.popover.Preferences
import app.data.habit.HabitDaySource
import app.data.habit.HabitDataSource
import app.habit.daymark.sheet.ChangesAutoSavedReducer
import app.habit.daymark.sheet.ConfettiReducer
import app.habit.daymark.sheet.DismissSheetReducer
import app.habit.daymark.sheet.HabitDataSubscriber
import app.habit.daymark.sheet.SaveChangesHandler
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybevo.base.data.habit.HabitDatabase
import org.koin.android.ext.android.inject

class HabitDayMarkBottomSheetViewModel(
  initialState: HabitDayMarkBottomSheetState,
  val preferences: Preferences,
  val habitDataSource: HabitDataSource,
  val habitDayDataSource: HabitDaySource,
  val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel<HabitDayMarkBottomSheetState>(initialState) {

  init {
    withState(HabitDataSubscriber(this))
    preferences.showChangesAutoSave.asObservable().execute(
        ChangesAutoSavedReducer
    )
    preferences.dismissDayMarkBottomSheet.asObservable().execute(
        DismissSheetReducer
    )
    preferences.showConfettiPref.asObservable().execute(ConfettiReducer)
    // SaveChangesHandler runs again each time mutableHabitDay changes, so edits are saved without
    // an explicit save action.
    selectSubscribe(HabitDayMarkBottomSheetState::mutableHabitDay) {
      withState(SaveChangesHandler(this))
    }
  }

  /**
   * MvRx calls this factory to build the view model from the activity and its initial state.
   */
  companion object : MvRxViewModelFactory<HabitDayMarkBottomSheetViewModel, HabitDayMarkBottomSheetState> {
    @JvmStatic
    override fun create(
      viewModelContext: ViewModelContext,
      state: HabitDayMarkBottomSheetState
    ): HabitDayMarkBottomSheetViewModel {
      val activity: FragmentActivity = viewModelContext.activity

      val database = HabitDatabase.getInstance(activity)

      // Koin resolves these lazy delegates only on first access, which is the constructor call
      // below.
      val preferences: Preferences by activity.inject()
      val firebaseAnalytics: FirebaseAnalytics by activity.inject()

      // Both sources use DAOs from the same database instance.
      val habitDataSource = HabitDataSource(database.habitDao())
      val habitDayDataSource = HabitDaySource(
          database.habitDayDao()
      )
      return HabitDayMarkBottomSheetViewModel(
          state,
          preferences,
          habitDataSource,
          habitDayDataSource,
          firebaseAnalytics
      )
    }
  }
}
