/*
 * Supplies the cells of the habit progress calendar and decides how each day cell and blank cell
 * is styled. To bind a day cell it runs HabitDayInfoProvider against the dashboard view model's
 * state. It uses the info's style unless loading, and otherwise a default style shared through a
 * weak reference. Blank cells take a DayCompletionStyler style for their date range unless
 * disabled. createDayModel builds one date's info: a label, a subtitle or skip icon, and a
 * decoration from buildDayDecoration. That decoration picks a status style and adds continuation
 * edges that join consecutive completed days.
 */
package app.screen.dashboard.habit.progress

import android.content.Context
import app.calendar.CalendarCellFactory
import app.calendar.day.DateBuilder
import app.calendar.day.DateRangeBuilder
import app.calendar.day.SimpleCalendarDayInfoModel
import app.calendar.model.CalendarBlankDayViewModel
import app.calendar.model.CalendarPosition
import app.calendar.model.ProgressCalendarDayModel
import app.calendar.model.ProgressCalendarDayStyler
import app.habit.model.DayStatus
import com.airbnb.mvrx.withState
import com.airbnb.paris.styles.Style
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import com.sybevo.components.calendar.ProgressCalendarDayView
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate
import java.lang.ref.WeakReference
import java.util.Calendar

class HabitCalendarFactory(
    val context: Context,
    val dashboardViewModel: DashboardViewModel
) : CalendarCellFactory<DateRangeBuilder, DateBuilder> {

    override fun createDayView(): DateRangeBuilder {
        return ProgressCalendarDayModel()
    }

    override fun getMonthHeaderStyle(): Int? {
        return R.style.BasicRow_CalendarMonthHeader
    }

    /**
     * Binds a recycled day model. It sets the loading flag first, then returns with the style
     * untouched if the model has no date or the provider yields no info.
     */
    override fun bindDayView(
        view: DateRangeBuilder,
        isLoading: Boolean,
        isDisabled: Boolean
    ): DateRangeBuilder {
        (view as ProgressCalendarDayModel).let { model ->
            model.setIsLoading(isLoading)
            val date = model.date ?: return model

            // withState reads the dashboard state synchronously, so the info matches the state at
            // bind time.
            val info = withState(dashboardViewModel) {
                HabitDayInfoProvider(date, this, isLoading, isDisabled).invoke(it)
            } ?: return model

            model.setCalendarDayInfo(info)

            // While loading, the provider's style is ignored and the default style below is
            // applied instead.
            if (!isLoading) {
                val style = info.style
                if (style != null) {
                    model.setDayStyle(style)
                    return model
                }
            }

            // The default style is built once and shared through a weak reference
            var defaultStyle = ProgressCalendarDayModel.cachedStyleRef?.get()
            // The GC may clear the weak reference at any time. When get() returns null the style
            // is rebuilt and cached again, and the local variable keeps it alive until the model
            // holds it.
            if (defaultStyle == null) {
                val builder = ProgressCalendarDayStyler.ProgressCalendarDayStylerBuilder()
                builder.useDefaults()
                defaultStyle = builder.build()
                ProgressCalendarDayModel.cachedStyleRef = WeakReference(defaultStyle)
            }
            model.setDayStyle(defaultStyle)
        }

        return view
    }

    override fun createBlankView(): DateBuilder {
        return CalendarBlankDayViewModel()
    }

    /**
     * A blank cell is styled from dashboard state only when it has a date range; a missing grid
     * position counts as CalendarPosition.Normal.
     */
    override fun bindBlankView(view: DateBuilder, isDisabled: Boolean): DateBuilder {
        (view as CalendarBlankDayViewModel).let { model ->
            val style = model.dateRange?.let { (start, end) ->
                val position = model.calendarPositionInGrid ?: CalendarPosition.Normal
                withState(dashboardViewModel) {
                    DayCompletionStyler(this, start, end, position).invoke(it) as Style?
                }
            }

            // A disabled cell, a missing date range or a null styler result each fall back to the
            // model's default style.
            if (!isDisabled && style != null) {
                model.setStyle(style)
            } else {
                model.setDefaultStyle()
            }
        }

        return view
    }

    /**
     * Builds the style for one date. The base style is chosen in priority order: today first, then
     * dates outside the start–end range, then the day's status. Any status other than NONE,
     * COMPLETE or MISS, such as SKIP, returns plain defaults at once with no continuation edges.
     * Completed days then get start and end edges when the neighbouring day is also complete.
     */
    private fun buildDayDecoration(
        habitWithHabitDays: HabitWithHabitDays,
        date: SybeVoDate,
        selectedFirstDayOfWeek: Int,
        endOfTheWeek: Int,
        weeklyByDay: Boolean = false,
        shouldShowContinuation: Boolean = true
    ): Style {
        val habit = habitWithHabitDays.habit
        // Yesterday, today and tomorrow are looked up by ISO date string; a missing entry is null,
        // which is treated as no status below.
        val prevTargetDay =
            habitWithHabitDays.habitDays.byIsoDate()[date.plusDays(-1).toIsoString()]
        val currentTargetDay = habitWithHabitDays.habitDays.byIsoDate()[date.toIsoString()]
        val nextTargetDay =
            habitWithHabitDays.habitDays.byIsoDate()[date.plusDays(1).toIsoString()]

        val isToday = date.isToday()
        val isBeforeStart = date.isBefore(habit.startDate)
        val isAfterEnd = date.isAfter(habit.endDate)
        val isEndDate = date.isSameDate(habit.endDate)
        val isFirstOfMonth = date.firstDayOfMonth().isSameDate(date)
        // With weeklyByDay, weeks begin on the weekday of the habit's start date instead of the
        // chosen first day, e.g. a Wednesday start makes every Wednesday a week start.
        val isFirstDayOfWeek =
            if (weeklyByDay) {
                date.toCalendar().get(Calendar.DAY_OF_WEEK) ==
                        habit.startDate.toCalendar().get(Calendar.DAY_OF_WEEK)
            } else {
                date.toCalendar().get(Calendar.DAY_OF_WEEK) == selectedFirstDayOfWeek
            }
        val isLastOfMonth = date.lastDayOfMonth.isSameDate(date)
        // In weeklyByDay mode the week ends on the weekday before the start weekday (Tuesday for a
        // Wednesday start). Otherwise the last day of the month also counts as a week end.
        val isLastDayOfWeek =
            if (weeklyByDay) {
                habit.startDate.minusDays(1)
                    .toCalendar().get(Calendar.DAY_OF_WEEK) == date.toCalendar().get(Calendar.DAY_OF_WEEK)
            } else {
                date.lastDayOfMonth.isSameDate(date) ||
                        date.toCalendar().get(Calendar.DAY_OF_WEEK) == endOfTheWeek
            }
        val builder = ProgressCalendarDayStyler.ProgressCalendarDayStylerBuilder()

        // Today is checked first, so it shows an active variant of its status even outside the
        // habit's range.
        when {
            isToday -> {
                when (currentTargetDay?.dayStatus) {
                    DayStatus.COMPLETE -> builder.add(ProgressCalendarDayView.completeActiveStyle)
                    DayStatus.MISS -> builder.add(ProgressCalendarDayView.missActiveStyle)
                    else -> builder.add(ProgressCalendarDayView.activeStyle)
                }
            }

            isBeforeStart || isAfterEnd -> {
                builder.add(ProgressCalendarDayView.inactiveStyle)
            }

            // A day with no record or with status NONE is plain, except the habit's end date,
            // which gets its own style.
            currentTargetDay?.dayStatus == null || currentTargetDay.dayStatus == DayStatus.NONE -> {
                if (isEndDate) {
                    builder.add(ProgressCalendarDayView.endDateStyle)
                } else {
                    builder.useDefaults()
                }
            }

            currentTargetDay.dayStatus == DayStatus.COMPLETE -> {
                builder.add(ProgressCalendarDayView.completeStyle)
            }

            currentTargetDay.dayStatus == DayStatus.MISS -> {
                builder.add(ProgressCalendarDayView.missStyle)
            }

            else -> return builder.useDefaults().build()
        }

        // createDayModel never passes shouldShowContinuation, so continuation edges are always
        // considered there.
        if (shouldShowContinuation) {
            // The start edge links to yesterday when both days are complete and yesterday is not
            // before the start. Month starts take priority outside weeklyByDay mode, then week
            // starts.
            if (currentTargetDay?.dayStatus == DayStatus.COMPLETE &&
                prevTargetDay?.dayStatus == DayStatus.COMPLETE &&
                !prevTargetDay.date.isBefore(habit.startDate)
            ) {
                when {
                    isFirstOfMonth && !weeklyByDay ->
                        builder.setStartContinuationStyle(R.style.StartContinuationStyle_Streak_FirstDayOfMonth)

                    isFirstDayOfWeek ->
                        builder.setStartContinuationStyle(R.style.StartContinuationStyle_Streak_FirstDay)

                    else ->
                        builder.setStartContinuationStyle(R.style.StartContinuationStyle_Streak)
                }
            }

            // The end edge mirrors the start edge toward tomorrow and is guarded only by today not
            // being before the start.
            if (currentTargetDay?.dayStatus == DayStatus.COMPLETE &&
                nextTargetDay?.dayStatus == DayStatus.COMPLETE &&
                !isBeforeStart
            ) {
                when {
                    isLastOfMonth && !weeklyByDay ->
                        builder.setEndContinuationStyle(R.style.EndContinuationStyle_Streak_LastDayOfMonth)

                    isLastDayOfWeek ->
                        builder.setEndContinuationStyle(R.style.EndContinuationStyle_Streak_LastDay)

                    else ->
                        builder.setEndContinuationStyle(R.style.EndContinuationStyle_Streak)
                }
            }
        }

        return builder.build()
    }

    /**
     * Builds one date's info: the day-of-month label, at most one of subtitle or skip icon,
     * whether status applies, the date, its habit day and the decoration.
     */
    fun createDayModel(
        habitWithHabitDays: HabitWithHabitDays,
        date: SybeVoDate,
        selectedFirstDayOfWeek: Int,
        endOfTheWeek: Int,
        weeklyByDay: Boolean
    ): SimpleCalendarDayInfoModel<HabitDay?> {
        val currentTargetDay = habitWithHabitDays.habitDays.byIsoDate()[date.toIsoString()]
        val isBeforeStart = date.isBefore(habitWithHabitDays.habit.startDate)
        val isAfterEnd = date.isAfter(habitWithHabitDays.habit.endDate)
        val isStatusRelevant = !isBeforeStart && !isAfterEnd
        var subTitle = ""
        var imageRes: Int? = null

        // The skip icon appears only for SKIP days inside the range. Otherwise the start date gets
        // the start label, and in weeklyByDay mode the first of each month gets its MMM-formatted
        // month.
        if (currentTargetDay?.dayStatus == DayStatus.SKIP && isStatusRelevant) {
            imageRes = R.drawable.ic_skip
        } else {
            when {
                date.isSameDate(habitWithHabitDays.habit.startDate) -> {
                    subTitle = context.getString(R.string.start)
                }
                date.firstDayOfMonth().isSameDate(date) && weeklyByDay -> {
                    subTitle = SybeVoDate.format(date, "MMM")
                }
            }
        }

        // Subtitle and icon are exclusive; require throws IllegalArgumentException if both are
        // set, which the branches above never do.
        require(subTitle.isBlank() || imageRes == null) {
            "Subtitle $subTitle & $imageRes both non-null"
        }

        val decoration = buildDayDecoration(
            habitWithHabitDays,
            date,
            selectedFirstDayOfWeek,
            endOfTheWeek,
            weeklyByDay
        )

        // The label uses the pattern "d", e.g. "7" for the 7th.
        return SimpleCalendarDayInfoModel(
            decoration,
            SybeVoDate.format(date, "d"),
            subTitle,
            imageRes,
            isStatusRelevant,
            date,
            currentTargetDay
        )
    }
}
