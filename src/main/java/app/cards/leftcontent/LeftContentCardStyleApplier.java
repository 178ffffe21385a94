/*
 * Applies Paris styles to a LeftContentCard: base component attributes go through
 * BaseComponentStyleApplier, and five styleable attributes each hold a nested style for one child,
 * namely the container, image, title, subtitle or description. processStyleableFields applies each
 * nested style that is present through an applier of that child's type, which shares the debug
 * listener. The builders add no methods of their own, so nested styles reach a card only through
 * style resources passed to add().
 */
package app.cards.leftcontent;

import app.cards.R;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.RectangleShapeLayoutStyle;
import app.ui.text.AppImageViewStyle;
import app.ui.text.AppTextViewStyle;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

public final class LeftContentCardStyleApplier extends StyleApplier<LeftContentCard,LeftContentCard> {
  public LeftContentCardStyleApplier(LeftContentCard view) {
    super(view);
  }

  @Override
  public void applyParent(Style style) {
    // The parent applier receives the same Style, so base component attributes in it reach this
    // card.
    BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  @Override
  public int[] attributes() {
    // The LeftContentCard_* indexes below are positions in this array.
    return R.styleable.LeftContentCard;
  }

  @Override
  public void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each block runs only when the style sets that attribute; the container is styled as a
    // rectangle shape layout, and a child that is left out is not touched.
    if(a.hasValue(R.styleable.LeftContentCard_rectangleShapeLayoutStyle)) {
      RectangleShapeLayoutStyle subApplier = new RectangleShapeLayoutStyle(getProxy().getContainer());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.LeftContentCard_rectangleShapeLayoutStyle));
    }
    if(a.hasValue(R.styleable.LeftContentCard_imageStyle)) {
      AppImageViewStyle subApplier = new AppImageViewStyle(getProxy().getImage());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.LeftContentCard_imageStyle));
    }
    if(a.hasValue(R.styleable.LeftContentCard_titleStyle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getTitle());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.LeftContentCard_titleStyle));
    }
    if(a.hasValue(R.styleable.LeftContentCard_subtitleStyle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getSubtitle());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.LeftContentCard_subtitleStyle));
    }
    if(a.hasValue(R.styleable.LeftContentCard_descriptionStyle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getDescription());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.LeftContentCard_descriptionStyle));
    }
  }

  /**
   * Concrete builder that LeftContentCardModel uses for DEFAULT_STYLE and the gold-title style.
   */
  public static final class LeftContentCardStyleApplierBuilder extends BaseLeftContentCardStyleApplierBuilder<LeftContentCardStyleApplierBuilder, LeftContentCardStyleApplier> {}

  /**
   * Self-typed, so chained calls inherited from the base component builder return the concrete
   * builder.
   */
  public abstract static class BaseLeftContentCardStyleApplierBuilder<B extends BaseLeftContentCardStyleApplierBuilder<B,A>,A extends StyleApplier<?,?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A> {}
}
