/*
 * Styles a CalendarHeaderView with Paris. applyParent passes the whole style to a
 * BaseComponentStyleApplier. The header's own styleable is declared, but neither attribute hook
 * reads an entry from it. The builder types only inherit the base component builder, and
 * CalendarHeaderViewModel_ builds its defaultStyle from CalendarHeaderStyleBuilder with nothing
 * added.
 */
package app.calendar.model;

import android.content.Context;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import app.ui.components.R;
import app.ui.rows.BaseComponentStyleApplier;

public final class CalendarHeaderStyleApplier extends StyleApplier<CalendarHeaderView, CalendarHeaderView> {

	@Override
	public int[] attributes() {
		return R.styleable.CalendarHeaderView;
	}

	@Override
	public void applyParent(Style style) {
		// The whole style goes to a BaseComponentStyleApplier on the view, which shares debug listener.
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

	@Override
	public void processStyleableFields(Style style, TypedArrayWrapper a) {
		Context context;
		context = getView().getContext();
		context.getResources();
	}

	public CalendarHeaderStyleApplier(CalendarHeaderView proxyView) {
		// Passing the view alone makes it its own proxy.
		super(proxyView);
	}

	public abstract static class CalendarHeaderStyleBuilderBase<B extends CalendarHeaderStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
	}

	public static final class CalendarHeaderStyleBuilder extends CalendarHeaderStyleBuilderBase<CalendarHeaderStyleApplier.CalendarHeaderStyleBuilder, CalendarHeaderStyleApplier> {
	}
}
