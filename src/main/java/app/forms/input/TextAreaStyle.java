/*
 * Paris style applier for CustomTextField. It declares no attributes of its own and passes each
 * style to a BaseInputStyle applier on the same view, sharing its debug listener. The builder's
 * applyDefaultStyle adds the CustomTextField style resource, which TextAreaModel builds into its
 * shared default style.
 */
package app.forms.input;

import app.textfield.base.BaseInputStyle;

/**
 * Style applier for CustomTextField. Attributes are applied through a BaseInputStyle parent
 * applier that shares debug listener.
 */
public final class TextAreaStyle extends com.airbnb.paris.StyleApplier<CustomTextField, CustomTextField> {
  public TextAreaStyle(CustomTextField view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new BaseInputStyle(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  public static final class TextAreaStyleBuilder
      extends TextAreaStyleBaseBuilder<TextAreaStyleBuilder, TextAreaStyle> {
    public TextAreaStyleBuilder applyDefaultStyle() {
      CustomTextField.Companion companion = CustomTextField.Companion;
      add(companion.getStyleRes());
      return this;
    }
  }

  public static abstract class TextAreaStyleBaseBuilder<B extends TextAreaStyleBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>>
      extends BaseInputStyle.BaseInputStyleBuilder<B, A> {
  }
}
