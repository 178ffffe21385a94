package app.price;

import android.content.res.Resources;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.SybeVoTextViewStyle;
import d.b.d.i;
import d.b.d.p.f;

@SuppressWarnings("unchecked")
public final class PriceRowStyler extends i<PriceRow, PriceRow> {

  public PriceRowStyler(PriceRow view) {
    super(view);
  }

  @Override
  public void c(f s) {
    // Parent attributes are applied by BaseComponentStyleApplier on the same view, which shares
    // a_5 with this styler.
    i parentStyler = new BaseComponentStyleApplier(c_4);
    parentStyler.a_5 = a_5;
    parentStyler.b(s);
  }

  @Override
  public int[] d() {
    // The indexes read in f come from this same AppStyleables array.
    return AppStyleables.PriceRow;
  }

  @Override
  public void e(f s, d.b.d.q.f a) {
    Resources res = c_4.getContext().getResources();
  }

  @Override
  public void f(f s, d.b.d.q.f a) {
    Resources res = c_4.getContext().getResources();
    // The title, price and disclaimer text views are styled separately, each from its own PriceRow
    // attribute.
    if (a.o(AppStyleables.PriceRow_titleStyle)) {
      SybeVoTextViewStyle titleStyle = new SybeVoTextViewStyle(b_4.getTitle());
      titleStyle.a_5 = a_5;
      titleStyle.b(a.m(AppStyleables.PriceRow_titleStyle));
    }

    if (a.o(AppStyleables.PriceRow_priceTextStyle)) {
      SybeVoTextViewStyle priceTextStyle = new SybeVoTextViewStyle(b_4.getPriceText());
      priceTextStyle.a_5 = a_5;
      priceTextStyle.b(a.m(AppStyleables.PriceRow_priceTextStyle));
    }

    if (a.o(AppStyleables.PriceRow_priceDisclaimerTextStyle)) {
      SybeVoTextViewStyle priceDisclaimerTextStyle = new SybeVoTextViewStyle(b_4.getPriceDisclaimer());
      priceDisclaimerTextStyle.a_5 = a_5;
      priceDisclaimerTextStyle.b(a.m(AppStyleables.PriceRow_priceDisclaimerTextStyle));
    }

  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>, A extends i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  /**
   * This adds nothing to BaseBuilder. The default style resource is supplied in the static block
   * of PriceRowModel.
   */
  public static final class Builder extends BaseBuilder<Builder, PriceRowStyler> {
  }
}
