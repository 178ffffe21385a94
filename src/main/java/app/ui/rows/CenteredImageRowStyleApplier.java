/*
 * Paris style applier for CenteredImageRow. applyParent hands the whole style to a
 * BaseComponentStyleApplier on the same view, and the two process methods read nothing from the
 * typed array. Its Builder builds CenteredImageRowModel's DEFAULT_STYLE.
 */
package app.ui.rows;

import app.resources.AppStyleables;

@SuppressWarnings("ALL")
public
final class CenteredImageRowStyleApplier extends com.airbnb.paris.StyleApplier<CenteredImageRow, CenteredImageRow> {
  public CenteredImageRowStyleApplier(CenteredImageRow view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style s) {
    com.airbnb.paris.StyleApplier applier = new BaseComponentStyleApplier(getView());
    // Passes on this applier's debug listener so that reports from the parent pass reach the same
    // listener.
    applier.setDebugListener(getDebugListener());
    applier.apply(s);
  }

  @Override
  public int[] attributes() {
    // The styleable set that the typed array is read against for this row.
    return AppStyleables.CenteredImageRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>,
      A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class Builder extends BaseBuilder<Builder, CenteredImageRowStyleApplier> {
  }
}
