/*
 * Epoxy model for a full-width row view built in code, holding a title, a subtitle, a divider
 * flag, a click listener, two loading flags and a Paris style. Callers set the text through
 * chained setters, each of which calls onMutation before changing anything. Epoxy then calls
 * handlePreBind, one of the bind overloads and handlePostBind; the first and last check that the
 * model was not changed after it was added. The one-argument bind pushes every attribute to the
 * view, while the two-argument bind pushes only attributes that differ from the previous model.
 * The style last applied is saved in a view tag so that an equal style is not applied twice.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.BitSet;
import java.util.Objects;

public class CenteredTextRowModel extends com.airbnb.epoxy.EpoxyModel
  implements com.airbnb.epoxy.GeneratedModel, CenteredRowMarker {

  /**
   * Built once in the static block from the row's CENTERED_TEXT_ROW_STYLE, and shared as the
   * starting style of every new model.
   */
  public static final com.airbnb.paris.styles.Style defaultStyle;

  public com.airbnb.epoxy.OnModelBoundListener boundListener;
  public com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener visibilityChangedListener;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener visibilityStateChangedListener;
  /**
   * title and titleRes set bit 0 and subtitle sets bit 1; no shown setter sets any other bit.
   */
  public final BitSet assignedFlags = new BitSet(7);
  /**
   * The holder starts with a null default and is changed in place by the setters; bind turns it
   * into text with the view's context, so string resources are resolved only at bind time.
   */
  public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData(
      null
  );
  public com.airbnb.epoxy.StringAttributeData subtitle = new com.airbnb.epoxy.StringAttributeData(
      null
  );
  public boolean showDivider = false;
  public View.OnClickListener onClickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  /**
   * Compared with Objects.equals, so any two models holding the shared defaultStyle count as
   * having the same style.
   */
  public com.airbnb.paris.styles.Style style = defaultStyle;

  static {
    com.airbnb.paris.StyleBuilder<CenteredTextRowStyleApplier.CenteredTextRowStyleBuilder, CenteredTextRowStyleApplier> builder =
        new CenteredTextRowStyleApplier.CenteredTextRowStyleBuilder();
    CenteredTextRow.Companion companion = CenteredTextRow.Companion;
    builder.add(CenteredTextRow.CENTERED_TEXT_ROW_STYLE);
    defaultStyle = builder.build();
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so asking this model for a layout resource always fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout view = new CenteredTextRow(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and is only
    // as tall as its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1,
        -2));
    return view;
  }

  public void bind(CenteredTextRow view) {
    // The tag holds the style last applied to this view; if two models with defaultStyle are bound
    // to the same recycled view in turn, the second finds an equal tag and skips the Paris work.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new CenteredTextRowStyleApplier(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Full bind for a fresh view or a previous model of another type, so every attribute is
    // written whether or not it changed.
    view.setOnClickListener(onClickListener);
    view.showDivider = showDivider;
    // showDivider is a plain field, not a setter, so the view is invalidated to redraw with the
    // new value.
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setTitle(title.toString(view.getContext()));
    view.setSubtitle(subtitle.toString(view.getContext()));
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  @Override
  public void bind(Object o) {
    bind((CenteredTextRow) o);
  }

  @Override
  public void bind(Object o, com.airbnb.epoxy.EpoxyModel previousModel) {
    CenteredTextRow view = (CenteredTextRow) o;
    // Without a previous model of this class there is nothing to diff against, so the full bind is
    // used.
    if (!(previousModel instanceof CenteredTextRowModel)) {
      bind(view);
      return;
    }
    CenteredTextRowModel that = (CenteredTextRowModel) previousModel;
    // Here the style is compared with the previous model's style rather than the view tag, and the
    // tag is refreshed after applying.
    if (!Objects.equals(style, that.style)) {
      new CenteredTextRowStyleApplier(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Null-safe comparison: when both listeners are null nothing is set, and when only one is null
    // the view is updated.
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
    // A title change made through either title or titleRes makes the holders differ, and the text
    // is resolved again with the view's context.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(this.title.toString(view.getContext()));
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      view.setSubtitle(this.subtitle.toString(view.getContext()));
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @Override
  public void unbind(Object o) {
    ((CenteredTextRow) o).setOnClickListener(null);
  }

  /**
   * Returns this class, not the base type, so calls can be chained.
   */
  public CenteredTextRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The existing holder is changed in place, not replaced. setValue takes the text and clears the
   * string resource, the same steps title(CharSequence) takes.
   */
  public CenteredRowMarker subtitle(CharSequence value) {
    // Called before the holder changes, so the base class sees the change while the model can
    // still be checked against its added state.
    onMutation();
    assignedFlags.set(1);
    com.airbnb.epoxy.StringAttributeData subtitle = this.subtitle;
    subtitle.setValue(value);
    return this;
  }

  /**
   * Stores a string resource id with no format arguments; it shares bit 0 with title, since both
   * set the same attribute.
   */
  public CenteredRowMarker titleRes(int stringRes) {
    onMutation();
    assignedFlags.set(0);
    title.setValue(stringRes, null);
    return this;
  }

  public CenteredRowMarker title(CharSequence value) {
    onMutation();
    assignedFlags.set(0);
    com.airbnb.epoxy.StringAttributeData title = this.title;
    title.setValue(value);
    return this;
  }

  @Override
  public String toString() {
    // Lists every bindable attribute and then the base class's own string.
    return new StringBuilder("CenteredTextRowModel_{title_StringAttributeData=").append(title)
            .append(", subtitle_StringAttributeData=").append(subtitle)
            .append(", showDivider_Boolean=").append(showDivider)
            .append(", onClickListener_OnClickListener=").append(onClickListener)
            .append(", isLoading_Boolean=").append(isLoading)
            .append(", isLoadingEnabled_Boolean=").append(isLoadingEnabled)
            .append(", style=").append(style)
            .append("}").append(super.toString()).toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instanceof test, so an instance of a subclass can also be equal to this model.
    if (!(o instanceof CenteredTextRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CenteredTextRowModel that = (CenteredTextRowModel) o;
    // Listeners are compared only by whether each model has one set.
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
    // From here on, each bindable attribute must match for the models to be equal, which is what
    // lets the diffing bind skip unchanged attributes.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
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
    // The fields are folded in the same order as equals, and a listener's place in that order is
    // kept with a 0. Int overflow simply wraps; as an example, flipping only isLoadingEnabled
    // changes the result by exactly 31, since only the style step follows it.
    int _result = super.hashCode();
    // The listeners do not contribute to the hash.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (subtitle != null ? subtitle.hashCode() : 0);
    _result = 31 * _result + (showDivider ? 1 : 0);
    _result = 31 * _result + (onClickListener != null ? onClickListener.hashCode() : 0);
    _result = 31 * _result + (isLoading ? 1 : 0);
    _result = 31 * _result + (isLoadingEnabled ? 1 : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyHolder, Object viewToBind, int position) {
    CenteredTextRow view = (CenteredTextRow) viewToBind;
    // Runs before any bind overload, so a model changed after being added is reported along with
    // its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
      position);
    // Uses the same tag test as bind, so the pool task is queued only for views whose saved style
    // differs.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The style is checked against the default style on a pool thread with this model, the
      // view and the position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new CenteredTextRowStyleApplier2(this, view, position));
    }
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
    CenteredTextRow view = (CenteredTextRow) o;
    // A second check after binding catches changes made by the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes every span, so in a grid with 3 spans it fills all 3.
    return totalSpanCount;
  }
}
