package app.ui.text;

import com.sybevo.primitives.views.RectangleShapeLayout;

import app.drawable.AppResourceIds;

/**
 * Applies the RectangleShapeLayout attribute set to the view. c passes the base attributes to an
 * i0.b.a applier on the same view and copies a_5 across to it.
 */
public final class RectangleShapeLayoutStyle extends d.b.d.i<RectangleShapeLayout, RectangleShapeLayout> {
  public RectangleShapeLayoutStyle(RectangleShapeLayout view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f defaultStyle) {
    d.b.d.i parentApplier = new i0.b.a(c_4);
    parentApplier.a_5 = a_5;
    parentApplier.b(defaultStyle);
  }

  @Override
  public int[] d() {
    return AppResourceIds.RectangleShapeLayout;
  }

  @Override
  public void e(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
    // Every setter runs only when a.o is true for its index, so attributes absent from a style
    // never overwrite the view's current values.
    if (a.o(AppResourceIds.RectangleShapeLayout_shrinkOnDown)) {
      b_4.setShrinkOnDown(a.a(AppResourceIds.RectangleShapeLayout_shrinkOnDown));
    }
    if (a.o(AppResourceIds.RectangleShapeLayout_borderColor)) {
      b_4.setBorderColor(a.j(AppResourceIds.RectangleShapeLayout_borderColor));
    }
    if (a.o(AppResourceIds.RectangleShapeLayout_rectangleBackgroundColor)) {
      // The rectangleBackgroundColor attribute drives setBackgroundColor.
      b_4.setBackgroundColor(a.j(AppResourceIds.RectangleShapeLayout_rectangleBackgroundColor));
    }
    if (a.o(AppResourceIds.RectangleShapeLayout_cornerRadius)) {
      b_4.setCornerRadius(a.d(AppResourceIds.RectangleShapeLayout_cornerRadius));
    }
    if (a.o(AppResourceIds.RectangleShapeLayout_shadow)) {
      b_4.setShadow(a.j(AppResourceIds.RectangleShapeLayout_shadow));
    }
    if (a.o(AppResourceIds.RectangleShapeLayout_borderStrokeWidth)) {
      b_4.setBorderStrokeWidth(a.d(AppResourceIds.RectangleShapeLayout_borderStrokeWidth));
    }
  }

  @Override
  public void f(d.b.d.p.f defaultStyle, d.b.d.q.f a) {
    c_4.getContext().getResources();
  }
}
