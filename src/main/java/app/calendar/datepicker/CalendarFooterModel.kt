/*
 * Adds the date picker's footer, with Clear and Save buttons, to an Epoxy controller. Each button
 * click reports a PendingAction through onOperation, and the caller decides what to do with it.
 * The footer style follows the picker options.
 */
package app.calendar.datepicker

import android.content.Context
import android.view.View
import app.base.popover.R
import app.calendar.footer.CalendarFooterViewModel
import com.airbnb.epoxy.EpoxyController

class CalendarFooterModel : DatePickerPresenter() {

    override fun bind(
      controller: EpoxyController,
      context: Context,
      dateRangeModel: DateRangeModel,
      datePickerOptions: DatePickerOptions,
      onOperation: (PendingAction) -> Unit
    ) {
        // A new model is built on every bind under the fixed id calendar_footer, so Epoxy sees
        // each rebuild as the same item. Clear is enabled whenever a start date is set. Save is
        // enabled according to isClearable.
        CalendarFooterViewModel()
            .id("calendar_footer")
            .apply { setClearButtonTextRes(R.string.clear) }
            .apply { setClearButtonEnabled(
              dateRangeModel.startDate != null || (dateRangeModel.startDate != null && dateRangeModel.endDate != null)
            ) }
            .apply { clearButtonClickListener = View.OnClickListener { _ -> onOperation.invoke(PendingAction.Clear) } }
            .apply { setSaveButtonTextRes(R.string.save) }
            .apply { setSaveButtonEnabled(isClearable(dateRangeModel, datePickerOptions)) }
            .apply { saveButtonClickListener = View.OnClickListener { _ -> onOperation.invoke(PendingAction.Save) } }
            .apply {
                // showFooterElevation picks the default style; otherwise the alternate style is
                // used.
                if (datePickerOptions.showFooterElevation) {
                    withDefaultStyle()
                } else {
                    withAlternateStyle()
                }
            }
            .addTo(controller)
    }
}
