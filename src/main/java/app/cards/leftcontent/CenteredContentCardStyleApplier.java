/*
 * Styles a CenteredContentCard from a Paris style. applyParent hands the whole style to the base
 * component applier for the card itself. processStyleableFields then looks up five optional
 * sub-style attributes and applies each one to a single child view reached through the proxy:
 * container, image, title, subtitle and description. Each nested child applier also gets this
 * applier's debug listener.
 */
package app.cards.leftcontent;

import com.sybevo.components.card.CenteredContentCard;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.RectangleShapeLayoutStyle;
import app.ui.text.SybeVoImageViewStyle;
import app.ui.text.SybeVoTextViewStyle;
import com.airbnb.paris.StyleApplier;

public final class CenteredContentCardStyleApplier extends StyleApplier<CenteredContentCard, CenteredContentCard> {

  public CenteredContentCardStyleApplier(CenteredContentCard view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    // Base component attributes are applied to the card itself, and this applier's debug listener is passed
    // on first.
    StyleApplier<?, ?> applier = new BaseComponentStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  public int[] attributes() {
    // The attribute array that attrs is read against; the index constants used in
    // processStyleableFields are positions inside this array, so they must belong to the same
    // styleable.
    return AppStyleables.CenteredContentCard;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attrs) {
    getView().getContext().getResources();
    // Each block stands alone. An absent attribute leaves that child as it is rather than
    // resetting it. Title, subtitle and description use the same text style applier type, but each
    // gets its own instance bound to its own view.
    if (attrs.hasValue(AppStyleables.CenteredContentCard_rectangleShapeLayoutStyle)) {
      StyleApplier<?, ?> applier = new RectangleShapeLayoutStyle(getProxy().getContainer());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.CenteredContentCard_rectangleShapeLayoutStyle));
    }
    if (attrs.hasValue(AppStyleables.CenteredContentCard_imageStyle)) {
      StyleApplier<?, ?> applier = new SybeVoImageViewStyle(getProxy().getImage());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.CenteredContentCard_imageStyle));
    }
    if (attrs.hasValue(AppStyleables.CenteredContentCard_titleStyle)) {
      StyleApplier<?, ?> applier = new SybeVoTextViewStyle(getProxy().getTitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.CenteredContentCard_titleStyle));
    }
    if (attrs.hasValue(AppStyleables.CenteredContentCard_subtitleStyle)) {
      StyleApplier<?, ?> applier = new SybeVoTextViewStyle(getProxy().getSubtitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.CenteredContentCard_subtitleStyle));
    }
    if (attrs.hasValue(AppStyleables.CenteredContentCard_descriptionStyle)) {
      StyleApplier<?, ?> applier = new SybeVoTextViewStyle(getProxy().getDescription());
      applier.setDebugListener(getDebugListener());
      applier.apply(attrs.getStyle(AppStyleables.CenteredContentCard_descriptionStyle));
    }
  }
}
