package app.calendar.datepicker

import android.content.Context
import com.airbnb.epoxy.EpoxyController

/**
 * Presenter responsible for managing the differences between different DatePickers
 */
abstract class DatePickerPresenter {

    /**
     * Populates [controller] with the relevant models for the [dateRange] that has been selected
     */
    abstract fun bind(
        controller: EpoxyController,
        context: Context,
        dateRange: DateRangeModel,
        options: DatePickerOptions,
        onPendingActionChange: (action: PendingAction) -> Unit
    )

    /**
     * Determine whether the current [dateRange] is able to be cleared out. This check also accounts
     * for whether [options] is operating in single date mode.
     */
    fun isClearable(dateRange: DateRangeModel, options: DatePickerOptions) =
        (options.isSingleDateMode && dateRange.startDate != null) ||
        (dateRange.startDate != null && dateRange.endDate != null)

    /**
     * Values passed to the onPendingActionChange callback given to bind. A range can be cleared
     * once it has both ends, or only a start in single date mode.
     */
    enum class PendingAction {
        Clear,
        Save,
        Skip
    }
}
