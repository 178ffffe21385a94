/*
 * Paris style applier for BaseRow views: it reads the BaseComponent attribute set and passes
 * divider height, divider color and top and bottom padding to setters on the view proxy.
 * Attributes of the parent view type go to a ViewGroupStyleApplier on the same view. The nested
 * builder lets subclass style builders store padding either as values or as dimension resource
 * ids, under the same attribute ids that processAttributes reads.
 */
package app.ui.rows;

import app.resources.AppStyleables;

/**
 * Applies a style to a {@link BaseRow}.
 */
public final class BaseComponentStyleApplier extends com.airbnb.paris.StyleApplier<BaseRow, BaseRow> {

  public BaseComponentStyleApplier(BaseRow view) {
    super(view);
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Each attribute is applied only when the style defines it, so a style that sets only
    // dividerColor leaves the divider height and both paddings as they are.
    if (a.hasValue(AppStyleables.BaseComponent_dividerHeight)) {
      getProxy().setDividerHeight(a.getDimensionPixelSize(AppStyleables.BaseComponent_dividerHeight));
    }
    if (a.hasValue(AppStyleables.BaseComponent_dividerColor)) {
      getProxy().setDividerColor(a.getColor(AppStyleables.BaseComponent_dividerColor));
    }
    if (a.hasValue(AppStyleables.BaseComponent_paddingTop)) {
      getProxy().setPaddingTop(a.getDimensionPixelSize(AppStyleables.BaseComponent_paddingTop));
    }
    if (a.hasValue(AppStyleables.BaseComponent_paddingBottom)) {
      getProxy().setPaddingBottom(a.getDimensionPixelSize(AppStyleables.BaseComponent_paddingBottom));
    }
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    // A new applier is made on each call, and passing the debug listener on sends reports about
    // parent attributes to the same listener.
    com.airbnb.paris.StyleApplier applier = new android.view.ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  public int[] attributes() {
    // The BaseComponent_* constants are indexes into this array, which is why the builder reads
    // BaseComponent[index] to get the attribute id it stores under.
    return AppStyleables.BaseComponent;
  }

  public abstract static class BaseComponentStyleBuilder<B extends BaseComponentStyleBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends android.view.ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    /**
     * The bottom padding of the view.
     */
    @Override
    public B paddingBottom(int value) {
      getBuilder().put(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingBottom], value);
      // The unchecked cast holds when a subclass passes itself as B, as
      // CenteredTextRowStyleBuilder does.
      return (B) this;
    }

    /**
     * The bottom padding of the view, as a dimension resource.
     */
    public B setPaddingBottomChained(int value) {
      // putRes stores a resource id instead of a pixel value, so the dimension is looked up when
      // the style is applied.
      getBuilder().putRes(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingBottom], value);
      return (B) this;
    }

    /**
     * The top padding of the view.
     */
    @Override
    public B paddingTop(int value) {
      getBuilder().put(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingTop], value);
      return (B) this;
    }

    /**
     * The top padding of the view, as a dimension resource.
     */
    public B setPaddingTopChained(int value) {
      getBuilder().putRes(AppStyleables.BaseComponent[AppStyleables.BaseComponent_paddingTop], value);
      return (B) this;
    }
  }

}
