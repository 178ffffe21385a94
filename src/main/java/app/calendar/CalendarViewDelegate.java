package app.calendar;

import android.content.res.Resources;

import com.sybevo.base.calendar.CalendarView;

import app.base.popover.StyleableRes;
import app.ui.rows.BaseComponentStyleApplier;
import d.b.d.i;

/**
 * Applies CalendarView styles and hands nested styles to its header wrapper, divider and recycler
 * view, each through its own applier.
 */
public final class CalendarViewDelegate extends i<CalendarView, CalendarView> {
    public CalendarViewDelegate(final CalendarView view) {
        super(view);
    }

    @Override
    public void c(final d.b.d.p.f rootStyle) {
        // rootStyle goes to a BaseComponentStyleApplier over the same c_4, so attributes common to
        // all components go through that applier rather than this class.
        final i parentApplier = new BaseComponentStyleApplier(c_4);
        // a_5 is copied before b is called so the nested applier runs with the same value as this
        // one. Every child applier below follows the same order.
        parentApplier.a_5 = a_5;
        parentApplier.b(rootStyle);
    }

    @Override
    public int[] d() {
        return StyleableRes.CalendarView;
    }

    @Override
    public void e(final d.b.d.p.f rootStyle, final d.b.d.q.f mergedAttributes) {
        final Resources resources = c_4.getContext().getResources();
    }

    @Override
    public void f(
        final d.b.d.p.f rootStyle,
        final d.b.d.q.f mergedAttributes
    ) {
        final Resources resources = c_4.getContext().getResources();

        // Each nested style is applied only when its attribute is present in mergedAttributes. If
        // it is absent, nothing is applied to that child here.
        if (mergedAttributes.o(StyleableRes.CalendarView_headerStyle)) {
            // The header and recycler view both use i0.b.a; only the divider uses i0.b.b.
            final i headerApplier = new i0.b.a(b_4.getHeaderWrapper());
            headerApplier.a_5 = a_5;
            headerApplier.b(mergedAttributes.m(StyleableRes.CalendarView_headerStyle));
        }

        if (mergedAttributes.o(StyleableRes.CalendarView_dividerStyle)) {
            final i dividerApplier = new i0.b.b(b_4.getDivider());
            dividerApplier.a_5 = a_5;
            dividerApplier.b(mergedAttributes.m(StyleableRes.CalendarView_dividerStyle));
        }

        if (mergedAttributes.o(StyleableRes.CalendarView_recyclerViewStyle)) {
            final i recyclerViewApplier = new i0.b.a(b_4.getRecyclerView());
            recyclerViewApplier.a_5 = a_5;
            recyclerViewApplier.b(mergedAttributes.m(StyleableRes.CalendarView_recyclerViewStyle));
        }
    }

    public abstract static class BaseBuilder<
        B extends BaseBuilder<B, A>,
        A extends i<?, ?>
    > extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {}

    public static final class Builder extends BaseBuilder<Builder, CalendarViewDelegate> {}
}
