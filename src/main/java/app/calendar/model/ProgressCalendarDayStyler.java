package app.calendar.model;

import com.sybevo.components.calendar.ProgressCalendarDayView;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.style.BackgroundStyleApplier;
import app.ui.style.DividerStyler;
import app.ui.text.SybeVoImageViewStyle;
import app.ui.text.SybeVoTextViewStyle;

import d.b.d.i;

/**
 * Applies a style to ProgressCalendarDayView. c handles the base component attributes, and f
 * applies each child sub-style found in the style's attributes.
 */
public final class ProgressCalendarDayStyler extends i<ProgressCalendarDayView, ProgressCalendarDayView> {
    public ProgressCalendarDayStyler(ProgressCalendarDayView view) {
        super(view);
    }

    @Override
    public void c(d.b.d.p.f style) {
        // Applies the base component attributes to the same view. It shares a_5 with this applier.
        i baseApplier = new BaseComponentStyleApplier(c_4);
        baseApplier.a_5 = a_5;
        baseApplier.b(style);
    }

    @Override
    public int[] d() {
        return AppStyleables.ProgressCalendarDayView;
    }

    @Override
    public void e(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
        c_4.getContext().getResources();
    }

    @Override
    public void f(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
        c_4.getContext().getResources();

        // Each child style is applied only when its attribute is present. Every child applier
        // targets one child view and shares a_5.
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_titleStyle)) {
            i applier = new SybeVoTextViewStyle(b_4.getTitle());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_titleStyle));
        }
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_subtitleStyle)) {
            i applier = new SybeVoTextViewStyle(b_4.getSubtitle());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_subtitleStyle));
        }
        // The icon style is applied to the subtitle icon.
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_iconStyle)) {
            i applier = new SybeVoImageViewStyle(b_4.getSubtitleIcon());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_iconStyle));
        }
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_startContinuationStyle)) {
            i applier = new DividerStyler(b_4.getStartContinuationBackground());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_startContinuationStyle));
        }
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_endContinuationStyle)) {
            i applier = new DividerStyler(b_4.getEndContinuationBackground());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_endContinuationStyle));
        }
        // The details container style is applied as a background to the circle view.
        if (styleAttributes.o(AppStyleables.ProgressCalendarDayView_calendarDetailsContainerStyle)) {
            i applier = new BackgroundStyleApplier(b_4.getCircleView());
            applier.a_5 = a_5;
            applier.b(styleAttributes.m(AppStyleables.ProgressCalendarDayView_calendarDetailsContainerStyle));
        }
    }

    public static abstract class ProgressCalendarDayStylerBaseBuilder<B extends ProgressCalendarDayStylerBaseBuilder<B, A>, A extends i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
        /**
         * Stores styleRes under the attribute found at the startContinuationStyle index of the
         * styleable array. That index and the array must stay in step, and the same holds for the
         * end setter.
         */
        public B setStartContinuationStyle(int styleRes) {
            a_5.d(
                    AppStyleables.ProgressCalendarDayView[AppStyleables.ProgressCalendarDayView_startContinuationStyle],
                    styleRes);
            return (B) this;
        }

        public B setEndContinuationStyle(int styleRes) {
            a_5.d(
                    AppStyleables.ProgressCalendarDayView[AppStyleables.ProgressCalendarDayView_endContinuationStyle],
                    styleRes);
            return (B) this;
        }
    }

    public static final class ProgressCalendarDayStylerBuilder extends ProgressCalendarDayStylerBaseBuilder<ProgressCalendarDayStylerBuilder, ProgressCalendarDayStyler> {
        public ProgressCalendarDayStylerBuilder() {
            super();
        }

        /** Adds the view's default style. */
        public ProgressCalendarDayStylerBuilder useDefaults() {
            a(ProgressCalendarDayView.style);
            return this;
        }
    }
}
