package app.calendar.model.selection;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.RectangleShapeLayoutStyle;
import app.ui.text.SybeVoTextViewStyle;

import com.airbnb.paris.StyleApplier;

/**
 * Styles a DaySelectView. c applies the base component attributes, and f applies the container and
 * text sub-styles when the style provides them.
 */
public final class DaySelectViewStyler extends StyleApplier<DaySelectView, DaySelectView> {
    public DaySelectViewStyler(DaySelectView view) {
        super(view);
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style style) {
        StyleApplier baseApplier = new BaseComponentStyleApplier(getView());
        baseApplier.setDebugListener(getDebugListener());
        baseApplier.apply(style);
    }

    @Override
    public int[] attributes() {
        return AppStyleables.DaySelectView;
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
        getView().getContext().getResources();
    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
        getView().getContext().getResources();

        // The container style goes to the container layout and the text style to the text view.
        // Each is applied only when present and shares debug listener.
        if (styleAttributes.hasValue(AppStyleables.DaySelectView_containerStyle)) {
            StyleApplier applier = new RectangleShapeLayoutStyle(getProxy().getContainerLayout());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.DaySelectView_containerStyle));
        }

        if (styleAttributes.hasValue(AppStyleables.DaySelectView_textStyle)) {
            StyleApplier applier = new SybeVoTextViewStyle(getProxy().getTextView());
            applier.setDebugListener(getDebugListener());
            applier.apply(styleAttributes.getStyle(AppStyleables.DaySelectView_textStyle));
        }
    }

    /**
     * Adds no setters, so only the inherited base component setters are available.
     */
    public static abstract class DaySelectViewStylerBaseBuilder<B extends DaySelectViewStylerBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
    }

    public static final class DaySelectViewStylerBuilder extends DaySelectViewStylerBaseBuilder<DaySelectViewStylerBuilder, DaySelectViewStyler> {
        public DaySelectViewStylerBuilder() {
            super();
        }

    }
}
