/*
 * Paris style applier for CenteredTextRow: its attribute set carries nested text styles for the
 * title and subtitle, and each one is applied through an AppTextViewStyle on the matching child
 * view from the proxy. Parent attributes go through BaseComponentStyleApplier, so divider and
 * padding attributes also work on this row. The two builders add no setters, and the final one
 * fixes B to itself and A to this applier.
 */
package app.ui.rows;

import app.ui.text.AppTextViewStyle;
import app.resources.AppStyleables;

/**
 * Applies a style to a {@link CenteredTextRow}.
 */
public final class CenteredTextRowStyleApplier extends com.airbnb.paris.StyleApplier<CenteredTextRow, CenteredTextRow> {

  public CenteredTextRowStyleApplier(CenteredTextRow view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    com.airbnb.paris.StyleApplier applier = new BaseComponentStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Each nested style is applied only when present, by its own applier that shares this
    // applier's debug listener, so the title and subtitle can be styled independently of each
    // other.
    if (a.hasValue(AppStyleables.CenteredTextRow_titleStyle)) {
      AppTextViewStyle b = new AppTextViewStyle(getProxy().getTitle());
      b.setDebugListener(getDebugListener());
      b.apply(a.getStyle(AppStyleables.CenteredTextRow_titleStyle));
    }
    if (a.hasValue(AppStyleables.CenteredTextRow_subtitleStyle)) {
      AppTextViewStyle b = new AppTextViewStyle(getProxy().getSubtitle());
      b.setDebugListener(getDebugListener());
      b.apply(a.getStyle(AppStyleables.CenteredTextRow_subtitleStyle));
    }
  }

  @Override
  public int[] attributes() {
    return AppStyleables.CenteredTextRow;
  }

  public abstract static class CenteredTextRowBaseStyleBuilder<B extends CenteredTextRowBaseStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class CenteredTextRowStyleBuilder extends CenteredTextRowBaseStyleBuilder<CenteredTextRowStyleBuilder, CenteredTextRowStyleApplier> {
  }
}
