/*
 * Declares a chainable builder for a date-range entry, where each setter returns a
 * DateRangeBuilder so calls can be chained.
 */
package app.calendar.day;

import com.sybevo.primitives.data.date.SybeVoDate;

import com.airbnb.epoxy.EpoxyModel;

public interface DateRangeBuilder {

    DateRangeBuilder setTitle(CharSequence textRes);

    DateRangeBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback textStyle);

    DateRangeBuilder setDate(SybeVoDate date);

    DateRangeBuilder setButtonStyle(DayClickListener buttonStyle);
}
