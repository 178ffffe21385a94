/*
 * Applies a Paris style to a FullWidthButtonFooter. The whole style also goes through
 * BaseComponentStyleApplier. Nested top-button and bottom-button styles, where present, go through
 * AppButtonStyle onto the matching button. FullWidthButtonFooterModel uses this applier in bind,
 * and StyleRebindTask uses it to check styles.
 */
package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.AppButtonStyle;
import com.airbnb.paris.StyleApplier;

public final class FullWidthButtonFooterStyler extends StyleApplier<FullWidthButtonFooter, FullWidthButtonFooter> {

  public FullWidthButtonFooterStyler(FullWidthButtonFooter view) {
    super(view);
  }

  /**
   * The base component applier receives the full style, so the base component attributes it holds
   * are applied to this footer too.
   */
  @Override public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    StyleApplier parentApplier = new BaseComponentStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  /**
   * Paris reads attributes through this array, and both button index constants point into it.
   */
  @Override public int[] attributes() {
    return AppStyleables.FullWidthButtonFooter;
  }

  @Override public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
    getView().getContext().getResources();
  }

  /**
   * Each button is styled only when the style names a nested style for it. A missing entry leaves
   * that button as it was.
   */
  @Override public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
    getView().getContext().getResources();

    // Each child applier shares this applier's debug listener
    if (styleAttributes.hasValue(AppStyleables.FullWidthButtonFooter_topButtonStyle)) {
      StyleApplier topButtonApplier = new AppButtonStyle(getProxy().getTopButton());
      topButtonApplier.setDebugListener(getDebugListener());
      topButtonApplier.apply(styleAttributes.getStyle(AppStyleables.FullWidthButtonFooter_topButtonStyle));
    }
    if (styleAttributes.hasValue(AppStyleables.FullWidthButtonFooter_bottomButtonStyle)) {
      StyleApplier bottomButtonApplier = new AppButtonStyle(getProxy().getBottomButton());
      bottomButtonApplier.setDebugListener(getDebugListener());
      bottomButtonApplier.apply(styleAttributes.getStyle(AppStyleables.FullWidthButtonFooter_bottomButtonStyle));
    }
  }


  /**
   * The model uses this builder to make its default style and its withStyle styles from style
   * resource ids.
   */
  public static final class FullWidthButtonFooterStylerBuilder extends FullWidthButtonFooterStylerBaseBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> {}

  public static abstract class FullWidthButtonFooterStylerBaseBuilder<B extends FullWidthButtonFooterStylerBaseBuilder<B,A>,A extends StyleApplier<?,?>> extends BaseComponentStyleBuilder<B,A> {}
}
