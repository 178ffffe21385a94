package app.calendar.day;

import com.sybevo.primitives.data.date.SybeVoDate;

import d.b.b.w;

/**
 * Each setter returns a DateRangeBuilder, so calls can be chained.
 */
public interface DateRangeBuilder {

    DateRangeBuilder setTitle(CharSequence textRes);

    DateRangeBuilder setTextStyle(w.b textStyle);

    DateRangeBuilder setDate(SybeVoDate date);

    DateRangeBuilder setButtonStyle(DayClickListener buttonStyle);
}
