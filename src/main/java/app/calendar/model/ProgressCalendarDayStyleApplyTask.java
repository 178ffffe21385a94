package app.calendar.model;

import com.sybevo.components.calendar.ProgressCalendarDayView;

/**
 * Checks the model's style against the default style in the background.
 */
public class ProgressCalendarDayStyleApplyTask implements Runnable {

	/**
	 * Kept until run, which happens on a pool thread, not the binding thread.
	 */
	public final ProgressCalendarDayViewModel_ model;
	public final ProgressCalendarDayView view;
	public final int position;

	public ProgressCalendarDayStyleApplyTask(ProgressCalendarDayViewModel_ model, ProgressCalendarDayView view, int position) {
		this.model = model;
		this.view = view;
		this.position = position;
	}

	@Override
	public void run() {
		// The styler, model.style and DEFAULT_STYLE are passed in. An AssertionError is rethrown
		// as an IllegalStateException naming the position.
		try {
			com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
				new ProgressCalendarDayStyler(view),
			model.style,
			ProgressCalendarDayViewModel_.DEFAULT_STYLE);
		} catch (AssertionError assertionError) {
			throw new IllegalStateException("ProgressCalendarDayViewModel_ model at position " + position + " " + "has an invalid style" + ":\n\n" + assertionError);
		}
	}
}
