/*
 * Epoxy style callback for text-input StyleBuilders with three shared instances. Each call runs
 * the builder's buildStyle and then sets vertical padding. Index 0 uses small top and tiny bottom
 * padding; indexes 1 and 2 use small padding on both sides.
 */
package unnamed;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.dalranix.brooks.sybevo.app.R;

import app.textfield.base.TextInputStyleBuilder.StyleBuilder;

public final class PopupPaddingConsumer<T> implements StyleBuilderCallback<StyleBuilder> {
    public static final PopupPaddingConsumer SMALL_ALT_INSTANCE = new PopupPaddingConsumer(2);
    public static final PopupPaddingConsumer SMALL_PADDING_INSTANCE = new PopupPaddingConsumer(1);
    public final int caseIndex;
    public static final PopupPaddingConsumer TINY_PADDING_INSTANCE = new PopupPaddingConsumer(0);

    public PopupPaddingConsumer(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void buildStyle(StyleBuilder obj) {
        // Holds the padding dimension resource id that indexes 1 and 2 use on both sides.
        int caseIndex;
        int i = this.caseIndex;
        if (i != 0) {
            // Assigned before the index is checked. For an index outside 0 to 2 it goes unused,
            // because the branch below throws a NullPointerException.
            caseIndex = R.dimen.vertical_padding_small;
            if (i == 1) {
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                styleBuilder.buildStyle();
                styleBuilder.paddingTopRes(caseIndex);
                styleBuilder.paddingBottomRes(caseIndex);
                return;
            } else if (i == 2) {
                StyleBuilder styleBuilder = (StyleBuilder) obj;
                styleBuilder.buildStyle();
                styleBuilder.paddingTopRes(caseIndex);
                styleBuilder.paddingBottomRes(caseIndex);
                return;
            } else {
                throw null;
            }
        }
        // Index 0 is the only case where top and bottom padding differ.
        StyleBuilder styleBuilder = (StyleBuilder) obj;
        styleBuilder.buildStyle();
        styleBuilder.paddingTopRes(R.dimen.vertical_padding_small);
        styleBuilder.paddingBottomRes(R.dimen.vertical_padding_tiny);
    }
}
