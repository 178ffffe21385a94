package app.ui.text;

import com.sybevo.primitives.views.SybeVoImageView;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoImageView. Base attributes go through i0.c.a, and isLoadingEnabled
 * is set only when a.o is true for its index.
 */
public final class AppImageViewStyle extends d.b.d.i<SybeVoImageView, SybeVoImageView> {
  public AppImageViewStyle(SybeVoImageView view) {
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
    return AppResourceIds.SybeVoImageView;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    if (a.o(AppResourceIds.SybeVoImageView_isLoadingEnabled)) {
      b_4.setIsLoadingEnabled(a.a(AppResourceIds.SybeVoImageView_isLoadingEnabled));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
