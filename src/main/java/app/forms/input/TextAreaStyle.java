package app.forms.input;

import app.textfield.base.BaseInputStyle;

/**
 * Style applier for CustomTextField. Attributes are applied through a BaseInputStyle parent
 * applier that shares a_5.
 */
public final class TextAreaStyle extends d.b.d.i<CustomTextField, CustomTextField> {
  public TextAreaStyle(CustomTextField view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new BaseInputStyle(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  public static final class TextAreaStyleBuilder
      extends TextAreaStyleBaseBuilder<TextAreaStyleBuilder, TextAreaStyle> {
    /**
     * Starts from CustomTextField.styleRes, which also seeds TextAreaModel.defaultStyle.
     */
    public TextAreaStyleBuilder applyDefaultStyle() {
      CustomTextField companion = CustomTextField.Companion;
      a(CustomTextField.styleRes);
      return this;
    }
  }

  public static abstract class TextAreaStyleBaseBuilder<B extends TextAreaStyleBaseBuilder<B, A>, A extends d.b.d.i<?, ?>>
      extends BaseInputStyle.BaseInputStyleBuilder<B, A> {
  }
}
