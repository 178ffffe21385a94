/*
 * Holds the day-mark bottom sheet's state: the habit day being edited, its notes, the loaded
 * habit, and Async flags for the auto-save notice, confetti and dismissal. It is built from
 * HabitDayMarkBottomSheetArgs through the secondary constructor, while originalHabitDay gives the
 * stored version of the day taken from the loaded habit.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark

import app.habit.model.DayStatus
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate

data class HabitDayMarkBottomSheetState(
    val habitId: Int,
    val date: SybeVoDate,
    val mutableHabitDay: HabitDay,
    val notes: String? = null,
    val habitWithHabitDays: Async<HabitWithHabitDays> = Uninitialized,
    val shouldShowChangesAutoSaved: Async<Boolean> = Uninitialized,
    val showConfetti: Async<Boolean> = Uninitialized,
    val dismissDayMarkBottomSheet: Async<Boolean> = Uninitialized,
    val isDayTypeInfoExpanded: Boolean = false
) : MvRxState {

    /**
     * With no existing day, editing starts from a NONE day for that date with no notes.
     */
    constructor(args: HabitDayMarkBottomSheetArgs) : this(
        args.habitId,
        args.date,
        args.initialHabitDay ?: HabitDay(date = args.date, habitId = args.habitId, dayStatus = DayStatus.NONE, notes = null),
        args.initialHabitDay?.notes
    )

    val originalHabitDay: HabitDay get() {
        // Looks up the date by its ISO string among the loaded habit's days. Until the habit has
        // loaded, or when the date has no entry, a fresh NONE day is returned instead.
        return habitWithHabitDays()?.habitDays?.byIsoDate()?.get(date.toIsoString())
            ?: HabitDay(date = date, habitId = habitId, dayStatus = DayStatus.NONE, notes = null)
    }

}
