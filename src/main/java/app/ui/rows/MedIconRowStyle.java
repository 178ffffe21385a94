/*
 * Paris style applier and builder for MedIconRow, with a builder setter for the icon style and
 * nested appliers that share this applier's debug listener.
 */
package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppImageViewStyle;
import app.ui.text.AppTextViewStyle;

/**
 * Applies MedIconRow attributes: parent-level attributes first through
 * BaseComponentStyleApplier on the same view, then separate styles for the title, subtitle and
 * icon children.
 */
public final class MedIconRowStyle extends com.airbnb.paris.StyleApplier<MedIconRow, MedIconRow> {

    public static final class MedIconRowStyleBuilder extends MedIconRowStyleBase<MedIconRowStyleBuilder, MedIconRowStyle> {

    }

    /**
     * Base builder whose self type B lets chained setters, inherited ones or iconStyle, return the
     * concrete builder.
     */
    public static abstract class MedIconRowStyleBase<B extends MedIconRowStyleBase<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
        public B iconStyle(int resId) {
            // Stores the style resource under the attribute id found at the iconStyle index of the
            // MedIconRow set, the same attribute processStyleableFields later checks with
            // hasValue. The cast holds because B is the builder's own type.
            getBuilder().putStyle(AppStyleables.MedIconRow[AppStyleables.MedIconRow_iconStyle], resId);
            return (B) this;
        }
    }

    public MedIconRowStyle(MedIconRow view) {
        super(view);
    }

    @Override
    public int[] attributes() {
        return AppStyleables.MedIconRow;
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style parentStyle) {
        BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(parentStyle);
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper defaultAttrs) {
        getView().getContext().getResources();

    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style rootStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
        getView().getContext().getResources();

        // Each child style is applied only if the style contains it; a missing one leaves that
        // child unchanged.
        if (attrs.hasValue(AppStyleables.MedIconRow_titleStyle)) {
            AppTextViewStyle titleStyle = new AppTextViewStyle(getProxy().getTitle());
            titleStyle.setDebugListener(getDebugListener());
            titleStyle.apply(attrs.getStyle(AppStyleables.MedIconRow_titleStyle));
        }

        if (attrs.hasValue(AppStyleables.MedIconRow_subtitleStyle)) {
            AppTextViewStyle subtitleStyle = new AppTextViewStyle(getProxy().getSubtitle());
            subtitleStyle.setDebugListener(getDebugListener());
            subtitleStyle.apply(attrs.getStyle(AppStyleables.MedIconRow_subtitleStyle));
        }

        // The icon is an image, so it gets AppImageViewStyle rather than the text applier used
        // above.
        if (attrs.hasValue(AppStyleables.MedIconRow_iconStyle)) {
            AppImageViewStyle iconStyle = new AppImageViewStyle(getProxy().getIcon());
            iconStyle.setDebugListener(getDebugListener());
            iconStyle.apply(attrs.getStyle(AppStyleables.MedIconRow_iconStyle));
        }


    }


}
