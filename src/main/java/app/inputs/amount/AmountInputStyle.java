package app.inputs.amount;

import app.drawable.AppResourceIds;
import com.sybevo.primitives.views.inputs.amount.AmountInput;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Applies AmountInput styles. Attribute indices come from AppResourceIds.AmountInput, which handlePostBind()
 * returns, so the two must stay in step.
 */
public final class AmountInputStyle
    extends StyleApplier<AmountInput, AmountInput> {

    public AmountInputStyle(final AmountInput view) {
        super(view);
    }

    @Override
    public void applyParent(final Style defaultStyle) {
        // Passes the style on to a second applier on the same view. debug listener is copied so that both
        // appliers share it.
        final StyleApplier applier = new android.widget.TextViewStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(defaultStyle);
    }

    @Override
    public int[] attributes() {
        return AppResourceIds.AmountInput;
    }
        @Override
        public void processStyleableFields(final Style defaultStyle,
                      final TypedArrayWrapper attributes) {
            getView().getContext().getResources();

            // The font is read and set only when this check on the font attribute passes.
            // Otherwise the view keeps its current font.
            if (attributes.hasValue(AppResourceIds.AmountInput_sybeVoFont)) {
                final int customFont =
                        attributes.getInt(AppResourceIds.AmountInput_sybeVoFont);
                getProxy().setCustomFont(customFont);
            }

        }

    @Override
    public void processAttributes(final Style defaultStyle,
                  final TypedArrayWrapper attributes) {
        getView().getContext().getResources();
    }
}
