/*
 * Styles a CalendarBlankDayView with Paris but reads none of its own attributes: it uses the
 * CalendarDayView attribute set, sends parent styling to CalendarDayViewStyleApplier, and both
 * attribute hooks only fetch resources. The nested builder adds the view's STYLEABLE_ROOT as its
 * defaults. CalendarBlankDayViewModel uses this builder to build its default style.
 */
package app.calendar.model;

import android.annotation.SuppressLint;

import app.ui.R;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

// Auto-generated
@SuppressLint("ResourceType")
public final class CalendarBlankDayStyleApplier extends StyleApplier<CalendarBlankDayView, CalendarBlankDayView> {
    public CalendarBlankDayStyleApplier(CalendarBlankDayView view) {
        super(view);
    }

    @Override
    public int[] attributes() {
        // Reuses the CalendarDayView attribute array, so a blank-day style is read against the
        // same attributes as a regular day view.
        return R.styleable.CalendarDayView;
    }

    /**
     * All styling is delegated to CalendarDayViewStyleApplier on the same view, sharing debug listener with
     * it.
     */
    @Override
    public void applyParent(Style style) {
        StyleApplier applier = new CalendarDayViewStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void processAttributes(Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void processStyleableFields(Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
        getView().getContext().getResources();

    }
    /**
     * applyDefaults adds CalendarBlankDayView.STYLEABLE_ROOT and returns the builder for chaining;
     * build() then gives the style the view model treats as its default.
     */
    public static final class CalendarBlankDayStyleBuilder extends CalendarBlankDayStyleBuilderBase<CalendarBlankDayStyleBuilder, CalendarBlankDayStyleApplier> {
        public CalendarBlankDayStyleBuilder applyDefaults() {
            add(CalendarBlankDayView.STYLEABLE_ROOT);
            return this;
        }
    }

    @SuppressWarnings("unchecked")
    public static abstract class CalendarBlankDayStyleBuilderBase<B extends CalendarBlankDayStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
            extends CalendarDayViewStyleApplier.CalendarDayViewStyleBuilderBase<B, A> {
    }
}
