package app.textfield.base;

import app.drawable.AppResourceIds;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Applies BaseInputLayout styles. Attribute indices come from AppResourceIds.BaseInput, which handlePostBind()
 * returns.
 */
public final class BaseInputStyle
    extends StyleApplier<BaseInputLayout, BaseInputLayout> {

    public BaseInputStyle(final BaseInputLayout view) {
        super(view);
    }

    @Override
    public void c(final Style defaultStyle) {
        final StyleApplier applier = new android.view.ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(defaultStyle);
    }

    @Override
    public int[] attributes() {
        return AppResourceIds.BaseInput;
    }
        @Override
        public void e(final Style defaultStyle,
                      final TypedArrayWrapper attributes) {
            getView().getContext().getResources();
        }
        
    @Override
    public void f(
        final Style defaultStyle, final TypedArrayWrapper attributes) {
        getView().getContext().getResources();

        // The container style is a nested style. It goes to the input element container child
        // view, not to the layout itself, with debug listener shared.
        if (attributes.hasValue(AppResourceIds.BaseInput_inputElementContainerStyle)) {
            final Style containerStyle =
                attributes.getStyle(AppResourceIds.BaseInput_inputElementContainerStyle);

            final StyleApplier applier = new android.view.ViewGroupStyleApplier(getProxy().getInputElementContainer$primitives_release());
            applier.setDebugListener(getDebugListener());
            applier.apply(containerStyle);
        }
    }

    /**
     * B is the builder's own type, so chained calls keep the concrete builder type.
     */
    public abstract static class BaseInputStyleBuilder<
            B extends BaseInputStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>>
        extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    }
}
