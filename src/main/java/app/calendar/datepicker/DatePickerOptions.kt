package app.calendar.datepicker

import com.sybevo.primitives.data.date.SybeVoDate

/**
 * As a data class, equality compares every field, including callbacks and headerFooterContainer.
 * Each instance gets its own default CalendarFooterModel.
 */
data class DatePickerOptions(
    val callbacks: DatePickerCallbacks? = null,
    /**
     * The selection range to be pre-selected, if any.
     */
    val startDate: SybeVoDate? = null,
    val endDate: SybeVoDate? = null,
    /**
     * Whether or not only a single date is picked instead of a range.
     */
    val isSingleDateMode: Boolean = false,
    /**
     * The date the picker should scroll to.
     */
    val scrollDate: SybeVoDate? = null,
    /**
     * Whether or not the footer should show elevation.
     */
    val showFooterElevation: Boolean = true,
    /**
     * The first date that is selectable to pick.
     */
    val firstSelectableDate: SybeVoDate? = null,
    val headerFooterContainer: DatePickerPresenter = CalendarFooterModel()
)
