/*
 * Paris styling for LeftImageBasicRow in two passes. First, applyParent sends the whole style to a
 * BaseComponentStyleApplier for the base attributes. Then processStyleableFields reads this row's
 * typed array and hands each child style found there to an applier built for that child view,
 * reached through getProxy(). processAttributes reads no values.
 */
package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppTextViewStyle;

/**
 * Styles a LeftImageBasicRow from the LeftImageBasicRow styleable set. Child styles go to the wrapper,
 * title and subtitle.
 */
@SuppressWarnings("ALL")
public
final class LeftImageBasicRowStyleApplier extends com.airbnb.paris.StyleApplier<LeftImageBasicRow, LeftImageBasicRow> {
  public LeftImageBasicRowStyleApplier(LeftImageBasicRow view) {
    super(view);
  }

  /**
   * Base attributes go through a BaseComponentStyleApplier on getView(), which gets the same a_5.
   */
  @Override
  public void applyParent(com.airbnb.paris.styles.Style s) {
    com.airbnb.paris.StyleApplier applier = new BaseComponentStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(s);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.LeftImageBasicRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each block runs only when the style sets that attribute, and the three blocks are
    // independent. A style without wrapperItemStyle, for example, leaves the wrapper as it was
    // while still styling the title and subtitle.
    if (a.hasValue(AppStyleables.LeftImageBasicRow_wrapperItemStyle)) {
      // The wrapper gets a plain ViewGroup applier, while the title and subtitle below use
      // AppTextViewStyle.
      com.airbnb.paris.StyleApplier applier = new android.view.ViewGroupStyleApplier(getProxy().getWrapper());
      // Each child applier shares this applier's debug listener, so all reports go to one place.
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.LeftImageBasicRow_wrapperItemStyle));
    }
    if (a.hasValue(AppStyleables.LeftImageBasicRow_titleStyle)) {
      com.airbnb.paris.StyleApplier applier = new AppTextViewStyle(getProxy().getTitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.LeftImageBasicRow_titleStyle));
    }
    if (a.hasValue(AppStyleables.LeftImageBasicRow_subtitleStyle)) {
      com.airbnb.paris.StyleApplier applier = new AppTextViewStyle(getProxy().getSubtitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.LeftImageBasicRow_subtitleStyle));
    }
  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  /**
   * Concrete builder; the self-typed parameters of BaseBuilder let chained calls inherited from
   * BaseComponentStyleBuilder return Builder.
   */
  public static final class Builder extends BaseBuilder<Builder, LeftImageBasicRowStyleApplier> {
  }
}
