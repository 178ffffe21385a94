/*
 * Epoxy model that owns the display state of one LeftImageRow and pushes it onto a view built in
 * code. Its setters and the style callback mark a bit in setAttributes and call onMutation before
 * writing. handlePreBind validates the model and may queue a LeftImageRowStyleValidationTask. bind
 * then either sets every property or, given a previous LeftImageRowModel, only the changed ones.
 * The view's saved-style tag prevents a repeated style pass, and unbind clears the click listener.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.Objects;

/**
 * Model for a LeftImageRow built in code. It uses the same bind, equality and hashing scheme as
 * CenteredImageRowModel, but has iconTint instead of height.
 */
public class LeftImageRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, LeftImageRowModelBuilder {
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;
  public com.airbnb.epoxy.OnModelBoundListener boundListener;
  public com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener visibilityChangedListener;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener visibilityStateChangedListener;
  /**
   * One bit per attribute field (imageDrawable, iconTint, showDivider, onClickListener, isLoading,
   * isLoadingEnabled, style). setImageDrawable sets bit 0, and style sets bit 6.
   */
  public final BitSet setAttributes = new BitSet(7);

  static {
    // The default is the builder's defaults with nothing added. New models start with this shared
    // instance, and the validation task compares against it.
    LeftImageRowStyleBuilder.LeftImageRowBuilder builder = new LeftImageRowStyleBuilder.LeftImageRowBuilder();
    builder.useDefaults();
    DEFAULT_STYLE = builder.build();
  }

  /**
   * Full bind: the style pass is skipped when the view's tag already holds an equal Style. Every
   * other property, starting with iconTint, is then set even when it is null.
   */
  public void bind(LeftImageRow view) {
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new LeftImageRowStyleBuilder(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    view.setIconTint(iconTint);
    view.setOnClickListener(onClickListener);
    view.showDivider = showDivider;
    // Assigning showDivider does not request a redraw on its own, so invalidate is called.
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setImageDrawable(imageDrawable);
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  public int imageDrawable = 0;

  /**
   * Null is the unset state and is handed to setIconTint unchanged.
   */
  public Integer iconTint = null;

  public boolean showDivider = false;

  public View.OnClickListener onClickListener = null;

  public boolean isLoading = false;

  public boolean isLoadingEnabled = true;

  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  /**
   * Uses the char sequence as the model id and returns the builder type for chaining.
   */
  public LeftImageRowModelBuilder key(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  public LeftImageRowModelBuilder setImageDrawable(int imageDrawable) {
    setAttributes.set(0);
    // Called before the write, so a throwing onMutation leaves imageDrawable unchanged.
    onMutation();
    this.imageDrawable = imageDrawable;
    return this;
  }

  /**
   * Builds the style the same way DEFAULT_STYLE is built, then lets the callback add to it. The
   * callback runs before onMutation, so if it throws, neither the bit nor the style changes.
   */
  public LeftImageRowModelBuilder style(com.airbnb.epoxy.StyleBuilderCallback styleCallback) {
    final LeftImageRowStyleBuilder.LeftImageRowBuilder builder = new LeftImageRowStyleBuilder.LeftImageRowBuilder();
    builder.useDefaults();
    styleCallback.buildStyle(builder);
    com.airbnb.paris.styles.Style value$_style$_style = builder.build();
    setAttributes.set(6);
    onMutation();
    style = value$_style$_style;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // There is no layout resource because buildView makes the view, so this throws if asked.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(Object obj, int modelPosition) {
    LeftImageRow view = (LeftImageRow) obj;
    // The position is only used in the error message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LeftImageRowModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LeftImageRowModel that = (LeftImageRowModel) o;
    // listeners are compared only by whether they are set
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
    if (imageDrawable != that.imageDrawable) {
      return false;
    }
    if (iconTint != null ? !iconTint.equals(that.iconTint) : that.iconTint != null) {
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
    int result = super.hashCode();
    // Listener slots add 0 whether set or not, which stays consistent with equals checking only
    // whether they are set. With a base hash of 1, these four steps give 31^4 = 923521.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + imageDrawable;
    result = 31 * result + (iconTint != null ? iconTint.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int position) {
    LeftImageRow view = (LeftImageRow) obj;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // validates the style off the main thread
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The task only checks the style; the style is still applied in bind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new LeftImageRowStyleValidationTask(this, view, position));
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the model with the controller so the validate calls in the pre and post bind hooks
    // can detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(Object obj) {
    bind((LeftImageRow) obj);
  }

  @Override
  public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
    LeftImageRow view = (LeftImageRow) obj;
    // A previous model of another class leaves nothing to diff against, so every property is set.
    if (!(previousModel instanceof LeftImageRowModel)) {
      bind(view);
      return;
    }
    LeftImageRowModel that = (LeftImageRowModel) previousModel;
    // Compared with the previous model's style, not the view's tag. The tag is still updated so
    // that a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new LeftImageRowStyleBuilder(view).apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Each property is pushed only when it differs. For example, iconTint null before and null now
    // skips setIconTint, while 5 before and null now calls setIconTint(null).
    if (iconTint != null ? !iconTint.equals(that.iconTint) : that.iconTint != null) {
      view.setIconTint(iconTint);
    }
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
    if (imageDrawable != that.imageDrawable) {
      view.setImageDrawable(imageDrawable);
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    LeftImageRow view = new LeftImageRow(parent.getContext());
    // Fills the parent's width and wraps its content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void unbind(Object viewObject) {
    LeftImageRow view = (LeftImageRow) viewObject;
    // Removes the listener set by bind so the recycled view keeps no reference to it.
    view.setOnClickListener((View.OnClickListener) null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row, so with 3 spans in a grid this returns 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // Shows the attribute fields but leaves out the listeners, then appends the base model's text.
    return "LeftImageRowModel_{"
        + "imageDrawable_Int=" + imageDrawable
        + ", iconTint_Integer=" + iconTint
        + ", showDivider_Boolean=" + showDivider
        + ", onClickListener_OnClickListener=" + onClickListener
        + ", isLoading_Boolean=" + isLoading
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
