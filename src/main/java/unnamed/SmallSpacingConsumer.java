/*
 * Epoxy style callback for IconRow styles with three shared instances. Each of indexes 0 to 2
 * applies the primary style with small padding at top and bottom. The index-0 path names the
 * dimension directly, while 1 and 2 share a local, with the same result.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.ui.rows.IconRowStyleApplier.IconRowStyleApplierBuilder;

public final class SmallSpacingConsumer<T> implements StyleBuilderCallback {
    public static final SmallSpacingConsumer SMALL_ALT_INSTANCE = new SmallSpacingConsumer(2);
    public static final SmallSpacingConsumer SMALL_INSTANCE = new SmallSpacingConsumer(1);
    public static final SmallSpacingConsumer TINY_INSTANCE = new SmallSpacingConsumer(0);
    /**
     * Only 0, 1 or 2 work. The public constructor does not check the value, so a bad index fails
     * at buildStyle with a NullPointerException.
     */
    public final int caseIndex;

    public SmallSpacingConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(Object obj) {
        int padding;
        int index = this.caseIndex;
        if (index != 0) {
            // Assigned before branching, so it is set for every non-zero index but used only by 1
            // and 2.
            padding = R.dimen.vertical_padding_small;
            if (index == 1) {
                // The cast fails unless obj is an IconRowStyleApplierBuilder.
                IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
                builder.withPrimaryStyle();
                builder.setPaddingTopChained(padding);
                builder.setPaddingBottomChained(padding);
                return;
            } else if (index != 2) {
                throw null;
            } else {
                IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
                builder.withPrimaryStyle();
                builder.setPaddingTopChained(padding);
                builder.setPaddingBottomChained(padding);
                return;
            }
        }
        IconRowStyleApplierBuilder builder = (IconRowStyleApplierBuilder) obj;
        builder.withPrimaryStyle();
        builder.setPaddingTopChained(R.dimen.vertical_padding_small);
        builder.setPaddingBottomChained(R.dimen.vertical_padding_small);
    }
}
