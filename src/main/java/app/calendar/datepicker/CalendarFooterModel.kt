package app.calendar.datepicker

import android.content.Context
import app.base.popover.R
import app.base.ui.footer.CalendarFooterViewModel_
import com.airbnb.epoxy.EpoxyController

class CalendarFooterModel : DatePickerPresenter() {

    override fun bind(
      controller: EpoxyController,
      context: Context,
      dateRangeModel: DateRangeModel,
      datePickerOptions: DatePickerOptions,
      onOperation: (PendingAction) -> Unit
    ) {
        // The fixed id lets Epoxy treat this footer as the same model across rebuilds; clicks only
        // forward PendingAction.Clear or Save to onOperation.
        CalendarFooterViewModel_()
            .id("calendar_footer")
            .clearButtonTextRes(R.string.clear)
            .isClearButtonEnabled(
              dateRangeModel.startDate != null || (dateRangeModel.startDate != null && dateRangeModel.endDate != null)
            )
            .clearButtonClickListener { _ -> onOperation.invoke(PendingAction.Clear) }
            .saveButtonTextRes(R.string.save)
            .isSaveButtonEnabled(isClearable(dateRangeModel, datePickerOptions))
            .saveButtonClickListener { _ -> onOperation.invoke(PendingAction.Save) }
            .apply {
                // With footer elevation the default style applies; otherwise the alternate style.
                if (datePickerOptions.showFooterElevation) {
                    withDefaultStyle()
                } else {
                    withAlternateStyle()
                }
            }
            .addTo(controller)
    }
}
