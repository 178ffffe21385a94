/*
 * Epoxy style callback for IconRow styles with four shared instances. Each of indexes 0 to 3
 * applies the secondary style with medium top padding and small-intermediate bottom padding. Two
 * code paths set those same values.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.ui.rows.IconRowStyleApplier.IconRowStyleApplierBuilder;

public final class MediumSpacingConsumer<T> implements StyleBuilderCallback {
    /**
     * Shared stateless instances that differ only in caseIndex, so callers need not allocate.
     */
    public static final MediumSpacingConsumer MEDIUM_INSTANCE_0 = new MediumSpacingConsumer(0);
    public static final MediumSpacingConsumer MEDIUM_INSTANCE_1 = new MediumSpacingConsumer(1);
    public static final MediumSpacingConsumer MEDIUM_INSTANCE_2 = new MediumSpacingConsumer(2);
    public static final MediumSpacingConsumer MEDIUM_INSTANCE_3 = new MediumSpacingConsumer(3);
    public final int caseIndex;

    public MediumSpacingConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(Object obj) {
        int i = this.caseIndex;
        // The cast fails with ClassCastException unless obj is an IconRowStyleApplierBuilder.
        if (i == 0 || i == 1 || i == 2) {
            IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
            builder.withSecondaryStyle();
            builder.setPaddingTopChained(R.dimen.vertical_padding_medium);
            builder.setPaddingBottomChained(R.dimen.vertical_padding_small_intermediate);
        } else if (i != 3) {
            // Indexes outside 0 to 3 throw a NullPointerException. The constructor does not check
            // the index, so this shows only when buildStyle runs.
            throw null;
        } else {
            int topPadding = R.dimen.vertical_padding_medium;
            int bottomPadding = R.dimen.vertical_padding_small_intermediate;
            IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
            builder.withSecondaryStyle();
            builder.setPaddingTopChained(topPadding);
            builder.setPaddingBottomChained(bottomPadding);
        }
    }
}
