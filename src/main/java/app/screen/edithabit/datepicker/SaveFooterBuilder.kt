/*
 * Builds the date picker's footer: one full-width Save button added to the Epoxy controller. The
 * button is enabled only when isClearable allows it for the current range and options, and a click
 * reports the Save pending action through onOperation.
 */
package app.screen.edithabit.datepicker

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import app.calendar.datepicker.DatePickerOptions
import app.calendar.datepicker.DatePickerPresenter
import app.calendar.datepicker.DateRangeModel
import app.calendar.footer.FullWidthButtonFooterModel

class SaveFooterBuilder : DatePickerPresenter() {

  override fun bind(
      epoxyController: EpoxyController,
      context: Context,
      dateRangeModel: DateRangeModel,
      datePickerOptions: DatePickerOptions,
      onOperation: (operation: DatePickerPresenter.PendingAction) -> Unit
  ) {
    FullWidthButtonFooterModel().apply {
      // A fixed id lets Epoxy treat the footer as the same model across rebuilds.
      id("edit_habit_date_picker_footer")
      setTopButtonText(R.string.save)
      setTopButtonEnabled(isClearable(dateRangeModel, datePickerOptions))
      setOnTopButtonClickListener { _ -> onOperation(DatePickerPresenter.PendingAction.Save) }
      addTo(epoxyController)
    }
  }
}
