/*
 * Applies Paris styles to a LeftImageRow. The row's own attributes come from
 * BaseComponentStyleApplier through applyParent. An imageStyle attribute, when present, is applied
 * to the row's image child with AppImageViewStyle. useDefaults on the builder adds
 * LeftImageRow.LEFT_IMAGE_ROW_STYLE.
 */
package app.ui.rows;

import app.ui.text.AppImageViewStyle;
import app.resources.AppStyleables;

/**
 * Styles a LeftImageRow using the LeftImageRow styleable.
 */
public final class LeftImageRowStyleBuilder extends com.airbnb.paris.StyleApplier<LeftImageRow, LeftImageRow> {
  public LeftImageRowStyleBuilder(LeftImageRow view) {
    super(view);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.LeftImageRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
    // An absent imageStyle leaves the image untouched. Otherwise the nested style is read from the
    // attribute and applied with this applier's debug listener.
    if (attributes.hasValue(AppStyleables.LeftImageRow_imageStyle)) {
      com.airbnb.paris.StyleApplier styleApplier_image = new AppImageViewStyle(getProxy().getImage());
      styleApplier_image.setDebugListener(getDebugListener());
      styleApplier_image.apply(attributes.getStyle(AppStyleables.LeftImageRow_imageStyle));
    }
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    com.airbnb.paris.StyleApplier styleApplier_row = new BaseComponentStyleApplier(getView());
    styleApplier_row.setDebugListener(getDebugListener());
    styleApplier_row.apply(style);
  }

  public abstract static class LeftImageRowBaseBuilder<B extends LeftImageRowBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class LeftImageRowBuilder extends LeftImageRowBaseBuilder<LeftImageRowBuilder, LeftImageRowStyleBuilder> {
    /**
     * Adds the row's default style resource to this builder and returns the builder, so more calls
     * can be chained before build.
     */
    public LeftImageRowBuilder useDefaults() {
      LeftImageRow.Companion defaultStyles = LeftImageRow.Companion;
      int defaultStyle = LeftImageRow.LEFT_IMAGE_ROW_STYLE;
      add(defaultStyle);
      return this;
    }
  }
}
