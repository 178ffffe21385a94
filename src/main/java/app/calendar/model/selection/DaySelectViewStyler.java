package app.calendar.model.selection;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.RectangleShapeLayoutStyle;
import app.ui.text.SybeVoTextViewStyle;

import d.b.d.i;

/**
 * Styles a DaySelectView. c applies the base component attributes, and f applies the container and
 * text sub-styles when the style provides them.
 */
public final class DaySelectViewStyler extends i<DaySelectView, DaySelectView> {
    public DaySelectViewStyler(DaySelectView view) {
        super(view);
    }

    @Override
    public void c(d.b.d.p.f style) {
        i baseApplier = new BaseComponentStyleApplier(c_4);
        baseApplier.a_5 = a_5;
        baseApplier.b(style);
    }

    @Override
    public int[] d() {
        return AppStyleables.DaySelectView;
    }

    @Override
    public void e(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
        c_4.getContext().getResources();
    }

    @Override
    public void f(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
        c_4.getContext().getResources();

        // The container style goes to the container layout and the text style to the text view.
        // Each is applied only when present and shares a_5.
        if (styleAttributes.o(AppStyleables.DaySelectView_containerStyle)) {
            i applier = new RectangleShapeLayoutStyle(b_4.getContainerLayout());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.DaySelectView_containerStyle));
        }

        if (styleAttributes.o(AppStyleables.DaySelectView_textStyle)) {
            i applier = new SybeVoTextViewStyle(b_4.getTextView());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.DaySelectView_textStyle));
        }
    }

    /**
     * Adds no setters, so only the inherited base component setters are available.
     */
    public static abstract class DaySelectViewStylerBaseBuilder<B extends DaySelectViewStylerBaseBuilder<B, A>, A extends i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
    }

    public static final class DaySelectViewStylerBuilder extends DaySelectViewStylerBaseBuilder<DaySelectViewStylerBuilder, DaySelectViewStyler> {
        public DaySelectViewStylerBuilder() {
            super();
        }

    }
}
