package app.ui.rows;

import app.core.style.ImageViewStyleBuilder;
import app.resources.AppStyleables;

/**
 * Styles a LeftImageRow2 using the LeftImageRow styleable.
 */
public final class LeftImageRowStyleBuilder extends d.b.d.i<LeftImageRow2, LeftImageRow2> {
  public LeftImageRowStyleBuilder(LeftImageRow2 view) {
    super(view);
  }

  @Override
  public int[] d() {
    return AppStyleables.LeftImageRow;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
  }

  /**
   * The image is styled only when imageStyle is present. The child applier shares a_5 with this
   * one.
   */
  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
    c_4.getContext().getResources();
    if (attributes.o(AppStyleables.LeftImageRow_imageStyle)) {
      d.b.d.i styleApplier_image = new ImageViewStyleBuilder(b_4.getImage());
      styleApplier_image.a_5 = a_5;
      styleApplier_image.b(attributes.m(AppStyleables.LeftImageRow_imageStyle));
    }
  }

  /**
   * Base row attributes go through BaseComponentStyleBuilder on the same view.
   */
  @Override
  public void c(d.b.d.p.f style) {
    d.b.d.i styleApplier_row = new BaseComponentStyleBuilder(c_4);
    styleApplier_row.a_5 = a_5;
    styleApplier_row.b(style);
  }

  public abstract static class LeftImageRowBaseBuilder<B extends LeftImageRowBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleBuilder.BaseBuilder<B, A> {
  }

  public static final class LeftImageRowBuilder extends LeftImageRowBaseBuilder<LeftImageRowBuilder, LeftImageRowStyleBuilder> {
    /**
     * Adds LEFT_IMAGE_ROW_STYLE as the base style of this builder.
     */
    public LeftImageRowBuilder useDefaults() {
      LeftImageRow2 defaultStyles = LeftImageRow2.Companion;
      d.b.d.p.f defaultStyle = LeftImageRow2.LEFT_IMAGE_ROW_STYLE;
      a(defaultStyle);
      return this;
    }
  }
}
