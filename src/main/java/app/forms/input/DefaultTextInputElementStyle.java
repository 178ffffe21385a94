package app.forms.input;

import app.drawable.AppResourceIds;

/**
 * Style applier for DefaultTextInputElement using its own attribute set. Base attributes go
 * through an i0.b.a applier on the same view, with a_5 copied.
 */
public final class DefaultTextInputElementStyle extends d.b.d.i<DefaultTextInputElement, DefaultTextInputElement> {

  public final static class DefaultTextInputElementStyleBuilder extends DefaultTextInputElementStyle.DefaultTextInputElementStyleBaseBuilder<DefaultTextInputElementStyle.DefaultTextInputElementStyleBuilder, DefaultTextInputElementStyle> {
  }

  public static abstract class DefaultTextInputElementStyleBaseBuilder<B extends DefaultTextInputElementStyle.DefaultTextInputElementStyleBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends i0.b.a.a_2<B, A> {
  }


  public DefaultTextInputElementStyle(DefaultTextInputElement view) {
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
    return AppResourceIds.DefaultTextInputElement;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // labelColor is read with a.c and applied only when a.o is true for it. Otherwise the label
    // keeps its current color.
    if (a.o(AppResourceIds.DefaultTextInputElement_labelColor)) {
      b_4.setLabelColor(a.c(AppResourceIds.DefaultTextInputElement_labelColor));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
