package app.calendar;

import android.content.res.Resources;

import com.sybevo.base.calendar.CalendarView;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import com.airbnb.paris.StyleApplier;

/**
 * Applies CalendarView styles and hands nested styles to its header wrapper, divider and recycler
 * view, each through its own applier.
 */
public final class CalendarViewDelegate extends StyleApplier<CalendarView, CalendarView> {
    public CalendarViewDelegate(final CalendarView view) {
        super(view);
    }

    @Override
    public void applyParent(final com.airbnb.paris.styles.Style rootStyle) {
        // rootStyle goes to a BaseComponentStyleApplier over the same getView(), so attributes common to
        // all components go through that applier rather than this class.
        final StyleApplier parentApplier = new BaseComponentStyleApplier(getView());
        // debug listener is copied before b is called so the nested applier runs with the same value as this
        // one. Every child applier below follows the same order.
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(rootStyle);
    }

    @Override
    public int[] attributes() {
        return AppStyleables.CalendarView;
    }

    @Override
    public void processAttributes(final com.airbnb.paris.styles.Style rootStyle, final com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper mergedAttributes) {
        final Resources resources = getView().getContext().getResources();
    }

    @Override
    public void processStyleableFields(
        final com.airbnb.paris.styles.Style rootStyle,
        final com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper mergedAttributes
    ) {
        final Resources resources = getView().getContext().getResources();

        // Each nested style is applied only when its attribute is present in mergedAttributes. If
        // it is absent, nothing is applied to that child here.
        if (mergedAttributes.hasValue(AppStyleables.CalendarView_headerStyle)) {
            // The header and recycler view both use android.view.ViewGroupStyleApplier; only the divider uses android.view.ViewStyleApplier.
            final StyleApplier headerApplier = new android.view.ViewGroupStyleApplier(getProxy().getHeaderWrapper());
            headerApplier.setDebugListener(getDebugListener());
            headerApplier.apply(mergedAttributes.getStyle(AppStyleables.CalendarView_headerStyle));
        }

        if (mergedAttributes.hasValue(AppStyleables.CalendarView_dividerStyle)) {
            final StyleApplier dividerApplier = new android.view.ViewStyleApplier(getProxy().getDivider());
            dividerApplier.setDebugListener(getDebugListener());
            dividerApplier.apply(mergedAttributes.getStyle(AppStyleables.CalendarView_dividerStyle));
        }

        if (mergedAttributes.hasValue(AppStyleables.CalendarView_recyclerViewStyle)) {
            final StyleApplier recyclerViewApplier = new android.view.ViewGroupStyleApplier(getProxy().getRecyclerView());
            recyclerViewApplier.setDebugListener(getDebugListener());
            recyclerViewApplier.apply(mergedAttributes.getStyle(AppStyleables.CalendarView_recyclerViewStyle));
        }
    }

    public abstract static class BaseBuilder<
        B extends BaseBuilder<B, A>,
        A extends StyleApplier<?, ?>
    > extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {}

    public static final class Builder extends BaseBuilder<Builder, CalendarViewDelegate> {}
}
