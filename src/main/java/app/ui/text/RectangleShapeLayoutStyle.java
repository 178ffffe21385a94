/*
 * Paris style applier for RectangleShapeLayout. ViewGroup attributes go to a ViewGroupStyleApplier
 * on the same view that shares the debug listener, and processAttributes copies the shape's own
 * attributes onto the proxy. Each attribute is read only when the style defines it, so omitted
 * ones keep their current values.
 */
package app.ui.text;

import com.sybevo.primitives.views.RectangleShapeLayout;

import app.drawable.AppResourceIds;

public final class RectangleShapeLayoutStyle extends com.airbnb.paris.StyleApplier<RectangleShapeLayout, RectangleShapeLayout> {
  public RectangleShapeLayoutStyle(RectangleShapeLayout view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  @Override
  public int[] attributes() {
    return AppResourceIds.RectangleShapeLayout;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_shrinkOnDown)) {
      getProxy().setShrinkOnDown(a.getBoolean(AppResourceIds.RectangleShapeLayout_shrinkOnDown));
    }
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_borderColor)) {
      // Both colors are read with getInt, so they arrive as a single packed color value rather
      // than a state list.
      getProxy().setBorderColor(a.getInt(AppResourceIds.RectangleShapeLayout_borderColor));
    }
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_rectangleBackgroundColor)) {
      getProxy().setBackgroundColor(a.getInt(AppResourceIds.RectangleShapeLayout_rectangleBackgroundColor));
    }
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_cornerRadius)) {
      // Corner radius and stroke width are read as whole pixels: at a density of 2.0, an 8dp
      // radius reaches the view as 16.
      getProxy().setCornerRadius(a.getDimensionPixelSize(AppResourceIds.RectangleShapeLayout_cornerRadius));
    }
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_shadow)) {
      getProxy().setShadow(a.getInt(AppResourceIds.RectangleShapeLayout_shadow));
    }
    if (a.hasValue(AppResourceIds.RectangleShapeLayout_borderStrokeWidth)) {
      getProxy().setBorderStrokeWidth(a.getDimensionPixelSize(AppResourceIds.RectangleShapeLayout_borderStrokeWidth));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
