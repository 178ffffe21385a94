package app.forms.input;

import app.drawable.AppResourceIds;

/**
 * Style applier for DefaultTextInputElement using its own attribute set. Base attributes go
 * through an android.view.ViewGroupStyleApplier applier on the same view, with debug listener copied.
 */
public final class DefaultTextInputElementStyle extends com.airbnb.paris.StyleApplier<DefaultTextInputElement, DefaultTextInputElement> {

  public final static class DefaultTextInputElementStyleBuilder extends DefaultTextInputElementStyle.DefaultTextInputElementStyleBaseBuilder<DefaultTextInputElementStyle.DefaultTextInputElementStyleBuilder, DefaultTextInputElementStyle> {
  }

  public static abstract class DefaultTextInputElementStyleBaseBuilder<B extends DefaultTextInputElementStyle.DefaultTextInputElementStyleBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
  }


  public DefaultTextInputElementStyle(DefaultTextInputElement view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  @Override
  public int[] attributes() {
    return AppResourceIds.DefaultTextInputElement;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // labelColor is read with getColor and applied only when the style has a value for it. Otherwise the label
    // keeps its current color.
    if (a.hasValue(AppResourceIds.DefaultTextInputElement_labelColor)) {
      getProxy().setLabelColor(a.getColor(AppResourceIds.DefaultTextInputElement_labelColor));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
