/*
 * Paris style applier for the loading row. apply first runs the parent styles through
 * BaseComponentStyleApplier, then reads LoadingRow's styleable attributes; only loaderColor is
 * read, and it is passed to the view's proxy as a resource id. The nested Builder types let
 * LoadingRowModel build its defaultStyle.
 */
package app.ui.rows;

import app.resources.AppStyleables;

public final class LoadingRowStyleBuilder
	extends com.airbnb.paris.StyleApplier<LoadingRow, LoadingRow> {
  public LoadingRowStyleBuilder(LoadingRow view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style styles) {
    com.airbnb.paris.StyleApplier block1 = new BaseComponentStyleApplier(getView());
    // Passes this applier's debug listener on, so parent styling reports to the same place.
    block1.setDebugListener(getDebugListener());
    block1.apply(styles);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.LoadingRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style styles, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
    if(attributes.hasValue(AppStyleables.LoadingRow_loaderColor)) {
      // Passes the colour's resource id, not a resolved colour value.
      getProxy().setColor(attributes.getResourceId(AppStyleables.LoadingRow_loaderColor));
    }

  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style styles, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  /**
   * Concrete builder used by LoadingRowModel's static block to build defaultStyle.
   */
  public static final class Builder extends BaseBuilder<Builder, LoadingRowStyleBuilder> {
  }

  public abstract static class BaseBuilder<B extends BaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?,
      ?>>
      extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }
}
