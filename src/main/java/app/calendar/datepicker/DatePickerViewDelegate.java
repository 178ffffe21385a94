/*
 * Styles a DatePickerView through Paris in two layers. applyParent hands the root style to a
 * ViewGroupStyleApplier over the same view. processStyleableFields styles the nested calendar view
 * only when the merged attributes carry calendarStyle. attributes() supplies the styleable array
 * that the DatePickerView_calendarStyle index reads from.
 */
package app.calendar.datepicker;

import android.content.res.Resources;

import com.sybevo.base.calendar.datepicker.DatePickerView;

import app.resources.AppStyleables;
import app.calendar.CalendarViewDelegate;
import com.airbnb.paris.StyleApplier;

public final class DatePickerViewDelegate extends StyleApplier<DatePickerView, DatePickerView> {
    public DatePickerViewDelegate(final DatePickerView view) {
        super(view);
    }

    @Override
    public void applyParent(final com.airbnb.paris.styles.Style rootStyle) {
        // Unlike CalendarViewDelegate, the root style here goes to android.view.ViewGroupStyleApplier rather than
        // BaseComponentStyleApplier.
        final StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(rootStyle);
    }

    @Override
    public int[] attributes() {
        return AppStyleables.DatePickerView;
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

        // Skipped when calendarStyle is absent. debug listener is copied before b so the nested calendar
        // applier matches this one.
        if (mergedAttributes.hasValue(AppStyleables.DatePickerView_calendarStyle)) {
            // Both type parameters are DatePickerView, so getProxy() is the view itself. Its
            // calendar view gets a new CalendarViewDelegate, which goes on to apply any header,
            // divider and recycler view sub-styles.
            final StyleApplier calendarApplier = new CalendarViewDelegate(getProxy().getCalendarView());
            calendarApplier.setDebugListener(getDebugListener());
            calendarApplier.apply(mergedAttributes.getStyle(AppStyleables.DatePickerView_calendarStyle));
        }
    }
}
