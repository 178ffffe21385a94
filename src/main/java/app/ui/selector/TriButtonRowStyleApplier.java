/*
 * Applies Paris styles to a TriButtonRow. Parent styling goes to BaseComponentStyleApplier, and
 * the row's own attributes carry one sub-style per button, each applied to that button with
 * AppButtonStyle. The nested builder extends the base component builder, and TriButtonRowModel
 * adds TriButtonRow.TRI_BUTTON_ROW_STYLE to it to build its default style.
 */
package app.ui.selector;

import android.annotation.SuppressLint;

import app.ui.text.AppButtonStyle;
import app.ui.R;
import app.ui.rows.BaseComponentStyleApplier;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

// Auto-generated
@SuppressLint("ResourceType")
public final class TriButtonRowStyleApplier extends StyleApplier<TriButtonRow, TriButtonRow> {
    public TriButtonRowStyleApplier(TriButtonRow view) {
        super(view);
    }

    /**
     * Returns the TriButtonRow styleable, which holds the three button-style attributes read
     * below.
     */
    @Override
    public int[] attributes() {
        return R.styleable.TriButtonRow;
    }

    @Override
    public void applyParent(Style style) {
        // Passing on the debug listener lets the parent applier report through the same listener
        // as this one.
        BaseComponentStyleApplier applier = new BaseComponentStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void processAttributes(Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void processStyleableFields(Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
        getView().getContext().getResources();

        // Each button is styled only when its attribute is present in the style. The three blocks
        // are independent, so a style naming just the middle button leaves the other two
        // untouched; getProxy() supplies the button views.
        if (a.hasValue(R.styleable.TriButtonRow_startButtonStyle)) {
            StyleApplier applier = new AppButtonStyle(getProxy().getStartButton());
            applier.setDebugListener(getDebugListener());
            applier.apply(a.getStyle(R.styleable.TriButtonRow_startButtonStyle));
        }
        if (a.hasValue(R.styleable.TriButtonRow_middleButtonStyle)) {
            StyleApplier applier = new AppButtonStyle(getProxy().getMiddleButton());
            applier.setDebugListener(getDebugListener());
            applier.apply(a.getStyle(R.styleable.TriButtonRow_middleButtonStyle));
        }
        if (a.hasValue(R.styleable.TriButtonRow_endButtonStyle)) {
            StyleApplier applier = new AppButtonStyle(getProxy().getEndButton());
            applier.setDebugListener(getDebugListener());
            applier.apply(a.getStyle(R.styleable.TriButtonRow_endButtonStyle));
        }
    }
    public static final class TriButtonRowStyleBuilder extends TriButtonRowStyleBuilderBase<TriButtonRowStyleBuilder, TriButtonRowStyleApplier> {
    }

    @SuppressWarnings("unchecked")
    public static abstract class TriButtonRowStyleBuilderBase<B extends TriButtonRowStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
            extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
    }
}
