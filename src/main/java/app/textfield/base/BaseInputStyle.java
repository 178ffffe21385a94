package app.textfield.base;

import app.drawable.AppResourceIds;
import d.b.d.StyleApplier;
import d.b.d.p.Style;
import d.b.d.q.TypedArrayWrapper;

/**
 * Applies BaseInputLayout styles. Attribute indices come from AppResourceIds.BaseInput, which d()
 * returns.
 */
public final class BaseInputStyle
    extends StyleApplier<BaseInputLayout, BaseInputLayout> {

    public BaseInputStyle(final BaseInputLayout view) {
        super(view);
    }

    @Override
    public void c(final Style defaultStyle) {
        final StyleApplier applier = new i0.b.a(c_4);
        applier.a_5 = a_5;
        applier.b(defaultStyle);
    }

    @Override
    public int[] d() {
        return AppResourceIds.BaseInput;
    }
        @Override
        public void e(final Style defaultStyle,
                      final TypedArrayWrapper attributes) {
            c_4.getContext().getResources();
        }
        
    @Override
    public void f(
        final Style defaultStyle, final TypedArrayWrapper attributes) {
        c_4.getContext().getResources();

        // The container style is a nested style. It goes to the input element container child
        // view, not to the layout itself, with a_5 shared.
        if (attributes.o(AppResourceIds.BaseInput_inputElementContainerStyle)) {
            final Style containerStyle =
                attributes.m(AppResourceIds.BaseInput_inputElementContainerStyle);

            final StyleApplier applier = new i0.b.a(b_4.getInputElementContainer$primitives_release());
            applier.a_5 = a_5;
            applier.b(containerStyle);
        }
    }

    /**
     * B is the builder's own type, so chained calls keep the concrete builder type.
     */
    public abstract static class BaseInputStyleBuilder<
            B extends BaseInputStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>>
        extends i0.b.a.a_2<B, A> {

    }
}
