package app.ui.text;

import com.sybevo.primitives.views.SybeVoIconButton;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoIconButton. Base attributes go through i0.c.a, and the icon drawable
 * is set only when a.o is true for its index.
 */
public final class AppIconButtonStyle extends d.b.d.i<SybeVoIconButton, SybeVoIconButton> {
  public AppIconButtonStyle(SybeVoIconButton view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new i0.c.a(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  @Override
  public int[] d() {
    return AppResourceIds.SybeVoIconButton;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    if (a.o(AppResourceIds.SybeVoIconButton_iconDrawable)) {
      b_4.setIconDrawable(a.l(AppResourceIds.SybeVoIconButton_iconDrawable));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
