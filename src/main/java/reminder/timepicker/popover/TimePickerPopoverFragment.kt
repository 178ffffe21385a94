/*
 * Shows a TimePicker inside a popover and keeps its hour, minute and 24-hour flag in the MvRx view
 * model state. bindViews finds the picker and fills it from state. Edits in the picker are written
 * back to state and also passed to the optional callback in args. Hour or minute changes rebuild
 * the Epoxy footer, and a change in the async 24-hour flag rebinds the picker. Save hands the
 * stored time to the apply callback; both buttons then go back.
 */
package reminder.timepicker.popover

import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import app.calendar.footer.CalendarFooterViewModel
import app.base.popover.BasePopoverFragment
import app.base.popover.R
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.sybevo.base.reminder.timepicker.TimePickerPopoverArgs
import com.sybevo.base.reminder.timepicker.TimePickerPopoverState
import com.sybevo.base.reminder.timepicker.TimePickerPopoverViewModel

class TimePickerPopoverFragment : BasePopoverFragment(R.layout.fragment_time_picker_popover) {

    private val args: TimePickerPopoverArgs by args()
    private val viewModel: TimePickerPopoverViewModel by fragmentViewModel()
    private lateinit var timePicker: TimePicker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each rebind also swaps in a fresh change listener, because bindState sets a new one on
        // every call.
        viewModel.asyncSubscribe(TimePickerPopoverState::use24HourTimeFormat) { bindState() }
        viewModel.selectSubscribe(
            TimePickerPopoverState::hourOfDay,
            TimePickerPopoverState::minuteOfDay
        ) { _, _ -> refreshBinder() }
    }

    override fun onFragmentReady() {}

    override fun bindViews(view: View) {
        super.bindViews(view)
        timePicker = view.findViewById(R.id.time_picker)

        bindState()
    }

    // Pushes the current state into the picker and forwards the picker's changes.
    private fun bindState() {
        withState(viewModel) { state ->
            timePicker.hour = state.hourOfDay
            timePicker.minute = state.minuteOfDay
            // Async invoke yields a value only once loaded, so loading or failed flags show the
            // 12-hour view.
            timePicker.setIs24HourView(state.use24HourTimeFormat() == true)

            timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                viewModel.dispatch {
                    copy(hourOfDay = hourOfDay, minuteOfDay = minute)
                }
                (args.onTimeChangedListener as? (Int, Int) -> Unit)?.invoke(hourOfDay, minute)
            }
        }
    }

    override fun onStateChanged(controller: EpoxyController) {
        CalendarFooterViewModel().apply {
            id("time_picker_dialog_footer_view")
            setClearButtonTextRes(R.string.cancel)
            clearButtonClickListener = View.OnClickListener { dispatchBack() }
            setSaveButtonEnabled(timePicker.hour in 0..23 && timePicker.minute in 0..59)
            saveButtonClickListener = View.OnClickListener {
                // The time comes from state, not the picker, so it is whatever the listener last
                // dispatched.
                withState(viewModel) {
                    (args.onTimePickerApplied as? (Int, Int) -> Unit)?.invoke(it.hourOfDay, it.minuteOfDay)
                }
                dispatchBack()
            }
            setSaveButtonText(args.saveButtonText)
        }.addTo(controller)
    }

    override fun onStop() {
        super.onStop()
    }
}
