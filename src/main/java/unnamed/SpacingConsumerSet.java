/*
 * Epoxy style callback for IconRow styles with six shared instances, indexes 0 to 5. Every valid
 * index gives the same result: the secondary style, medium top padding and small-intermediate
 * bottom padding. The index only decides whether buildStyle throws.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.ui.rows.IconRowStyleApplier.IconRowStyleApplierBuilder;

public final class SpacingConsumerSet<T> implements StyleBuilderCallback {
    public static final SpacingConsumerSet SPACING_INSTANCE_0 = new SpacingConsumerSet(0);
    public static final SpacingConsumerSet SPACING_INSTANCE_1 = new SpacingConsumerSet(1);
    public static final SpacingConsumerSet SPACING_INSTANCE_2 = new SpacingConsumerSet(2);
    public static final SpacingConsumerSet SPACING_INSTANCE_3 = new SpacingConsumerSet(3);
    public static final SpacingConsumerSet SPACING_INSTANCE_4 = new SpacingConsumerSet(4);
    public static final SpacingConsumerSet SPACING_INSTANCE_5 = new SpacingConsumerSet(5);
    /**
     * Values outside 0 to 5 reach the throw below, which raises a NullPointerException.
     */
    public final int caseIndex;

    public SpacingConsumerSet(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(Object obj) {
        // Holds the top-padding dimension resource id, not an index.
        int caseIndex;
        int i = this.caseIndex;
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            caseIndex = R.dimen.vertical_padding_medium;
        } else if (i != 5) {
            throw null;
        } else {
            caseIndex = R.dimen.vertical_padding_medium;
        }
        // The bottom padding is the same for every index.
        int bottomPadding = R.dimen.vertical_padding_small_intermediate;
        IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
        builder.withSecondaryStyle();
        builder.setPaddingTopChained(caseIndex);
        builder.setPaddingBottomChained(bottomPadding);
    }
}
