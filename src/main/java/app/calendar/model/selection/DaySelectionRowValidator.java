/*
 * Checks on a background thread that a DaySelectionRowModel's style defines the same attributes as
 * DEFAULT_STYLE. A mismatch is rethrown as IllegalStateException naming the position and the
 * assertion text.
 */
package app.calendar.model.selection;

import com.airbnb.paris.StyleApplierUtils;

public class DaySelectionRowValidator implements Runnable {
	public final DaySelectionRowModel model;
	public final DaySelectionRow view;
	public final int position;

	public DaySelectionRowValidator(DaySelectionRowModel model, DaySelectionRow view, int position) {
		this.model = model;
		this.view = view;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			StyleApplierUtils.Companion.assertSameAttributes(new DaySelectionRowStyler(view), model.style, DaySelectionRowModel.DEFAULT_STYLE);
		} catch (AssertionError t) {
			throw new IllegalStateException("DaySelectionRowModel_ model at position " + position
					+ " has an invalid style:\n\n" + t);
		}
	}
}
