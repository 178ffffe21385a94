/*
 * Handles a StepperRow's two buttons: index 0 applies the current value minus one, index 1 the
 * value plus one.
 */
package unnamed;

import android.view.View;

import app.ui.rows.StepperRow;

public final class CounterClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object counter;

    public CounterClickListener(int i, Object stepperRow) {
        this.caseIndex = i;
        this.counter = stepperRow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                StepperRow stepperRow = (StepperRow) this.counter;
                // The value is read again on each click, so taps accumulate: 3 becomes 4, then 5.
                // No range check is made here, so 0 minus one passes -1 to applyValue.
                stepperRow.applyValue(stepperRow.getValue() + 1);
            } else {
                throw null;
            }
        } else {
            StepperRow stepperRow = (StepperRow) this.counter;
            stepperRow.applyValue(stepperRow.getValue() - 1);
        }
    }
}
