package app.calendar.day;

import com.sybevo.primitives.data.date.SybeVoDate;

import app.calendar.model.CalendarPosition;
import d.b.b.w;

import t.i;

/**
 * Each setter returns a DateBuilder, so calls can be chained in one expression.
 */
public interface DateBuilder {

    DateBuilder setTitle(CharSequence textRes);

    DateBuilder setTextStyle(w.b textStyle);

    DateBuilder setDateRange(i<SybeVoDate, SybeVoDate> dateRange);

    DateBuilder setColors(CalendarPosition colors);
}
