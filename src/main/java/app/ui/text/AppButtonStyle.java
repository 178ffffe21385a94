package app.ui.text;

import com.sybevo.primitives.views.SybeVoButton;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoButton. Base attributes go to an i0.c.b applier on the same view,
 * which gets this applier's a_5.
 */
public final class AppButtonStyle extends d.b.d.i<SybeVoButton, SybeVoButton> {
  public AppButtonStyle(SybeVoButton view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new i0.c.b(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  @Override
  public int[] d() {
    return AppResourceIds.SybeVoButton;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // Each attribute is applied only when a.o is true for its index, and absent ones leave the
    // button unchanged. Colors are read with a.c, flags with a.a and drawables with a.l.
    if (a.o(AppResourceIds.SybeVoButton_drawableColor)) {
      b_4.setIconColor(a.c(AppResourceIds.SybeVoButton_drawableColor));
    }
    if (a.o(AppResourceIds.SybeVoButton_backgroundColor)) {
      b_4.setBackgroundFillColor(a.c(AppResourceIds.SybeVoButton_backgroundColor));
    }
    if (a.o(AppResourceIds.SybeVoButton_strokeColor)) {
      b_4.setBackgroundStrokeColor(a.c(AppResourceIds.SybeVoButton_strokeColor));
    }
    if (a.o(AppResourceIds.SybeVoButton_underline)) {
      b_4.setUnderline(a.a(AppResourceIds.SybeVoButton_underline));
    }
    if (a.o(AppResourceIds.SybeVoButton_shrinkOnDown)) {
      b_4.setShrinkOnDown(a.a(AppResourceIds.SybeVoButton_shrinkOnDown));
    }
    if (a.o(AppResourceIds.SybeVoButton_drawableStart)) {
      b_4.setStartDrawable(a.l(AppResourceIds.SybeVoButton_drawableStart));
    }
    if (a.o(AppResourceIds.SybeVoButton_drawableEnd)) {
      b_4.setEndDrawable(a.l(AppResourceIds.SybeVoButton_drawableEnd));
    }
    // The font attribute is read with a.j and passed to setFontIndex.
    if (a.o(AppResourceIds.SybeVoButton_sybeVoFont)) {
      b_4.setFontIndex(a.j(AppResourceIds.SybeVoButton_sybeVoFont));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
