/*
 * Epoxy style callback for text-input StyleBuilders. Both shared instances run the builder's
 * buildStyle and then set small padding at top and bottom, so they behave the same.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.textfield.base.TextInputStyleBuilder.StyleBuilder;

public final class SmallPaddingConsumer<T> implements StyleBuilderCallback {
    public static final SmallPaddingConsumer SMALL_ALT_INSTANCE = new SmallPaddingConsumer(1);
    public static final SmallPaddingConsumer SMALL_INSTANCE = new SmallPaddingConsumer(0);
    public final int caseIndex;

    public SmallPaddingConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(Object obj) {
        int caseIndex;
        int i = this.caseIndex;
        if (i == 0 || i == 1) {
            caseIndex = R.dimen.vertical_padding_small;
        } else {
            // Indexes other than 0 and 1 throw a NullPointerException before obj is touched.
            throw null;
        }
        // obj must be a StyleBuilder; with the raw interface, this cast is the only type check.
        StyleBuilder styleBuilder = (StyleBuilder) obj;
        styleBuilder.buildStyle();
        styleBuilder.paddingTopRes(caseIndex);
        styleBuilder.paddingBottomRes(caseIndex);
    }
}
