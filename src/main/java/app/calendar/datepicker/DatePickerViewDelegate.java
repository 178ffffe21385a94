package app.calendar.datepicker;

import android.content.res.Resources;

import com.sybevo.base.calendar.datepicker.DatePickerView;

import app.base.popover.StyleableRes;
import app.calendar.CalendarViewDelegate;
import d.b.d.i;

/**
 * Applies DatePickerView styles. Its calendar style goes through CalendarViewDelegate, so the
 * header, divider and recycler view attributes nested in it are handled there.
 */
public final class DatePickerViewDelegate extends i<DatePickerView, DatePickerView> {
    public DatePickerViewDelegate(final DatePickerView view) {
        super(view);
    }

    @Override
    public void c(final d.b.d.p.f rootStyle) {
        // Unlike CalendarViewDelegate, the root style here goes to i0.b.a rather than
        // BaseComponentStyleApplier.
        final i parentApplier = new i0.b.a(c_4);
        parentApplier.a_5 = a_5;
        parentApplier.b(rootStyle);
    }

    @Override
    public int[] d() {
        return StyleableRes.DatePickerView;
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

        // Skipped when calendarStyle is absent. a_5 is copied before b so the nested calendar
        // applier matches this one.
        if (mergedAttributes.o(StyleableRes.DatePickerView_calendarStyle)) {
            final i calendarApplier = new CalendarViewDelegate(b_4.getCalendarView());
            calendarApplier.a_5 = a_5;
            calendarApplier.b(mergedAttributes.m(StyleableRes.DatePickerView_calendarStyle));
        }
    }
}
