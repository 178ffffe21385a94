/*
 * Provides Epoxy style callbacks for radio button rows that restore the default style and then
 * give the row a tiny top and bottom padding. The three shared constants behave the same way.
 */
package unnamed;

import com.dalranix.brooks.sybevo.app.R;

import app.ui.rows.RadioButtonRowStyleApplier;
import com.airbnb.epoxy.StyleBuilderCallback;

/**
 * Implements the raw StyleBuilderCallback, so buildStyle takes an Object and casts it; anything
 * but a RadioButtonRowStyleApplierBuilder throws ClassCastException.
 */
public final class PaddingStyler<T> implements StyleBuilderCallback {

    /**
     * There are three distinct instances even though their output is the same, so callers may pick
     * any of them.
     */
    public static final PaddingStyler  TINY_PADDING_THIRD = new PaddingStyler(2);
    public static final PaddingStyler  TINY_PADDING_SECOND = new PaddingStyler(1);
    public static final PaddingStyler  TINY_PADDING_FIRST = new PaddingStyler(0);
    // every variant applies the same tiny vertical padding
    public final int kind;

    @Override
    public final void buildStyle(Object o) {
        RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder builder;
        switch(this.kind) {
        case 0:
            builder = (RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder)o;
            // The default style is applied before the padding so that the padding is the last
            // value set.
            builder.withDefaultStyle();
            builder.setPaddingTopChained(R.dimen.vertical_padding_tiny);
            builder.setPaddingBottomChained(R.dimen.vertical_padding_tiny);
            break;
        case 1:
            builder = (RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder)o;
            builder.withDefaultStyle();
            builder.setPaddingTopChained(R.dimen.vertical_padding_tiny);
            builder.setPaddingBottomChained(R.dimen.vertical_padding_tiny);
            break;
        case 2:
            builder = (RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder)o;
            builder.withDefaultStyle();
            builder.setPaddingTopChained(R.dimen.vertical_padding_tiny);
            builder.setPaddingBottomChained(R.dimen.vertical_padding_tiny);
            break;
        default:
            throw null;
        }

    }

    public PaddingStyler(int kind) {
        this.kind = kind;
    }

}
