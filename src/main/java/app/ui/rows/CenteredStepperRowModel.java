/*
 * Binds a StepperRow view inside an Epoxy list from a model of plain fields: value, bounds, button
 * drawables and enabled flags, listeners, divider, loading flags and a Paris style. Setters mark a
 * bit in attributesSet_epoxyGeneratedModel and call onMutation before storing the value. Epoxy
 * then calls buildView, handlePreBind, one of the bind methods, handlePostBind and finally unbind.
 * The diffing bind copies only fields that differ from the previous model, using the same
 * comparisons as equals, and the style is reapplied only when it differs from the one the view has
 * tagged.
 */
package app.ui.rows;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.BitSet;
import java.util.Objects;

public class CenteredStepperRowModel
    extends com.airbnb.epoxy.EpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, RowModelMarker {
  /**
   * Style every new model starts with, built from a CenteredStepperRowBuilder with no add calls;
   * CenteredStepperRowStyleBuilder applies it in bind.
   */
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE =
      new CenteredStepperRowStyleBuilder.CenteredStepperRowBuilder().build();

  public com.airbnb.epoxy.OnModelBoundListener onBindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per attribute, marked by the setters: 0 value, 1 minValue, 2 maxValue, 3
   * decrementDrawable, 5 incrementDrawable, 7 valueListener. The 13 is only the initial size of
   * the set.
   */
  public final BitSet attributesSet_epoxyGeneratedModel = new BitSet(13);
  public int value_Int = 0;
  public int minValue_Int = 0;
  /**
   * With the defaults the stepper spans 0 to 7 and starts at 0.
   */
  public int maxValue_Int = 7;
  /**
   * A null drawable id is passed to the view as null. equals compares these boxed ids with equals,
   * so two models holding the same id number are equal.
   */
  public Integer decrementDrawable_Integer = null;
  public boolean decrementButtonEnabled_Boolean = true;
  public Integer incrementDrawable_Integer = null;
  public boolean incrementButtonEnabled_Boolean = true;
  /**
   * Compared only by whether it is null in equals, hashCode and the diffing bind. Two models that
   * differ only in which non-null listener they hold are therefore equal, and the view keeps the
   * listener it already has.
   */
  public StepperValueListener valueListener_StepperValueListener = null;
  public boolean showDivider_Boolean = false;
  public View.OnClickListener onClickListener_OnClickListener = null;
  public boolean isLoading_Boolean = false;
  public boolean isLoadingEnabled_Boolean = true;
  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The superclass adds the model. addWithDebugValidation then enables the
    // validateStateHasNotChangedSinceAdded checks made in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind, used for a fresh view or one last bound to another model type. The view's style tag
   * records the last Style applied, so a recycled view already tagged with an equal style skips
   * the restyle. Every other field is pushed without comparison.
   */
  public void bind(StepperRow object) {
    if (!Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      CenteredStepperRowStyleBuilder styleBuilder_StepperRow = new CenteredStepperRowStyleBuilder(object);
      styleBuilder_StepperRow.apply(style);
      // Record the applied style so the next bind of this view can skip reapplying it.
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    object.setMaxValue(this.maxValue_Int);
    object.setOnClickListener(this.onClickListener_OnClickListener);
    object.setIncrementDrawable(this.incrementDrawable_Integer);
    // showDivider is a plain field on the view, so invalidate asks the view to redraw with the new
    // flag.
    object.showDivider = this.showDivider_Boolean;
    object.invalidate();
    object.setIsLoading(this.isLoading_Boolean);
    object.setDecrementButtonEnabled(this.decrementButtonEnabled_Boolean);
    // The value is set between maxValue and minValue. handlePostBind reads the value back from the
    // view after both bounds are in place.
    object.setValue(this.value_Int);
    object.setIncrementButtonEnabled(this.incrementButtonEnabled_Boolean);
    object.setDecrementDrawable(this.decrementDrawable_Integer);
    object.setMinValue(this.minValue_Int);
    object.setValueListener(this.valueListener_StepperValueListener);
    object.setIsLoadingEnabled(this.isLoadingEnabled_Boolean);
  }

  @Override
  public void bind(Object object) {
    bind((StepperRow) object);
  }

  @Override
  public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
    StepperRow object = (StepperRow) view;
    if (!(previousModel instanceof CenteredStepperRowModel)) {
      bind(object);
      return;
    }
    CenteredStepperRowModel that = (CenteredStepperRowModel) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag.
    if (!Objects.equals(this.style, that.style)) {
      CenteredStepperRowStyleBuilder styleBuilder_StepperRow = new CenteredStepperRowStyleBuilder(object);
      styleBuilder_StepperRow.apply(style);
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    if (this.maxValue_Int != that.maxValue_Int) {
      object.setMaxValue(this.maxValue_Int);
    }
    // Click listeners are compared with equals, so a listener equal to the previous one leaves the
    // view's current listener in place.
    if (this.onClickListener_OnClickListener != null ? !this.onClickListener_OnClickListener.equals(that.onClickListener_OnClickListener) : that.onClickListener_OnClickListener != null) {
      object.setOnClickListener(this.onClickListener_OnClickListener);
    }
    if (this.incrementDrawable_Integer != null ? !this.incrementDrawable_Integer.equals(that.incrementDrawable_Integer) : that.incrementDrawable_Integer != null) {
      object.setIncrementDrawable(this.incrementDrawable_Integer);
    }
    if (this.showDivider_Boolean != that.showDivider_Boolean) {
      object.showDivider = this.showDivider_Boolean;
      object.invalidate();
    }
    if (this.isLoading_Boolean != that.isLoading_Boolean) {
      object.setIsLoading(this.isLoading_Boolean);
    }
    if (this.decrementButtonEnabled_Boolean != that.decrementButtonEnabled_Boolean) {
      object.setDecrementButtonEnabled(this.decrementButtonEnabled_Boolean);
    }
    if (this.value_Int != that.value_Int) {
      object.setValue(this.value_Int);
    }
    if (this.incrementButtonEnabled_Boolean != that.incrementButtonEnabled_Boolean) {
      object.setIncrementButtonEnabled(this.incrementButtonEnabled_Boolean);
    }
    if (this.decrementDrawable_Integer != null ? !this.decrementDrawable_Integer.equals(that.decrementDrawable_Integer) : that.decrementDrawable_Integer != null) {
      object.setDecrementDrawable(this.decrementDrawable_Integer);
    }
    if (this.minValue_Int != that.minValue_Int) {
      object.setMinValue(this.minValue_Int);
    }
    // Only a switch between null and non-null calls setValueListener, matching the null-only
    // comparison in equals.
    if ((this.valueListener_StepperValueListener == null) != (that.valueListener_StepperValueListener == null)) {
      object.setValueListener(this.valueListener_StepperValueListener);
    }
    if (this.isLoadingEnabled_Boolean != that.isLoadingEnabled_Boolean) {
      object.setIsLoadingEnabled(this.isLoadingEnabled_Boolean);
    }
  }

  @Override
  public void unbind(Object view) {
    StepperRow object = (StepperRow) view;
    object.setValueListener(null);
    object.setOnClickListener(null);
  }

  @Override
  public void handlePostBind(Object view, int position) {
    StepperRow object = (StepperRow) view;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    app.util.TextViewExtensionsKt.bindText(object.getValueText(), String.valueOf(object.getValue()));
    object.updateButtonStates();
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout rootView = new StepperRow(parent.getContext());
    rootView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return rootView;
  }

  /**
   * Only a view whose saved tag differs from this style queues the check task. Views bound by
   * m or n already carry the tag.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
    StepperRow object = (StepperRow) view;
    // Throws if the model changed after addTo. The message differs from the one in handlePostBind,
    // so the failing phase can be told apart.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Verify the style on the view's main thread.
    if (!Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      object.post(new CenteredStepperRowRebindTask(this, object, position));
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Each setter marks its attribute bit, calls onMutation before the field changes, stores the
   * value and returns the model for chaining. Passing null here clears the drawable on the next
   * bind.
   */
  public RowModelMarker setIncrementDrawable(Integer incrementDrawable) {
    this.attributesSet_epoxyGeneratedModel.set(5);
    onMutation();
    this.incrementDrawable_Integer = incrementDrawable;
    return this;
  }

  public RowModelMarker setDecrementDrawable(Integer decrementDrawable) {
    this.attributesSet_epoxyGeneratedModel.set(3);
    onMutation();
    this.decrementDrawable_Integer = decrementDrawable;
    return this;
  }

  public RowModelMarker setValue(int value) {
    this.attributesSet_epoxyGeneratedModel.set(0);
    onMutation();
    this.value_Int = value;
    return this;
  }

  public RowModelMarker setMinValue(int minValue) {
    this.attributesSet_epoxyGeneratedModel.set(1);
    onMutation();
    this.minValue_Int = minValue;
    return this;
  }

  public RowModelMarker setMaxValue(int maxValue) {
    this.attributesSet_epoxyGeneratedModel.set(2);
    onMutation();
    this.maxValue_Int = maxValue;
    return this;
  }

  public RowModelMarker setValueListener(StepperValueListener valueListener) {
    this.attributesSet_epoxyGeneratedModel.set(7);
    onMutation();
    this.valueListener_StepperValueListener = valueListener;
    return this;
  }

  /**
   * Sets a CharSequence id through the superclass and returns this model, typed as RowModelMarker,
   * for chaining.
   */
  public RowModelMarker setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "CenteredStepperRowModel_{"
        + "value_Int=" + value_Int
        + ", minValue_Int=" + minValue_Int
        + ", maxValue_Int=" + maxValue_Int
        + ", decrementDrawable_Integer=" + decrementDrawable_Integer
        + ", decrementButtonEnabled_Boolean=" + decrementButtonEnabled_Boolean
        + ", incrementDrawable_Integer=" + incrementDrawable_Integer
        + ", incrementButtonEnabled_Boolean=" + incrementButtonEnabled_Boolean
        + ", valueListener_StepperValueListener=" + valueListener_StepperValueListener
        + ", showDivider_Boolean=" + showDivider_Boolean
        + ", onClickListener_OnClickListener=" + onClickListener_OnClickListener
        + ", isLoading_Boolean=" + isLoading_Boolean
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled_Boolean
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CenteredStepperRowModel)) {
      return false;
    }
    if (!super.equals(o)) return false;

    CenteredStepperRowModel that = (CenteredStepperRowModel) o;

    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (value_Int != that.value_Int) {
      return false;
    }
    if (minValue_Int != that.minValue_Int) {
      return false;
    }
    if (maxValue_Int != that.maxValue_Int) {
      return false;
    }
    if (decrementDrawable_Integer != null ? !decrementDrawable_Integer.equals(that.decrementDrawable_Integer) : that.decrementDrawable_Integer != null) {
      return false;
    }
    if (decrementButtonEnabled_Boolean != that.decrementButtonEnabled_Boolean) {
      return false;
    }
    if (incrementDrawable_Integer != null ? !incrementDrawable_Integer.equals(that.incrementDrawable_Integer) : that.incrementDrawable_Integer != null) {
      return false;
    }
    if (incrementButtonEnabled_Boolean != that.incrementButtonEnabled_Boolean) {
      return false;
    }
    if ((valueListener_StepperValueListener == null) != (that.valueListener_StepperValueListener == null)) {
      return false;
    }
    if (showDivider_Boolean != that.showDivider_Boolean) {
      return false;
    }
    if (onClickListener_OnClickListener != null ? !onClickListener_OnClickListener.equals(that.onClickListener_OnClickListener) : that.onClickListener_OnClickListener != null) {
      return false;
    }
    if (isLoading_Boolean != that.isLoading_Boolean) {
      return false;
    }
    if (isLoadingEnabled_Boolean != that.isLoadingEnabled_Boolean) {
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
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + value_Int;
    result = 31 * result + minValue_Int;
    result = 31 * result + maxValue_Int;
    result = 31 * result + (decrementDrawable_Integer != null ? decrementDrawable_Integer.hashCode() : 0);
    result = 31 * result + (decrementButtonEnabled_Boolean ? 1 : 0);
    result = 31 * result + (incrementDrawable_Integer != null ? incrementDrawable_Integer.hashCode() : 0);
    result = 31 * result + (incrementButtonEnabled_Boolean ? 1 : 0);
    result = 31 * result + (valueListener_StepperValueListener != null ? 1 : 0);
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? onClickListener_OnClickListener.hashCode() : 0);
    result = 31 * result + (isLoading_Boolean ? 1 : 0);
    result = 31 * result + (isLoadingEnabled_Boolean ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
