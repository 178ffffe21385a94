/*
 * Loads the habit and its days for the state's habit id and feeds the async result back into the
 * view model's state through execute. The day matching the state's date becomes the editable day,
 * and its notes seed the notes field.
 */
package app.habit.daymark.sheet

import app.habit.model.DayStatus
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetViewModel
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.byIsoDate

class HabitDataSubscriber(
    private val viewModel: HabitDayMarkBottomSheetViewModel
) : (HabitDayMarkBottomSheetState) -> Unit {
    override fun invoke(state: HabitDayMarkBottomSheetState) {
        viewModel
            .habitDataSource
            .getHabitWithHabitDays(state.habitId)
            .let { habitWithHabitDaysAsync ->
                with(viewModel) { habitWithHabitDaysAsync.execute { response ->
                    val day = response()?.habitDays?.byIsoDate()?.get(state.date.toIsoString())
                        ?: HabitDay(state.date, state.habitId, DayStatus.NONE, null)
                    copy(
                        mutableHabitDay = day,
                        notes = day.notes,
                        habitWithHabitDays = response
                    )
                } }
            }
    }
}
