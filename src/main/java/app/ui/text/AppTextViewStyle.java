package app.ui.text;

import com.sybevo.primitives.views.SybeVoTextView;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoTextView. Base attributes go through i0.c.b, and this class handles
 * only the font and loading flag.
 */
public final class AppTextViewStyle extends d.b.d.i<SybeVoTextView, SybeVoTextView> {
  public AppTextViewStyle(SybeVoTextView view) {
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
    return AppResourceIds.SybeVoTextView;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // Each setter is skipped when a.o is false, so the view keeps its current font or loading
    // state.
    if (a.o(AppResourceIds.SybeVoTextView_sybeVoFont)) {
      b_4.setCustomFont(a.j(AppResourceIds.SybeVoTextView_sybeVoFont));
    }
    if (a.o(AppResourceIds.SybeVoTextView_isLoadingEnabled)) {
      b_4.setIsLoadingEnabled(a.a(AppResourceIds.SybeVoTextView_isLoadingEnabled));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
