package app.inputs.amount;

import app.drawable.AppResourceIds;
import com.sybevo.primitives.views.inputs.amount.AmountInput;
import d.b.d.StyleApplier;
import d.b.d.p.Style;
import d.b.d.q.TypedArrayWrapper;

/**
 * Applies AmountInput styles. Attribute indices come from AppResourceIds.AmountInput, which d()
 * returns, so the two must stay in step.
 */
public final class AmountInputStyle
    extends StyleApplier<AmountInput, AmountInput> {

    public AmountInputStyle(final AmountInput view) {
        super(view);
    }

    @Override
    public void c(final Style defaultStyle) {
        // Passes the style on to a second applier on the same view. a_5 is copied so that both
        // appliers share it.
        final StyleApplier applier = new i0.c.b(c_4);
        applier.a_5 = a_5;
        applier.b(defaultStyle);
    }

    @Override
    public int[] d() {
        return AppResourceIds.AmountInput;
    }
        @Override
        public void e(final Style defaultStyle,
                      final TypedArrayWrapper attributes) {
            c_4.getContext().getResources();

            // The font is read and set only when this check on the font attribute passes.
            // Otherwise the view keeps its current font.
            if (attributes.o(AppResourceIds.AmountInput_sybeVoFont)) {
                final String customFont =
                        attributes.j(AppResourceIds.AmountInput_sybeVoFont);
                b_4.setCustomFont(customFont);
            }

        }

    @Override
    public void f(final Style defaultStyle,
                  final TypedArrayWrapper attributes) {
        c_4.getContext().getResources();
    }
}
