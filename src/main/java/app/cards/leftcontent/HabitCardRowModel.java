/*
 * Describes one HabitCardRow item in an Epoxy list. Builder-style setters fill the public fields
 * and mark which attributes were set, and the controller adds the model through addTo. The bind
 * methods then push field values into a HabitCardRow made by buildView. A plain bind writes every
 * property, while the diff bind compares against the previously bound model and calls only the
 * setters whose values changed; unbind clears the three click listeners. The Paris style is
 * applied only when it differs from the one already applied, and handlePreBind starts a background
 * check of a new style. equals and hashCode cover every bound field.
 */
package app.cards.leftcontent;

import static com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.sybevo.primitives.data.habit.HabitDay;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.paris.StyleApplier;
import app.ui.text.IconTextPair;
import app.calendar.day.DayClickListener;
import app.calendar.day.SimpleCalendarDayInfoModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

/**
 * Epoxy model that binds a {@link HabitCardRow}.
 */
public class HabitCardRowModel extends EpoxyModel implements GeneratedModel, HabitCardRowModelBuilder {
  /**
   * These four lifecycle listeners are compared in equals only by whether they are set. Replacing
   * one non-null listener with another therefore does not make two models unequal.
   */
  public OnModelBoundListener onModelBoundListener;
  public OnModelUnboundListener onModelUnboundListener;
  public OnModelVisibilityStateChangedListener onModelVisibilityChangedListener;
  public OnModelVisibilityChangedListener onModelVisibilityStateChangedListener;

  public boolean shouldAnimateProgress = false;

  public DayClickListener onDayClickListener = null;
  public View.OnClickListener onUpdateTodayButtonClickListener = null;
  public SimpleCalendarDayInfoModel<HabitDay> calendarDayInfoModel = null;
  /**
   * Forwarded unchanged to view.setProgress; no range is checked here.
   */
  public int progress = 0;

  /**
   * Text fields start with no value and become strings only at bind time, through toString with
   * the view's context, so resource ids are resolved against that context.
   */
  public StringAttributeData title = new StringAttributeData(null);
  public StringAttributeData todayText = new StringAttributeData(null);
  public StringAttributeData onUpdateTodayButtonText = new StringAttributeData(null);
  /**
   * No setter here assigns showDivider or isLoadingEnabled, and neither has an attribute bit, so
   * they change only by writing the field directly.
   */
  public boolean showDivider = false;

  public List<IconTextPair> iconTextPairs;

  public View.OnClickListener onClickListener = null;

  public boolean isLoading = false;

  public boolean isLoadingEnabled = true;

  /**
   * Built once in the static block from HabitCardRow.HABIT_CARD_ROW_STYLE. Every new model starts
   * with style pointing at it, and the background check compares a model's style against it.
   */
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;

  static {
    HabitCardRowStyleApplier.Builder builder = new HabitCardRowStyleApplier.Builder();
    builder.add(HabitCardRow.HABIT_CARD_ROW_STYLE);
    DEFAULT_STYLE = builder.build();
  }

  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  @Override
  public void unbind(Object object) {
    HabitCardRow view = (HabitCardRow) object;
    view.setOnDayClickListener(null);
    view.setOnUpdateTodayButtonClickListener(null);
    view.setOnClickListener(null);
  }

  @Override
  public void bind(Object object) {
    bindViewProperties((HabitCardRow) object);
  }

  public void bindViewProperties(HabitCardRow view) {
    // The view's tag remembers the last style applied to it, which matters because recycled views
    // keep their tag. An equal style skips the costly apply. The tag is written only after apply
    // returns, so if apply throws, the next bind tries again.
    if (!Objects.equals(style, view.getTag(epoxy_saved_view_style))) {
      StyleApplier<?, ?> applier = new HabitCardRowStyleApplier(view);
      applier.apply(style);
      view.setTag(epoxy_saved_view_style, style);
    }
    view.setTodayText(todayText.toString(view.getContext()));
    view.setOnUpdateTodayButtonClickListener(onUpdateTodayButtonClickListener);
    view.setProgress(progress);
    view.setTitle(title.toString(view.getContext()));
    view.setIconTextPairs(iconTextPairs);
    view.setOnClickListener(onClickListener);
    // showDivider is a plain field write, not a setter, so invalidate() is needed right after it
    // for the row to redraw with the new value.
    view.showDivider = showDivider;
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setOnUpdateTodayButtonText(onUpdateTodayButtonText.toString(view.getContext()));
    view.setCalendarDayInfoModel(calendarDayInfoModel);
    view.setIsLoadingEnabled(isLoadingEnabled);
    view.setShouldAnimateProgress(shouldAnimateProgress);
    view.setOnDayClickListener(onDayClickListener);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    HabitCardRow view = (HabitCardRow) object;
    // Fails with this message if a setter changed the model after it was added to the controller,
    // because the diffed state and the bound state would then disagree.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(epoxy_saved_view_style))) {
      // The attribute check runs off the main thread, and only when the bind is about to apply a
      // style. The runnable keeps the position so its error can name the item.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new HabitCardRowStyleRunnable(this, view, position));
    }
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(Object object, EpoxyModel previousModel) {
    HabitCardRow view = (HabitCardRow) object;
    // A previous model of another type, or null, gives nothing to diff against, so every property
    // is bound.
    if (!(previousModel instanceof HabitCardRowModel)) {
      bindViewProperties(view);
      return;
    }

    HabitCardRowModel model = (HabitCardRowModel) previousModel;

    // This path compares with the previous model's style, not the view's tag. Example: previous
    // style A and this style A means no apply, but the tag is still refreshed whenever a new style
    // is applied.
    if (!Objects.equals(style, model.style)) {
      StyleApplier<?, ?> applier = new HabitCardRowStyleApplier(view);
      applier.apply(style);
      view.setTag(epoxy_saved_view_style, style);
    }
    // Every property below follows one pattern: a null-safe equality check against the previous
    // model, then the setter only on a difference. Example: progress going from 40 to 60 calls
    // setProgress(60), while an unchanged title skips setTitle.
    if (todayText != null ? !todayText.equals(model.todayText) : model.todayText != null) {
      view.setTodayText(todayText.toString(view.getContext()));
    }
    if (onUpdateTodayButtonClickListener != null ? !onUpdateTodayButtonClickListener.equals(model.onUpdateTodayButtonClickListener) : model.onUpdateTodayButtonClickListener != null) {
      view.setOnUpdateTodayButtonClickListener(onUpdateTodayButtonClickListener);
    }
    if (progress != model.progress) {
      view.setProgress(progress);
    }
    if (title != null ? !title.equals(model.title) : model.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
    if (iconTextPairs != null ? !iconTextPairs.equals(model.iconTextPairs) : model.iconTextPairs != null) {
      view.setIconTextPairs(iconTextPairs);
    }
    if (onClickListener != null ? !onClickListener.equals(model.onClickListener) : model.onClickListener != null) {
      view.setOnClickListener(onClickListener);
    }
    if (showDivider != model.showDivider) {
      // Mirrors the plain bind: a field write followed by a redraw, done only when the flag
      // flipped.
      view.showDivider = showDivider;
      view.invalidate();
    }
    if (isLoading != model.isLoading) {
      view.setIsLoading(isLoading);
    }
    if (onUpdateTodayButtonText != null ? !onUpdateTodayButtonText.equals(model.onUpdateTodayButtonText) : model.onUpdateTodayButtonText != null) {
      view.setOnUpdateTodayButtonText(onUpdateTodayButtonText.toString(view.getContext()));
    }
    if (calendarDayInfoModel != null ? !calendarDayInfoModel.equals(model.calendarDayInfoModel) : model.calendarDayInfoModel != null) {
      view.setCalendarDayInfoModel(calendarDayInfoModel);
    }
    if (isLoadingEnabled != model.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
    if (shouldAnimateProgress != model.shouldAnimateProgress) {
      view.setShouldAnimateProgress(shouldAnimateProgress);
    }
    if (onDayClickListener != null ? !onDayClickListener.equals(model.onDayClickListener) : model.onDayClickListener != null) {
      view.setOnDayClickListener(onDayClickListener);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    Context context = parent.getContext();
    HabitCardRow v = new HabitCardRow(context);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the parent's width and its
    // height fits its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the full width in a grid; with 3 total spans it returns 3.
    return totalSpanCount;
  }

  // Records by index which attributes have been set.
  public final BitSet assignedAttributes = new BitSet(14);

  @Override
  public void addTo(EpoxyController controllerToAddTo) {
    super.addTo(controllerToAddTo);
    addWithDebugValidation(controllerToAddTo);
    // Only bit 1, set by setIconTextPairs, is required. Calling it with null still sets the bit
    // and passes, while never calling it throws after the model has already been handed to the
    // controller.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setIconTextPairs");
    }
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  public HabitCardRowModelBuilder setIds(Number[] ids_Number) {
    // Hands the whole array to the base model's multi-number id, so the id depends on every number
    // given.
    super.id(ids_Number);
    return this;
  }

  /**
   * Every setter records its attribute bit and calls onMutation() before the field changes. The
   * bits follow the attribute order of toString(): 0 to 8, 10 and 11.
   */
  public HabitCardRowModelBuilder setShouldAnimateProgress(boolean shouldAnimateProgress) {
    this.assignedAttributes.set(0);
    onMutation();
    this.shouldAnimateProgress = shouldAnimateProgress;
    return this;
  }


  public HabitCardRowModelBuilder setIconTextPairs(List<IconTextPair> iconTextPairs) {
    this.assignedAttributes.set(1);
    onMutation();
    this.iconTextPairs = iconTextPairs;
    return this;
  }

  public HabitCardRowModelBuilder setOnDayClickListener(DayClickListener onDayClickListener) {
    this.assignedAttributes.set(2);
    onMutation();
    this.onDayClickListener = onDayClickListener;
    return this;
  }

  public HabitCardRowModelBuilder setOnUpdateTodayButtonClickListener(View.OnClickListener onUpdateTodayButtonClickListener) {
    this.assignedAttributes.set(3);
    onMutation();
    this.onUpdateTodayButtonClickListener = onUpdateTodayButtonClickListener;
    return this;
  }

  public HabitCardRowModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
    this.assignedAttributes.set(10);
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public HabitCardRowModelBuilder setCalendarDayInfoModel(SimpleCalendarDayInfoModel<HabitDay> calendarDayInfoModel) {
    this.assignedAttributes.set(4);
    onMutation();
    this.calendarDayInfoModel = calendarDayInfoModel;
    return this;
  }

  public HabitCardRowModelBuilder setProgress(int progress) {
    this.assignedAttributes.set(5);
    onMutation();
    this.progress = progress;
    return this;
  }

  /**
   * Replaces the text; setValue also clears any string resource set before.
   */
  public HabitCardRowModelBuilder setTitle(CharSequence title) {
    onMutation();
    this.assignedAttributes.set(6);
    this.title.setValue(title);
    return this;
  }

  public HabitCardRowModelBuilder setTodayTextRes(int todayTextRes) {
    onMutation();
    this.assignedAttributes.set(7);
    // Stores a string resource id with no format arguments; the text is resolved when the view
    // binds.
    todayText.setValue(todayTextRes, null);
    return this;
  }

  public HabitCardRowModelBuilder setOnUpdateTodayButtonTextRes(int onUpdateTodayButtonTextRes) {
    onMutation();
    this.assignedAttributes.set(8);
    onUpdateTodayButtonText.setValue(onUpdateTodayButtonTextRes, null);
    return this;
  }

  public HabitCardRowModelBuilder setIsLoading(boolean isLoading) {
    this.assignedAttributes.set(11);
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four constant terms mean the lifecycle listeners never affect the hash. This stays
    // consistent with equals, which only compares whether each listener is null.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (shouldAnimateProgress ? 1 : 0);
    result = 31 * result + (iconTextPairs != null ? iconTextPairs.hashCode() : 0);
    result = 31 * result + (onDayClickListener != null ? onDayClickListener.hashCode() : 0);
    result = 31 * result + (onUpdateTodayButtonClickListener != null ? onUpdateTodayButtonClickListener.hashCode() : 0);
    result = 31 * result + (calendarDayInfoModel != null ? calendarDayInfoModel.hashCode() : 0);
    result = 31 * result + progress;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (todayText != null ? todayText.hashCode() : 0);
    result = 31 * result + (onUpdateTodayButtonText != null ? onUpdateTodayButtonText.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    // Style is part of equality, so two models that differ only in style are unequal and the diff
    // bind reapplies the style.
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof also accepts subclasses; super.equals then compares the base model state before
    // any field here.
    if (!(o instanceof HabitCardRowModel)) return false;
    if (!super.equals(o)) return false;

    HabitCardRowModel that = (HabitCardRowModel) o;

    if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }

    if (shouldAnimateProgress != that.shouldAnimateProgress) return false;
    if (iconTextPairs != null ? !iconTextPairs.equals(that.iconTextPairs) : that.iconTextPairs != null)
      return false;
    if (onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null)
      return false;
    if (onUpdateTodayButtonClickListener != null ? !onUpdateTodayButtonClickListener.equals(that.onUpdateTodayButtonClickListener) : that.onUpdateTodayButtonClickListener != null)
      return false;
    if (calendarDayInfoModel != null ? !calendarDayInfoModel.equals(that.calendarDayInfoModel) : that.calendarDayInfoModel != null)
      return false;
    if (progress != that.progress) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (todayText != null ? !todayText.equals(that.todayText) : that.todayText != null)
      return false;
    if (onUpdateTodayButtonText != null ? !onUpdateTodayButtonText.equals(that.onUpdateTodayButtonText) : that.onUpdateTodayButtonText != null)
      return false;
    if (showDivider != that.showDivider) return false;
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)
      return false;
    if (isLoading != that.isLoading) return false;
    if (isLoadingEnabled != that.isLoadingEnabled) return false;
    return style != null ? style.equals(that.style) : that.style == null;
  }

  @Override
  public String toString() {
    return "HabitCardRowModel_{"
      + "shouldAnimateProgress_Boolean=" + shouldAnimateProgress
      + ", iconTextPairs_List=" + iconTextPairs
      + ", onDayClickListener_CalendarOnDayClickListener=" + onDayClickListener
      + ", onUpdateTodayButtonClickListener_OnClickListener=" + onUpdateTodayButtonClickListener
      + ", calendarDayInfoModel_SimpleCalendarDayInfoModel=" + calendarDayInfoModel
      + ", progress_Int=" + progress
      + ", title_StringAttributeData=" + title
      + ", todayText_StringAttributeData=" + todayText
      + ", onUpdateTodayButtonText_StringAttributeData=" + onUpdateTodayButtonText
      + ", showDivider_Boolean=" + showDivider
      + ", onClickListener_OnClickListener=" + onClickListener
      + ", isLoading_Boolean=" + isLoading
      + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
      + ", style=" + style
      + "}"
      + super.toString();
  }
}
