/*
 * Applies a Paris style to a BasicRow. applyParent hands the style to BaseComponentStyleApplier on
 * the same view. processStyleableFields reads the title and subtitle style references from the
 * BasicRow attribute set and applies each to its text child through AppTextViewStyle. The debug
 * listener is passed to every nested applier so they all report to the same place.
 */
package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppTextViewStyle;

public final class BasicRowStyle extends com.airbnb.paris.StyleApplier<BasicRow, BasicRow> {
    public BasicRowStyle(BasicRow view) {
        super(view);
    }

    /**
     * Each with method adds the one BasicRow.Companion preset named in its body and returns the
     * builder for chaining; useDividerStyle in the model builds its style from withDividerStyle.
     */
    public static final class BasicRowStyleBuilder extends BasicRowStyleBase<BasicRowStyleBuilder, BasicRowStyle>{

        public BasicRowStyle.BasicRowStyleBuilder withTitle() {
            add(BasicRow.Companion.getSemiBoldTitleStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withSubtitle() {
            add(BasicRow.Companion.getSourceBoldTitleStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withIcon() {
            add(BasicRow.Companion.getSourceBoldBrandStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withTextClickable() {
            add(BasicRow.Companion.getSourceBoldGoldStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withDividerStyle() {
            add(BasicRow.Companion.getTitleSemiBoldStyle());
            return this;
        }



    }

    /**
     * Self type B lets inherited chained setters return the concrete builder, and extending the
     * base component builder makes its setters available here too.
     */
    public static abstract class BasicRowStyleBase<B extends BasicRowStyleBase<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A>{


    }

    @Override
    public int[] attributes() {
        return AppStyleables.BasicRow;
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

        // Only references present in the style are applied; a style without titleStyle leaves the
        // title child as it is.
        if (attrs.hasValue(AppStyleables.BasicRow_titleStyle)) {
            AppTextViewStyle titleStyle = new AppTextViewStyle(getProxy().getTitle());
            titleStyle.setDebugListener(getDebugListener());
            titleStyle.apply(attrs.getStyle(AppStyleables.BasicRow_titleStyle));
        }

        if (attrs.hasValue(AppStyleables.BasicRow_subtitleStyle)) {
            AppTextViewStyle subtitleStyle = new AppTextViewStyle(getProxy().getSubtitle());
            subtitleStyle.setDebugListener(getDebugListener());
            subtitleStyle.apply(attrs.getStyle(AppStyleables.BasicRow_subtitleStyle));
        }

    }

}
