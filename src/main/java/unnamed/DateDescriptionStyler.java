/*
 * Supplies Epoxy style callbacks that color a date description row for a completed, missed or
 * skipped day, with one shared instance per kind. Each callback resets the builder to its defaults
 * before setting the styles for that day.
 */
package unnamed;

import com.dalranix.brooks.sybevo.app.R;

import app.resources.AppStyleables;
import app.cards.daterow.DateDescriptionRowStyleApplier;
import com.airbnb.epoxy.StyleBuilderCallback;

public final class DateDescriptionStyler<T> implements StyleBuilderCallback<DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder> {

    /**
     * The only state these constants hold is kind, so one instance per variant can be reused for
     * every row.
     */
    public static final DateDescriptionStyler  SKIP = new DateDescriptionStyler(2);
    public static final DateDescriptionStyler  MISS = new DateDescriptionStyler(1);
    public static final DateDescriptionStyler  COMPLETE = new DateDescriptionStyler(0);
    // 0 styles a completed day, 1 a missed day, 2 a skipped day
    public final int kind;

    @Override
    public final void buildStyle(DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder o) {
        DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder builder;
        switch(this.kind) {
        case 0:
            builder = (DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder)o;
            // applyDefaults runs first so that the style set next overrides the default and is not
            // replaced by it.
            builder.applyDefaults();
            builder.calendarDayTitle(R.style.DateDescriptionRow_CalendarDayTitle);
            builder.calendarCircleBackground(R.style.DateDescriptionRow_CircleBackground_Complete);
            break;
        case 1:
            builder = (DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder)o;
            builder.applyDefaults();
            builder.calendarDayTitle(R.style.DateDescriptionRow_CalendarDayTitle_Miss);
            builder.calendarCircleBackground(R.style.DateDescriptionRow_CircleBackground_Miss);
            break;
        // A skipped day sets only the day icon style, which leaves the title and circle background
        // at their defaults.
        case 2:
            builder = (DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder)o;
            builder.applyDefaults();
            builder.calendarDayIcon(R.style.DateDescriptionRow_CalendarDayIcon_Skip);
            break;
        // Any kind outside 0 to 2 throws NullPointerException.
        default:
            throw null;
        }

    }

    public DateDescriptionStyler(int kind) {
        this.kind = kind;
    }

}
