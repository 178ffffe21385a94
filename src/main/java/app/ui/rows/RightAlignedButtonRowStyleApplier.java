/*
 * Paris styling for RightAlignedButtonRow. applyParent passes the whole style to a
 * BaseComponentStyleApplier. processStyleableFields then checks the row's typed array for title,
 * subtitle and button styles, and applies each one that is present to the matching child from
 * getProxy(). processAttributes reads no values.
 */
package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppButtonStyle;
import app.ui.text.AppTextViewStyle;

@SuppressWarnings("ALL")
public
final class RightAlignedButtonRowStyleApplier extends com.airbnb.paris.StyleApplier<RightAlignedButtonRow, RightAlignedButtonRow> {
  public RightAlignedButtonRowStyleApplier(RightAlignedButtonRow view) {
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
    return AppStyleables.RightAlignedButtonRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each child style is optional and checked on its own. A style that sets only buttonStyle, for
    // example, restyles the button and leaves the title and subtitle as they are.
    if (a.hasValue(AppStyleables.RightAlignedButtonRow_titleStyle)) {
      com.airbnb.paris.StyleApplier applier = new AppTextViewStyle(getProxy().getTitle());
      // Child appliers share this applier's debug listener, so their reports reach one listener.
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.RightAlignedButtonRow_titleStyle));
    }
    if (a.hasValue(AppStyleables.RightAlignedButtonRow_subtitleStyle)) {
      com.airbnb.paris.StyleApplier applier = new AppTextViewStyle(getProxy().getSubtitle());
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.RightAlignedButtonRow_subtitleStyle));
    }
    if (a.hasValue(AppStyleables.RightAlignedButtonRow_buttonStyle)) {
      // The button gets AppButtonStyle, while the two text children use AppTextViewStyle.
      com.airbnb.paris.StyleApplier applier = new AppButtonStyle(getProxy().getButton());
      applier.setDebugListener(getDebugListener());
      applier.apply(a.getStyle(AppStyleables.RightAlignedButtonRow_buttonStyle));
    }
  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  /**
   * Concrete builder; the self-typed parameters of BaseBuilder make inherited chained calls return
   * this Builder.
   */
  public static final class Builder extends BaseBuilder<Builder, RightAlignedButtonRowStyleApplier> {
  }
}
