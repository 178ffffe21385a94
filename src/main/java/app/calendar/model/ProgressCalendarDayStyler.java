package app.calendar.model;

import com.sybevo.components.calendar.ProgressCalendarDayView;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.style.BackgroundStyleApplier;
import app.ui.style.DividerStyler;
import app.ui.text.SybeVoImageViewStyle;
import app.ui.text.SybeVoTextViewStyle;

import com.airbnb.paris.StyleApplier;

/**
 * Applies a style to ProgressCalendarDayView. c handles the base component attributes, and f
 * applies each child sub-style found in the style's attributes.
 */
public final class ProgressCalendarDayStyler extends StyleApplier<ProgressCalendarDayView, ProgressCalendarDayView> {
    public ProgressCalendarDayStyler(ProgressCalendarDayView view) {
        super(view);
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style style) {
        // Applies the base component attributes to the same view. It shares debug listener with this applier.
        StyleApplier baseApplier = new BaseComponentStyleApplier(getView());
        baseApplier.setDebugListener(getDebugListener());
        baseApplier.apply(style);
    }

    @Override
    public int[] attributes() {
        return AppStyleables.ProgressCalendarDayView;
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
        getView().getContext().getResources();
    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
        getView().getContext().getResources();

        // Each child style is applied only when its attribute is present. Every child applier
        // targets one child view and shares debug listener.
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_titleStyle)) {
            StyleApplier applier = new SybeVoTextViewStyle(getProxy().getTitle());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_titleStyle));
        }
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_subtitleStyle)) {
            StyleApplier applier = new SybeVoTextViewStyle(getProxy().getSubtitle());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_subtitleStyle));
        }
        // The icon style is applied to the subtitle icon.
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_iconStyle)) {
            StyleApplier applier = new SybeVoImageViewStyle(getProxy().getSubtitleIcon());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_iconStyle));
        }
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_startContinuationStyle)) {
            StyleApplier applier = new DividerStyler(getProxy().getStartContinuationBackground());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_startContinuationStyle));
        }
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_endContinuationStyle)) {
            StyleApplier applier = new DividerStyler(getProxy().getEndContinuationBackground());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_endContinuationStyle));
        }
        // The details container style is applied as a background to the circle view.
        if (styleAttributes.hasValue(AppStyleables.ProgressCalendarDayView_calendarDetailsContainerStyle)) {
            StyleApplier applier = new BackgroundStyleApplier(getProxy().getCircleView());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.ProgressCalendarDayView_calendarDetailsContainerStyle));
        }
    }

    public static abstract class ProgressCalendarDayStylerBaseBuilder<B extends ProgressCalendarDayStylerBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
        /**
         * Stores styleRes under the attribute found at the startContinuationStyle index of the
         * styleable array. That index and the array must stay in step, and the same holds for the
         * end setter.
         */
        public B setStartContinuationStyle(int styleRes) {
            getBuilder().putStyle(
                    AppStyleables.ProgressCalendarDayView[AppStyleables.ProgressCalendarDayView_startContinuationStyle],
                    styleRes);
            return (B) this;
        }

        public B setEndContinuationStyle(int styleRes) {
            getBuilder().putStyle(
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
