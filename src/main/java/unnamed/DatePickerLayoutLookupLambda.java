/*
 * A no-argument function that looks up a LinearLayout in the DatePickerView it holds: index 0
 * returns the footer view, index 1 the header view.
 */
package unnamed;

import android.widget.LinearLayout;

import com.sybevo.base.calendar.datepicker.DatePickerView;

import app.base.popover.ResourceIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatePickerLayoutLookupLambda extends Lambda implements Function0 {
    public final int caseIndex;
    public final Object picker;

    public DatePickerLayoutLookupLambda(int i, Object datePickerView) {
        super(0);
        this.caseIndex = i;
        this.picker = datePickerView;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            // findViewById runs on every invoke, so the result follows the current layout. It is
            // null if the id is absent, and the cast fails if the view is not a LinearLayout.
            if (caseIndex == 1) {
                return (LinearLayout) ((DatePickerView) this.picker).findViewById(ResourceIds.header);
            }
            // Any index other than 0 or 1 throws a NullPointerException.
            throw null;
        } else {
            return (LinearLayout) ((DatePickerView) this.picker).findViewById(ResourceIds.footer);
        }
    }
}
