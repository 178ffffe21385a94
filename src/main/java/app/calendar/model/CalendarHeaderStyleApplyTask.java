/*
 * CalendarHeaderViewModel_.handlePreBind submits this task to AsyncTask's thread pool when the
 * view's saved style differs from the model's. When run, it turns a failed Paris attribute
 * comparison into an IllegalStateException naming the adapter position.
 */
package app.calendar.model;

/**
 * Checks the model's style against the default style in the background.
 */
public class CalendarHeaderStyleApplyTask implements Runnable {

	public final CalendarHeaderViewModel_ model;
	public final CalendarHeaderView view;
	public final int position;

	public CalendarHeaderStyleApplyTask(CalendarHeaderViewModel_ model, CalendarHeaderView view, int position) {
		this.model = model;
		this.view = view;
		this.position = position;
	}

	@Override
	public void run() {
		try {
			com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(
				new CalendarHeaderStyleApplier(view),
			model.style,
			CalendarHeaderViewModel_.defaultStyle);
		} catch (AssertionError assertionError) {
			throw new IllegalStateException("CalendarHeaderViewModel_ model at position " + position + " " + "has an invalid style" + ":\n\n" + assertionError);
		}
	}
}
