package app.ui.text;

import com.sybevo.primitives.views.SybeVoEditText;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoEditText. Only sybeVoFont is handled here, and everything else
 * goes through the i0.c.b parent applier.
 */
public final class AppEditTextStyle extends d.b.d.i<SybeVoEditText, SybeVoEditText> {
  public AppEditTextStyle(SybeVoEditText view) {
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
    return AppResourceIds.SybeVoEditText;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    if (a.o(AppResourceIds.SybeVoEditText_sybeVoFont)) {
      b_4.setCustomFont(a.j(AppResourceIds.SybeVoEditText_sybeVoFont));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
