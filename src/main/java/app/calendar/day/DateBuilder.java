/*
 * Declares a chainable builder for a date entry: each of its four setters returns a DateBuilder,
 * so calls can be strung together.
 */
package app.calendar.day;

import com.sybevo.primitives.data.date.SybeVoDate;

import app.calendar.model.CalendarPosition;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Pair;

public interface DateBuilder {

    DateBuilder setTitle(CharSequence textRes);

    DateBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);

    DateBuilder setDateRange(Pair<SybeVoDate, SybeVoDate> dateRange);

    DateBuilder setColors(CalendarPosition colors);
}
