/*
 * Applies a Paris style to a CalendarDayView. applyParent passes the whole style to a
 * BaseComponentStyleApplier for the view. processStyleableFields reads sub-style attributes from
 * the CalendarDayView styleable and styles the title, subtitle, circle and the two continuation
 * backgrounds. The nested builders assemble such styles;
 * CalendarDayViewStyleBuilder.applyDefaultStyles supplies the style that CalendarDayViewModel_
 * keeps as defaultStyle.
 */
package app.calendar.model;

import android.content.Context;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import app.ui.components.R;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.AppTextViewStyle;

import android.view.ViewStyleApplier;

public final class CalendarDayViewStyleApplier extends StyleApplier<CalendarDayView, CalendarDayView> {

	@Override
	public int[] attributes() {
		// This styleable is the attribute set Paris resolves from a style for this view; the
		// indices used below point into it.
		return R.styleable.CalendarDayView;
	}

	@Override
	public void applyParent(Style style) {
		// The same style also goes to a BaseComponentStyleApplier on the view, which shares this
		// applier's debug listener.
		StyleApplier applier = new BaseComponentStyleApplier(getView());
		applier.setDebugListener(getDebugListener());
		applier.apply(style);
	}

	@Override
	public void processAttributes(Style style, TypedArrayWrapper a) {
		Context context;

		context = getView().getContext();
		context.getResources();
	}

	/**
	 * Each child sub-style is applied only when its attribute is present, so an unset attribute
	 * leaves that child view unchanged. Every child applier shares debug listener.
	 */
	@Override
	public void processStyleableFields(Style style, TypedArrayWrapper a) {
		Context context;

		context = getView().getContext();
		context.getResources();

		if (a.hasValue(R.styleable.CalendarDayView_titleStyle)) {
			StyleApplier applier = new AppTextViewStyle(getProxy().getTitle());
			applier.setDebugListener(getDebugListener());
			applier.apply(a.getStyle(R.styleable.CalendarDayView_titleStyle));
		}
		if (a.hasValue(R.styleable.CalendarDayView_subtitleStyle)) {
			StyleApplier applier = new AppTextViewStyle(getProxy().getSubtitle());
			applier.setDebugListener(getDebugListener());
			applier.apply(a.getStyle(R.styleable.CalendarDayView_subtitleStyle));
		}
		if (a.hasValue(R.styleable.CalendarDayView_circleContainerStyle)) {
			StyleApplier applier = new ViewStyleApplier(getProxy().getCircleView());
			applier.setDebugListener(getDebugListener());
			applier.apply(a.getStyle(R.styleable.CalendarDayView_circleContainerStyle));
		}
		if (a.hasValue(R.styleable.CalendarDayView_startContinuationStyle)) {
			StyleApplier applier = new ViewStyleApplier(getProxy().getStartContinuationBackground());
			applier.setDebugListener(getDebugListener());
			applier.apply(a.getStyle(R.styleable.CalendarDayView_startContinuationStyle));
		}
		if (a.hasValue(R.styleable.CalendarDayView_endContinuationStyle)) {
			StyleApplier applier = new ViewStyleApplier(getProxy().getEndContinuationBackground());
			applier.setDebugListener(getDebugListener());
			applier.apply(a.getStyle(R.styleable.CalendarDayView_endContinuationStyle));
		}
	}

	public CalendarDayViewStyleApplier(CalendarDayView view) {
		// With the one-argument constructor the view is also the proxy, so getTitle and the other
		// getters are called on the CalendarDayView being styled.
		super(view);
	}

	public abstract static class CalendarDayViewStyleBuilderBase<B extends CalendarDayViewStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
		/**
		 * The attribute id is looked up at the startContinuationStyle index and styleId is stored
		 * under it. processStyleableFields then finds that attribute and applies styleId to the
		 * start continuation background.
		 */
		public B startContinuationStyle(int styleId) {
			getBuilder().putStyle(R.styleable.CalendarDayView[R.styleable.CalendarDayView_startContinuationStyle], styleId);
			// The unchecked cast keeps chained calls returning the concrete builder type B.
			return (B) this;
		}

		public B endContinuationStyle(int styleId) {
			getBuilder().putStyle(R.styleable.CalendarDayView[R.styleable.CalendarDayView_endContinuationStyle], styleId);
			return (B) this;
		}
	}

	public static final class CalendarDayViewStyleBuilder extends CalendarDayViewStyleApplier.CalendarDayViewStyleBuilderBase<CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder, CalendarDayViewStyleApplier> {
		public CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder applyDefaultStyles() {
			CalendarDayView.Companion companion = CalendarDayView.Companion;
			// Adding STYLEABLE_DAY_ROOT before build() makes it part of the resulting style.
			add(CalendarDayView.STYLEABLE_DAY_ROOT);
			return this;
		}
	}
}
