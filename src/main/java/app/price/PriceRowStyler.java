/*
 * Paris style applier for PriceRow. Applying a style first hands it to BaseComponentStyleApplier
 * for the shared base attributes through applyParent, then reads the PriceRow styleable
 * attributes. For each of three text attributes present in the style, it styles the matching child
 * text view with an AppTextViewStyle that shares this applier's debug listener. Builder produces
 * the Style objects that PriceRowModel keeps in its style field.
 */
package app.price;

import android.content.res.Resources;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.AppTextViewStyle;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@SuppressWarnings("unchecked")
public final class PriceRowStyler extends StyleApplier<PriceRow, PriceRow> {

  public PriceRowStyler(PriceRow view) {
    super(view);
  }

  @Override
  public void applyParent(Style s) {
    // The parent applier works on the same view and shares the debug listener, so debug output
    // from both appliers goes to one place.
    StyleApplier parentStyler = new BaseComponentStyleApplier(getView());
    parentStyler.setDebugListener(getDebugListener());
    parentStyler.apply(s);
  }

  @Override
  public int[] attributes() {
    // This array selects which attributes are read from a style into the TypedArrayWrapper given
    // to processStyleableFields.
    return AppStyleables.PriceRow;
  }

  @Override
  public void processAttributes(Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    Resources res = getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    Resources res = getView().getContext().getResources();
    // An attribute missing from the style leaves the title text view as it is; when present, its
    // value is itself a style applied only to that child view.
    if (a.hasValue(AppStyleables.PriceRow_titleStyle)) {
      AppTextViewStyle titleStyle = new AppTextViewStyle(getProxy().getTitle());
      titleStyle.setDebugListener(getDebugListener());
      titleStyle.apply(a.getStyle(AppStyleables.PriceRow_titleStyle));
    }

    if (a.hasValue(AppStyleables.PriceRow_priceTextStyle)) {
      AppTextViewStyle priceTextStyle = new AppTextViewStyle(getProxy().getPriceText());
      priceTextStyle.setDebugListener(getDebugListener());
      priceTextStyle.apply(a.getStyle(AppStyleables.PriceRow_priceTextStyle));
    }

    if (a.hasValue(AppStyleables.PriceRow_priceDisclaimerTextStyle)) {
      AppTextViewStyle priceDisclaimerTextStyle = new AppTextViewStyle(getProxy().getPriceDisclaimer());
      priceDisclaimerTextStyle.setDebugListener(getDebugListener());
      priceDisclaimerTextStyle.apply(a.getStyle(AppStyleables.PriceRow_priceDisclaimerTextStyle));
    }

  }

  /**
   * Extends the base component builder so one style for this row can carry the base component's
   * attributes as well as its own.
   */
  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class Builder extends BaseBuilder<Builder, PriceRowStyler> {
  }
}
