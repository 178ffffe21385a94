package app.forms.input;

import app.drawable.AppResourceIds;

/**
 * Style applier for SelectInputView using the DefaultSelectInputElement attribute set. Base
 * attributes go through an android.view.ViewGroupStyleApplier applier on the same view.
 */
public final class DefaultSelectInputElementStyle extends com.airbnb.paris.StyleApplier<SelectInputView, SelectInputView> {

  public final static class DefaultSelectInputElementStyleBuilder extends DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBaseBuilder<DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBuilder, DefaultSelectInputElementStyle> {
  }

  public static abstract class DefaultSelectInputElementStyleBaseBuilder<B extends DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
  }


  public DefaultSelectInputElementStyle(SelectInputView view) {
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
    return AppResourceIds.DefaultSelectInputElement;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // labelStyle is read with getResourceId and passed on only when the style has a value for it. Otherwise the view
    // keeps its current label style.
    if (a.hasValue(AppResourceIds.DefaultSelectInputElement_labelStyle)) {
      getProxy().setLabelStyle(a.getResourceId(AppResourceIds.DefaultSelectInputElement_labelStyle));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
