/*
 * Epoxy style callback for radio-button row styles. Both shared instances apply the default style
 * with tiny padding at top and bottom.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.ui.rows.RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder;

public final class TinySpacingConsumer<T> implements StyleBuilderCallback {
    public static final TinySpacingConsumer SMALL_INSTANCE = new TinySpacingConsumer(1);
    public static final TinySpacingConsumer TINY_INSTANCE = new TinySpacingConsumer(0);
    /**
     * Must be 0 or 1; any other value makes buildStyle throw a NullPointerException.
     */
    public final int caseIndex;

    public TinySpacingConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(Object obj) {
        int caseIndex;
        int i = this.caseIndex;
        if (i == 0 || i == 1) {
            caseIndex = R.dimen.vertical_padding_tiny;
        } else {
            throw null;
        }
        // obj must be a RadioButtonRowStyleApplierBuilder; with the raw interface, this cast is
        // the only check.
        RadioButtonRowStyleApplierBuilder builder = (RadioButtonRowStyleApplierBuilder) obj;
        builder.withDefaultStyle();
        builder.setPaddingTopChained(caseIndex);
        builder.setPaddingBottomChained(caseIndex);
    }
}
