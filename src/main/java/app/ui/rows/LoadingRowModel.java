/*
 * Epoxy model for a full-width loading row built in code, holding a divider flag, a click
 * listener, two loading flags and a Paris style. Epoxy calls handlePreBind, a bind overload and
 * handlePostBind in turn, and both handle calls check that the model was not changed after it was
 * added. The one-argument bind writes every attribute, while the two-argument bind writes only
 * those that differ from the previous model. The style last applied is kept in a view tag so that
 * an equal style is not applied again.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.BitSet;
import java.util.Objects;

/**
 * Model implementation for LoadingRow
 */
public class LoadingRowModel
    extends com.airbnb.epoxy.EpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, StyleMarker {
  /**
   * Built once in the static block from LOADING_ROW_STYLE through LoadingRowStyleBuilder's
   * Builder, and used as the starting style of each model.
   */
  public static final com.airbnb.paris.styles.Style defaultStyle;

  public com.airbnb.epoxy.OnModelBoundListener boundListener;
  public com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener visibilityChangedListener;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener visibilityStateChangedListener;
  public boolean showDivider = false;
  public View.OnClickListener onClickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  /**
   * Compared with Objects.equals against the view tag and the previous model, so models that share
   * defaultStyle never reapply it.
   */
  public com.airbnb.paris.styles.Style style = defaultStyle;

  static {
    com.airbnb.paris.StyleBuilder<LoadingRowStyleBuilder.Builder, LoadingRowStyleBuilder> builder = new LoadingRowStyleBuilder.Builder();
    LoadingRow.Companion companion = LoadingRow.Companion;
    builder.add(LoadingRow.LOADING_ROW_STYLE);
    defaultStyle = builder.build();
  }

  public LoadingRowModel() {
    // The allocated set is not kept.
    new BitSet(5);
  }

  @Override
  public int getDefaultLayout() {
    // The view is made in buildView, so a layout resource request always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout view = new LoadingRow(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row spans the parent's width and wraps its
    // height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  public void bind(LoadingRow view) {
    // Skips styling when the view's tag already holds an equal style, then records the style it
    // applied.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new LoadingRowStyleBuilder(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    view.setOnClickListener(onClickListener);
    view.showDivider = showDivider;
    // showDivider is set as a field, so a redraw is requested by hand.
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  @Override
  public void bind(Object o) {
    bind((LoadingRow) o);
  }

  @Override
  public void bind(Object o, com.airbnb.epoxy.EpoxyModel previousModel) {
    LoadingRow view = (LoadingRow) o;
    // With no previous model of this class, all attributes are written through the full bind.
    if (!(previousModel instanceof LoadingRowModel)) {
      bind(view);
      return;
    }
    LoadingRowModel that = (LoadingRowModel) previousModel;
    if (!Objects.equals(style, that.style)) {
      new LoadingRowStyleBuilder(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Null-safe listener comparison: two nulls leave the view alone, a single null still updates
    // it.
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      view.setOnClickListener(onClickListener);
    }
    if (showDivider != that.showDivider) {
      view.showDivider = showDivider;
      view.invalidate();
    }
    if (isLoading != that.isLoading) {
      view.setIsLoading(isLoading);
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @Override
  public void unbind(Object o) {
    ((LoadingRow) o).setOnClickListener(null);
  }

  /**
   * Typed to this class for chaining; setIdText below does the same thing.
   */
  public LoadingRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public String toString() {
    return new StringBuilder("LoadingRowModel_{showDivider_Boolean=").append(showDivider)
            .append(", onClickListener_OnClickListener=").append(onClickListener)
            .append(", isLoading_Boolean=").append(isLoading)
            .append(", isLoadingEnabled_Boolean=").append(isLoadingEnabled)
            .append(", style=").append(style)
            .append("}").append(super.toString()).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingRowModel)) {
      return false;
    }
    // The base class's equality must hold before any field is compared.
    if (!super.equals(o)) {
      return false;
    }
    LoadingRowModel that = (LoadingRowModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    // Every bindable attribute must match, so equal models lead the diffing bind to skip all
    // writes.
    if (showDivider != that.showDivider) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      return false;
    }
    if (isLoading != that.isLoading) {
      return false;
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors the field order of equals, with a 0 in each listener's place; flipping only
    // isLoading changes the result by 31 squared, 961, before any int wraparound.
    int _result = super.hashCode();
    // The listeners do not contribute to the hash.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (showDivider ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    _result = 31 * _result + (isLoading ? 1 : 0);
    _result = 31 * _result + (isLoadingEnabled ? 1 : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, Object viewToBind, int position) {
    LoadingRow view = (LoadingRow) viewToBind;
    // Checked before binding, with the adapter position for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
      position);
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // Queued only when the saved style tag differs; the task gets this model, the view and the
      // position, and runs on the shared AsyncTask pool, off the calling thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new LoadingRowStyleApplier(this, view, position));
    }
  }

  public LoadingRowModel setIdText(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Object o, int position) {
    LoadingRow view = (LoadingRow) o;
    // A second check after binding catches changes made during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a 4-span grid the row uses all 4.
    return totalSpanCount;
  }
}
