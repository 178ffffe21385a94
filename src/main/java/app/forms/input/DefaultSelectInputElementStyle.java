package app.forms.input;

import app.drawable.AppResourceIds;

/**
 * Style applier for SelectInputView using the DefaultSelectInputElement attribute set. Base
 * attributes go through an i0.b.a applier on the same view.
 */
public final class DefaultSelectInputElementStyle extends d.b.d.i<SelectInputView, SelectInputView> {

  public final static class DefaultSelectInputElementStyleBuilder extends DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBaseBuilder<DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBuilder, DefaultSelectInputElementStyle> {
  }

  public static abstract class DefaultSelectInputElementStyleBaseBuilder<B extends DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends i0.b.a.a_2<B, A> {
  }


  public DefaultSelectInputElementStyle(SelectInputView view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new i0.b.a(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  @Override
  public int[] d() {
    return AppResourceIds.DefaultSelectInputElement;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // labelStyle is read with a.l and passed on only when a.o is true for it. Otherwise the view
    // keeps its current label style.
    if (a.o(AppResourceIds.DefaultSelectInputElement_labelStyle)) {
      b_4.setLabelStyle(a.l(AppResourceIds.DefaultSelectInputElement_labelStyle));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
