package app.reminder;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.sybevo.components.base.ToggleRow;
import com.sybevo.components.reminder.ReminderTimeRow;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.paris.styles.Style;

import java.util.BitSet;
import java.util.Objects;

/**
 * A generated model that uses a view of type {@link ReminderTimeRow} to display data.
 */
public class ReminderTimeRowModel extends EpoxyModel implements GeneratedModel, ReminderTimeRowModelBuilder {
  /**
   * Bits mark attributes set through this builder: 2 checked, 3 time, 4 amPmText. k throws if bit
   * 3 was never set.
   */
  public final BitSet assignedAttributes = new BitSet(11);
  public OnModelBoundListener<ReminderTimeRowModel, ReminderTimeRow> onModelBoundListener;
  public OnModelUnboundListener<ReminderTimeRowModel, ReminderTimeRow> onModelUnboundListener;
  public OnModelVisibilityStateChangedListener<ReminderTimeRowModel, ReminderTimeRow> onModelVisibilityStateChangedListener;
  public OnModelVisibilityChangedListener<ReminderTimeRowModel, ReminderTimeRow> onModelVisibilityChangedListener;
  public View.OnClickListener onTimeClickListener = null;
  public boolean enabled = true;
  public boolean checked = false;
  public StringAttributeData time = new StringAttributeData();
  public StringAttributeData amPmText = new StringAttributeData(null);
  public ToggleRow.OnCheckChangedListener onCheckChangedListener = null;
  public boolean showDivider = false;
  public View.OnClickListener onClickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  /**
   * Starts as the shared DEFAULT_STYLE, which the static block builds once when the class loads.
   */
  public f style = DEFAULT_STYLE;

  @Override
  public void handlePostBind(final Object vView, int position) {
    final ReminderTimeRow view = (ReminderTimeRow) vView;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(Object object) {
    final ReminderTimeRow view = (ReminderTimeRow) object;
    // Clears every listener that m and n may set, so a recycled view keeps no callbacks from this
    // model.
    view.setOnTimeClickListener(null);
    view.setOnCheckChangedListener(null);
    view.setOnClickListener(null);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder $holder, Object object, int $position) {
    final ReminderTimeRow view = (ReminderTimeRow) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", $position);
    // Validate the style in the background when it differs from the one last applied to the view.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The tag is written only after a style is applied in m or n, so a view already tagged with
      // an equal style skips this check. The check runs on a pool thread, so a bad style fails
      // there and not during binding.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new ReminderTimeRowStyleCheck(this, view, $position));
    }
  }

  public static final f DEFAULT_STYLE;

  static {
    ReminderTimeRowStyler.Builder styleBuilder = new ReminderTimeRowStyler.Builder();
    styleBuilder.setDefaults();
    DEFAULT_STYLE = styleBuilder.build();
  }

  public ReminderTimeRowModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Time is the only required attribute. k throws if this setter was never called.
   */
  public ReminderTimeRowModelBuilder time(CharSequence time) {
    this.onMutation();
    this.assignedAttributes.set(3);
    this.time.d = time;
    this.time.e = 0;
    this.time.f = 0;
    return this;
  }

  public ReminderTimeRowModelBuilder checked(boolean checked) {
    this.assignedAttributes.set(2);
    this.onMutation();
    this.checked = checked;
    return this;
  }

  public ReminderTimeRowModelBuilder amPmText(CharSequence amPmText) {
    this.onMutation();
    this.assignedAttributes.set(4);
    this.amPmText.d = amPmText;
    this.amPmText.e = 0;
    this.amPmText.f = 0;
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public EpoxyModel id(long $id) {
    super.id($id);
    return this;
  }

  @Override
  public View buildView(ViewGroup $parent) {
    ReminderTimeRow v = new ReminderTimeRow($parent.getContext());
    // Full width, and height from content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int widthSpec, int heightSpec, int $position) {
    return widthSpec;
  }

  @Override
  public void addTo(EpoxyController controller) {
    controller.addInternal(this);
    addWithDebugValidation(controller);
    // The model is added to the controller before this check, so a missing time throws after the
    // model was already added.
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setTime");
    }
  }

  @Override
  public int getDefaultLayout() {
    // Views are built in code by o, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(Object object) {
    bind((ReminderTimeRow) object);
  }

  public void bind(final ReminderTimeRow view) {
    // The style is applied only when it differs from the one tagged on the view. The tag is
    // updated right after, so a rebind with the same style skips the styler.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      ReminderTimeRowStyler styler = new ReminderTimeRowStyler(view);
      styler.apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    view.setEnabled(enabled);
    view.setOnClickListener(onClickListener);
    // showDivider is a plain field, so the view must be invalidated to redraw the divider.
    view.showDivider = showDivider;
    view.invalidate();
    view.setOnCheckChangedListener(onCheckChangedListener);
    view.setIsLoading(isLoading);
    view.setChecked(checked);
    view.setOnTimeClickListener(onTimeClickListener);
    view.setIsLoadingEnabled(isLoadingEnabled);
    view.setTime(this.time.toString(view.getContext()));
    view.setAmPmText(this.amPmText.toString(view.getContext()));
  }

  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    final ReminderTimeRow view = (ReminderTimeRow) object;
    // Any other kind of previous model gets a full bind.
    if (!(previousModel instanceof ReminderTimeRowModel)) {
      bind(view);
      return;
    }

    ReminderTimeRowModel that = (ReminderTimeRowModel) previousModel;

    // Only push the values that changed since the previously bound model.
    if (!Objects.equals(style, that.style)) {
      // This compares with the previous model's style, not the view tag, and retags the view after
      // applying the style.
      ReminderTimeRowStyler styler = new ReminderTimeRowStyler(view);
      styler.apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    if (enabled != that.enabled) {
      view.setEnabled(enabled);
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      view.setOnClickListener(onClickListener);
    }
    if (showDivider != that.showDivider) {
      view.showDivider = showDivider;
      view.invalidate();
    }
    // Only a switch between null and non-null is pushed. Replacing one non-null listener with
    // another leaves the earlier listener on the view. This matches how equals compares this
    // field.
    if ((onCheckChangedListener == null) != (that.onCheckChangedListener == null)) {
      view.setOnCheckChangedListener(onCheckChangedListener);
    }
    if (isLoading != that.isLoading) {
      view.setIsLoading(isLoading);
    }
    if (checked != that.checked) {
      view.setChecked(checked);
    }
    if (onTimeClickListener != null ? !onTimeClickListener.equals(that.onTimeClickListener) : that.onTimeClickListener != null) {
      view.setOnTimeClickListener(onTimeClickListener);
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
    if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
      view.setTime(this.time.toString(view.getContext()));
    }
    if (this.amPmText != null ? !this.amPmText.equals(that.amPmText) : that.amPmText != null) {
      view.setAmPmText(this.amPmText.toString(view.getContext()));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReminderTimeRowModel)) return false;
    if (!super.equals(o)) return false;
    ReminderTimeRowModel that = (ReminderTimeRowModel) o;
    // Model listeners and onCheckChangedListener count only as null or not null. Click listeners
    // compare with equals. hashCode must treat every field the same way.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (onTimeClickListener != null ? !onTimeClickListener.equals(that.onTimeClickListener) : that.onTimeClickListener != null) return false;
    if (enabled != that.enabled) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (this.time != null ? !this.time.equals(that.time) : that.time != null) {
      return false;
    }
    if (this.amPmText != null ? !this.amPmText.equals(that.amPmText) : that.amPmText != null) {
      return false;
    }
    if ((onCheckChangedListener == null) != (that.onCheckChangedListener == null)) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) return false;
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
    // Fields compared only as null or not add 1 or 0. For example, a prior result of 10 with a
    // bound listener gives 31 * 10 + 1 = 311.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (onTimeClickListener != null ? onTimeClickListener.hashCode() : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (amPmText != null ? amPmText.hashCode() : 0);
    result = 31 * result + (onCheckChangedListener != null ? 1 : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReminderTimeRowModel_{"
        + "onTimeClickListener_OnClickListener=" + onTimeClickListener
        + ", enabled_Boolean=" + enabled
        + ", checked_Boolean=" + checked
        + ", time_StringAttributeData=" + time
        + ", amPmText_StringAttributeData=" + amPmText
        + ", onCheckChangedListener_OnCheckedChangeListener=" + onCheckChangedListener
        + ", showDivider_Boolean=" + showDivider
        + ", onClickListener_OnClickListener=" + onClickListener
        + ", isLoading_Boolean=" + isLoading
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
