/*
 * Turns calendar cell models into styled cells by reading day state from a shared DatePickerState.
 * createDayView and createBlankView hand out empty models, and bindDayView and bindBlankView later
 * cast them back to their concrete classes. Styles come from the day's DayType, its position in
 * the week and month, and the state's selected range. Day cells get start and end continuation
 * styles so a selected range reads as one band, and blank cells between two selected days continue
 * that band. The firstDayOfWeek value uses java.util.Calendar DAY_OF_WEEK numbering.
 */
package app.calendar.datepicker

import android.content.Context
import app.base.popover.StyleResources
import app.calendar.CalendarCellFactory
import app.calendar.model.CalendarBlankDayStyleApplier
import app.calendar.model.CalendarBlankDayView
import app.calendar.model.CalendarBlankDayViewModel
import app.calendar.model.CalendarDayView
import app.calendar.model.CalendarDayViewModel_
import app.calendar.model.CalendarDayViewStyleApplier
import app.calendar.model.CalendarPosition
import app.calendar.day.DateBuilder
import app.calendar.day.DateRangeBuilder
import app.calendar.day.SimpleCalendarDayInfoModel
import com.sybevo.primitives.data.date.SybeVoDate
import com.airbnb.paris.styles.Style
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Concrete implementation of a CalendarCellFactory to support being able to bind to the cached
 * view of a calendar cell.
 */
class DatePickerViewFactory(
    context: Context,
    private val firstDayOfWeek: Int,
    private val state: DatePickerState
) : CalendarCellFactory<DateRangeBuilder, DateBuilder> {

    override fun createBlankView(): DateBuilder {
        return CalendarBlankDayViewModel()
    }

    override fun createDayView(): DateRangeBuilder {
        return CalendarDayViewModel_()
    }

    override fun getMonthHeaderStyle(): Int? {
        return StyleResources.BasicRow_CalendarMonthHeader
    }

    override fun bindDayView(
        view: DateRangeBuilder,
        isLoading: Boolean,
        supportsCalendarExtensions: Boolean
    ): DateRangeBuilder {
        // The cast throws ClassCastException for any model that is not a CalendarDayViewModel_, so
        // only models made by createDayView may be bound here.
        val dayViewModel = view as CalendarDayViewModel_

        dayViewModel.isLoading(isLoading)

        // A cell with no date only gets the loading flag and keeps its previous info model and
        // style.
        dayViewModel.date()?.let { date ->
            val dm = state.getDayModel(date)
            val text = SybeVoDate.format(date, "d")
            val dayModel = state.getDayModel(date)
            val isToday = dayModel.isToday

            val isFirstOfMonth = date.firstDayOfMonth().isSameDate(date)
            val isFirstDayOfWeek = date.toCalendar().get(Calendar.DAY_OF_WEEK) == firstDayOfWeek
            val isLastOfMonth = date.lastDayOfMonth.isSameDate(date)
            // The last day of the month counts as a week end so the band stops at the month's last
            // cell. With a Sunday-first week (SUNDAY is 1) the week ends on SATURDAY (7).
            // Otherwise the week ends on the day before the first, for example MONDAY (2) minus 1
            // gives SUNDAY (1). Sunday needs its own case because 1 minus 1 gives 0, which matches
            // no weekday.
            val isLastDayOfWeek = isLastOfMonth ||
                if (firstDayOfWeek == Calendar.SUNDAY) {
                    date.toCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                } else {
                    date.toCalendar().get(Calendar.DAY_OF_WEEK) == firstDayOfWeek - 1
                }

            val dayViewStyleBuilder = CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder()

            // The when covers null and every DayType, so each dated cell gets a style.
            when (dayModel.type) {
                null -> {
                    dayViewStyleBuilder.applyDefaultStyles()
                }

                DatePickerDayModel.DayType.Unavailable -> {
                    dayViewStyleBuilder.add(CalendarDayView.STYLEABLE_INACTIVE)
                }

                DatePickerDayModel.DayType.Available -> {
                    if (isToday) {
                        dayViewStyleBuilder.add(CalendarDayView.STYLEABLE_TODAY)
                    } else {
                        dayViewStyleBuilder.applyDefaultStyles()
                    }
                }

                // Both range ends are drawn as selected. Continuation styles are added only when
                // the range has both a start and an end date, so a start picked before its end
                // shows no band.
                DatePickerDayModel.DayType.Start, DatePickerDayModel.DayType.End -> {
                    dayViewStyleBuilder.add(CalendarDayView.STYLEABLE_SELECTED)
                    val sr = state.selectedRange
                    if (sr != null
                        && sr.startDate != null
                        && sr.endDate != null) {
                        // The range continues after its start day and before its end day
                        when (dayModel.type) {
                            DatePickerDayModel.DayType.Start -> {
                                // The start day continues toward its right. The month check comes
                                // before the week check because isLastDayOfWeek is already true on
                                // the last of the month, so the month variant wins there.
                                when {
                                    isLastOfMonth -> {
                                        dayViewStyleBuilder.endContinuationStyle(
                                            StyleResources.EndContinuationStyle_MidRange_LastDayOfMonth)
                                    }

                                    isLastDayOfWeek -> {
                                        dayViewStyleBuilder.endContinuationStyle(
                                            StyleResources.EndContinuationStyle_MidRange_LastDay)
                                    }

                                    else -> {
                                        dayViewStyleBuilder.endContinuationStyle(
                                            StyleResources.EndContinuationStyle_MidRange)
                                    }
                                }
                            }

                            DatePickerDayModel.DayType.End -> {
                                // The end day continues toward its left, again checking the month
                                // boundary before the week boundary. For example, an end date on
                                // the first of the month gets the FirstDayOfMonth variant even if
                                // it also starts the week.
                                when {
                                    isFirstOfMonth -> {
                                        dayViewStyleBuilder.startContinuationStyle(
                                            StyleResources.StartContinuationStyle_MidRange_FirstDayOfMonth)
                                    }

                                    isFirstDayOfWeek -> {
                                        dayViewStyleBuilder.startContinuationStyle(
                                            StyleResources.StartContinuationStyle_MidRange_FirstDay)
                                    }

                                    else -> {
                                        dayViewStyleBuilder.startContinuationStyle(
                                            StyleResources.StartContinuationStyle_MidRange)
                                    }
                                }
                            }
                            else -> {
                                // This should never happen because Start and End only have the above
                                // two DayTypes assigned, but just in case...
                            }
                        }
                    }
                }

                // Middle days keep the today highlight but add continuations on both sides. A
                // middle day that is both the first and last day of the week gets the FirstDay and
                // LastDay variants.
                DatePickerDayModel.DayType.SelectedMiddleDay -> {
                    if (isToday) {
                        dayViewStyleBuilder.add(CalendarDayView.STYLEABLE_TODAY)
                    } else {
                        dayViewStyleBuilder.applyDefaultStyles()
                    }

                    when {
                        isFirstOfMonth -> {
                            dayViewStyleBuilder.startContinuationStyle(
                                StyleResources.StartContinuationStyle_MidRange_FirstDayOfMonth)
                        }
                        isFirstDayOfWeek -> {
                            dayViewStyleBuilder.startContinuationStyle(
                                StyleResources.StartContinuationStyle_MidRange_FirstDay)
                        }
                        else -> {
                            dayViewStyleBuilder.startContinuationStyle(
                                StyleResources.StartContinuationStyle_MidRange)
                        }
                    }

                    when {
                        isLastOfMonth -> {
                            dayViewStyleBuilder.endContinuationStyle(
                                StyleResources.EndContinuationStyle_MidRange_LastDayOfMonth)
                        }
                        isLastDayOfWeek -> {
                            dayViewStyleBuilder.endContinuationStyle(
                                StyleResources.EndContinuationStyle_MidRange_LastDay)
                        }
                        else -> {
                            dayViewStyleBuilder.endContinuationStyle(
                                StyleResources.EndContinuationStyle_MidRange)
                        }
                    }
                }
            }

            val datePickerDayStyle = dayViewStyleBuilder.build()

            val d: SimpleCalendarDayInfoModel<DatePickerDayModel>
            // The fifth argument is true for every type except Unavailable, including days whose
            // type is null.
            if (dm.type != DatePickerDayModel.DayType.Unavailable) {
                d = SimpleCalendarDayInfoModel(
                    datePickerDayStyle, text, "", null, true, date, dm)
            } else {
                d = SimpleCalendarDayInfoModel(
                    datePickerDayStyle, text, "", null, false, date, dm)
            }

            // The info model is set before the style. Its style is used unless the cell is loading
            // or the style is null.
            dayViewModel.calendarDayInfoModel(d)
            val style = d.style
            if (isLoading || style == null) {
                // Reuse the cached default style, building it again once it has been collected
                var defaultStyle = CalendarDayViewModel_.defaultStyleRef?.get()
                if (defaultStyle == null) {
                    val defaultStyleBuilder = CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder()
                    defaultStyleBuilder.applyDefaultStyles()
                    defaultStyle = defaultStyleBuilder.build()
                    CalendarDayViewModel_.defaultStyleRef = WeakReference(defaultStyle)
                }
                dayViewModel.style(defaultStyle)
            } else {
                dayViewModel.style(style)
            }
        }

        return dayViewModel
    }

    /**
     * Blank cells have no day type of their own, so their look depends on the two dates held in
     * dateRange.
     */
    override fun bindBlankView(view: DateBuilder, forceDefault: Boolean): DateBuilder {
        val blankDayViewModel = view as CalendarBlankDayViewModel
        var blankDatePickerDayStyle: Style? = null

        blankDayViewModel.dateRange?.let { (first, second) ->
            val position = blankDayViewModel.calendarPositionInGrid
            val firstDayModel = state.getDayModel(first)
            val secondDayModel = state.getDayModel(second)
            val blankDatePickerDayStyleBuilder
                = CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder()
            // Only when both dates are Start, SelectedMiddleDay or End does the blank draw part of
            // the range. Its grid position then picks the start, end or middle variant. In any
            // other case it uses the builder's defaults.
            if (firstDayModel.isInSelection && secondDayModel.isInSelection) {
                when (position) {
                    CalendarPosition.Start -> {
                        blankDatePickerDayStyleBuilder.add(
                            CalendarBlankDayView.STYLEABLE_RANGE_START)
                    }
                    CalendarPosition.End -> {
                        blankDatePickerDayStyleBuilder.add(
                            CalendarBlankDayView.STYLEABLE_RANGE_END)
                    }
                    else -> {
                        blankDatePickerDayStyleBuilder.add(
                            CalendarBlankDayView.STYLEABLE_RANGE)
                    }
                }
            } else {
                blankDatePickerDayStyleBuilder.applyDefaults()
            }

            blankDatePickerDayStyle = blankDatePickerDayStyleBuilder.build()
        }

        // forceDefault overrides any computed style, and a blank with no dateRange leaves the
        // style null, so it also gets the default.
        if (forceDefault || blankDatePickerDayStyle == null) {
            blankDayViewModel.setDefaultStyle()
        } else {
            blankDayViewModel.setStyle(blankDatePickerDayStyle!!)
        }

        return blankDayViewModel
    }

}
