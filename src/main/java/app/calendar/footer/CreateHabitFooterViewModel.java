package app.calendar.footer;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.Objects;

/**
 * Holds the footer's attributes and pushes them onto a CreateHabitFooter. It has no mandatory
 * attributes, so an empty model binds with field defaults.
 */
public class CreateHabitFooterViewModel extends EpoxyModel implements GeneratedModel, CreateHabitFooterModelBuilder {

  /**
   * Built once when the class loads from CreateHabitFooter.layoutStyleRes. No setter here replaces
   * it.
   */
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;

  // The default style is built from the view's layout style resource
  static {
    com.airbnb.paris.StyleBuilder<CreateHabitFooterStyler.CreateHabitFooterStylerBuilder, CreateHabitFooterStyler> builder =
        new CreateHabitFooterStyler.CreateHabitFooterStylerBuilder();
    CreateHabitFooter companion = CreateHabitFooter.Companion;
    builder.add(CreateHabitFooter.layoutStyleRes);
    DEFAULT_STYLE = builder.build();
  }

  /**
   * Bits set by the setters: 0 button listener, 1 drawable, 2 enabled, 3 title, 4 subtitle, 5
   * button text. None is checked in addTo().
   */
  public final BitSet assignedAttributes = new BitSet(11);

  public View.OnClickListener buttonClickListener = null;
  /**
   * Null is a valid value and is passed straight to the view's setter.
   */
  public Integer buttonDrawableRight = null;
  /**
   * The button starts disabled until setIsButtonEnabled(true) is called.
   */
  public boolean isButtonEnabled = false;
  public StringAttributeData title = new StringAttributeData(null);
  public StringAttributeData subtitle = new StringAttributeData(null);
  public StringAttributeData buttonText = new StringAttributeData(null);
  public boolean showDivider = false;
  public View.OnClickListener clickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;
  public OnModelBoundListener<CreateHabitFooterViewModel, CreateHabitFooter> boundListener;
  public OnModelUnboundListener<CreateHabitFooterViewModel, CreateHabitFooter> unboundListener;
  public OnModelVisibilityStateChangedListener<CreateHabitFooterViewModel, CreateHabitFooter>
      visibilityStateListener;
  public OnModelVisibilityChangedListener<CreateHabitFooterViewModel, CreateHabitFooter>
      visibilityChangedListener;

  public CreateHabitFooterViewModel() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object boundObject, int position) {
    CreateHabitFooter view = (CreateHabitFooter) boundObject;

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object view, final int position) {
    CreateHabitFooter clearFooterView = (CreateHabitFooter) view;

    // Check if model has been changed since it was last added to the controller
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);

    // The style check runs only when the view's tag differs from this model's style.
    if (!Objects.equals(style, clearFooterView.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new CreateHabitFooterBindRunnable(this, clearFooterView, position));
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    controller.addInternal(this);
    // Unlike CalendarFooterViewModel, nothing is required after adding.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(Object boundObject) {
    CreateHabitFooter view = (CreateHabitFooter) boundObject;
    bindView(view);
  }

  /**
   * Binds the current data to the given view.
   */
  public void bindView(final CreateHabitFooter view) {
    // Restyling is skipped when the tag already holds this style; tagging after applying lets
    // later binds skip it.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new CreateHabitFooterStyler(view).apply(style);

      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }

    view.setOnClickListener(clickListener);
    view.setButtonText(buttonText.toString(view.getContext()));
    // showDivider is a plain field write, so invalidate() is needed to redraw.
    view.showDivider = showDivider;
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setTitle(title.toString(view.getContext()));
    view.setButtonDrawableRight(buttonDrawableRight);
    view.setSubtitle(subtitle.toString(view.getContext()));
    view.setIsButtonEnabled(isButtonEnabled);
    view.setOnButtonClickListener(buttonClickListener);
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(Object boundObject, EpoxyModel previousModel) {
    CreateHabitFooter view = (CreateHabitFooter) boundObject;
    // A previous model of another type shares no fields to compare, so everything is bound.
    if (!(previousModel instanceof CreateHabitFooterViewModel)) {
      bindView(view);
      return;
    }

    CreateHabitFooterViewModel that = (CreateHabitFooterViewModel) previousModel;

    if (!Objects.equals(style, that.style)) {
      new CreateHabitFooterStyler(view).apply(style);

      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Listeners are compared with equals, so a fresh listener object on each build is set again.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      view.setOnClickListener(clickListener);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      view.setButtonText(buttonText.toString(view.getContext()));
    }
    if (showDivider != that.showDivider) {
      view.showDivider = showDivider;
      view.invalidate();
    }
    if (isLoading != that.isLoading) {
      view.setIsLoading(isLoading);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
    // The boxed Integer is compared with equals, not by reference. Null and non-null values count
    // as different.
    if (buttonDrawableRight != null
            ? !buttonDrawableRight.equals(that.buttonDrawableRight)
            : that.buttonDrawableRight != null) {
      view.setButtonDrawableRight(buttonDrawableRight);
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      view.setSubtitle(subtitle.toString(view.getContext()));
    }
    if (isButtonEnabled != that.isButtonEnabled) {
      view.setIsButtonEnabled(isButtonEnabled);
    }
    if (buttonClickListener != null
            ? !buttonClickListener.equals(that.buttonClickListener)
            : that.buttonClickListener != null) {
      view.setOnButtonClickListener(buttonClickListener);
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(Object boundObject) {
    CreateHabitFooter view = (CreateHabitFooter) boundObject;
    // Only listeners are dropped on unbind; texts, drawable and flags remain until the next bind.
    view.setOnButtonClickListener(null);
    view.setOnClickListener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is built in code at full parent width and content height. This is why getDefaultLayout() throws.
    CreateHabitFooter view = new CreateHabitFooter(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  public CreateHabitFooterModelBuilder setButtonClickListener(
      View.OnClickListener buttonClickListener) {
    assignedAttributes.set(0);
    onMutation();
    this.buttonClickListener = buttonClickListener;
    return this;
  }

  public CreateHabitFooterModelBuilder setButtonDrawableRight(Integer buttonDrawableRight) {
    assignedAttributes.set(1);
    onMutation();
    this.buttonDrawableRight = buttonDrawableRight;
    return this;
  }

  public CreateHabitFooterModelBuilder setIsButtonEnabled(boolean isButtonEnabled) {
    assignedAttributes.set(2);
    onMutation();
    this.isButtonEnabled = isButtonEnabled;
    return this;
  }

  public CreateHabitFooterModelBuilder setSubtitleRes(int value) {
    onMutation();
    assignedAttributes.set(4);



    this.subtitle.setValue(value, null);
    return this;
  }

  public CreateHabitFooterModelBuilder setButtonTextRes(int value) {
    onMutation();
    assignedAttributes.set(5);



    this.buttonText.setValue(value, null);
    return this;
  }

  public CreateHabitFooterModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Unlike setSaveButtonText on the calendar footer, null is not rejected here; it is stored as
   * given.
   */
  public CreateHabitFooterModelBuilder setTitle(CharSequence title) {
    onMutation();
    assignedAttributes.set(3);



    this.title.d = title;
    this.title.e = 0;
    this.title.f = 0;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Always throws: the view comes from buildView(), not from a layout resource.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "CreateHabitFooterModel_{"
        + "onButtonClickListener_OnClickListener="
        + buttonClickListener
        + ", buttonDrawableRight_Integer="
        + buttonDrawableRight
        + ", isButtonEnabled_Boolean="
        + isButtonEnabled
        + ", title_StringAttributeData="
        + title
        + ", subtitle_StringAttributeData="
        + subtitle
        + ", buttonText_StringAttributeData="
        + buttonText
        + ", showDivider_Boolean="
        + showDivider
        + ", onClickListener_OnClickListener="
        + clickListener
        + ", isLoading_Boolean="
        + isLoading
        + ", isLoadingEnabled_Boolean="
        + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateHabitFooterViewModel)) return false;
    if (!super.equals(o)) return false;
    CreateHabitFooterViewModel that = (CreateHabitFooterViewModel) o;

    // If the other model has any of these four listeners set, the comparison is false even when
    // every field matches.
    if (that.boundListener != null) {
      return false;
    }
    if (that.unboundListener != null) {
      return false;
    }
    if (that.visibilityChangedListener != null) {
      return false;
    }
    if (that.visibilityStateListener != null) {
      return false;
    }
    if (buttonClickListener != null
            ? !buttonClickListener.equals(that.buttonClickListener)
            : that.buttonClickListener != null) {
      return false;
    }
    if (buttonDrawableRight != null
            ? !buttonDrawableRight.equals(that.buttonDrawableRight)
            : that.buttonDrawableRight != null) {
      return false;
    }
    if (isButtonEnabled != that.isButtonEnabled) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (showDivider != that.showDivider) {
      return false;
    }
    if (clickListener != null
            ? !clickListener.equals(that.clickListener)
            : that.clickListener != null) {
      return false;
    }
    if (isLoading != that.isLoading) {
      return false;
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      return false;
    }
    return style != null
        ? style.equals(that.style)
        : that.style == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four constant terms contribute no field data; a super hash of 1 reaches 923521 (31^4)
    // before the first field.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0);
    result = 31 * result + (buttonDrawableRight != null ? buttonDrawableRight.hashCode() : 0);
    result = 31 * result + (isButtonEnabled ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
