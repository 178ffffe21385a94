/*
 * Applies a Paris style to an ExpandRow. applyParent passes the style to BaseComponentStyleApplier
 * on the same view, and a textStyle reference from the ExpandRow attribute set, if present, is
 * applied to the text child through AppTextViewStyle.
 */
package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppTextViewStyle;

public final class ExpandRowStyle extends com.airbnb.paris.StyleApplier<ExpandRow, ExpandRow> {
    public static final class ExpandRowStyleBuilder extends ExpandRowStyleBase<ExpandRowStyleBuilder, ExpandRowStyle>{

        /**
         * Adds ExpandRow's default preset to the style being built and returns the builder for
         * chaining.
         */
        public ExpandRowStyle.ExpandRowStyleBuilder withDefaultTitle() {
            add(ExpandRow.Companion.getDefaultStyle());
            return this;
        }

    }

    public static abstract class ExpandRowStyleBase<B extends ExpandRowStyleBase<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A>{


    }

    @Override
    public int[] attributes() {
        // Attribute set read from each style applied to the row.
        return AppStyleables.ExpandRow;
    }

    public ExpandRowStyle(ExpandRow view) {
        super(view);
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
        BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(defaultStyle);
    }

    @Override
    public void processAttributes(final com.airbnb.paris.styles.Style defaultStyle, final com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper defaultAttrs) {
        getView().getContext().getResources();

    }

    @Override
    public void processStyleableFields(final com.airbnb.paris.styles.Style rootStyle, final com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
        getView().getContext().getResources();

        // A style without textStyle leaves the text child unchanged; the nested applier shares
        // this applier's debug listener.
        if (attrs.hasValue(AppStyleables.ExpandRow_textStyle)) {
            AppTextViewStyle textStyle = new AppTextViewStyle(getProxy().getText());
            textStyle.setDebugListener(getDebugListener());
            textStyle.apply(attrs.getStyle(AppStyleables.ExpandRow_textStyle));
        }

    }
}
