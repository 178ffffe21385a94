/*
 * Epoxy model for one calendar footer row, bound to a CalendarFooterView built in code at full
 * parent width. Callers fill it through setters that mark bits in assignedAttributes and call
 * onMutation(), and addTo() requires both button texts. handlePreBind may start a
 * CalendarFooterBindRunnable to check the style on a pool thread. bindView() applies the style
 * only when the view's saved style tag differs, then copies every value. bind() with a previous
 * model of this class copies only changed values, and unbind() drops the three click listeners.
 */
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class CalendarFooterViewModel
    extends EpoxyModel
    implements GeneratedModel, CalendarFooterModelBuilder {

  /**
   * Initial value of every instance's style field and the reference that
   * CalendarFooterBindRunnable checks attributes against; it is built once, when the class loads.
   */
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;

  // The default style is built from the view's layout style resource
  static {
    com.airbnb.paris.StyleBuilder<CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl, CalendarFooterStyleApplier> builder =
        new CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl();
    CalendarFooterView.Companion companion = CalendarFooterView.Companion;
    builder.add(companion.getLayoutStyleRes());
    DEFAULT_STYLE = builder.build();
  }

  /**
   * Weak caches for the styles built by withAlternateStyle() and withDefaultStyle(). They are null
   * until first use and can be cleared by the garbage collector once no model holds the style,
   * after which the next call rebuilds it.
   */
  public static WeakReference<com.airbnb.paris.styles.Style> cachedAlternateStyle;

  public static WeakReference<com.airbnb.paris.styles.Style> cachedDefaultStyle;
  /**
   * Bits set by the setters: 0 clear enabled, 1 save enabled, 4 clear text, 5 save text, 10 style.
   * Only 4 and 5 are checked, in addTo().
   */
  public final BitSet assignedAttributes = new BitSet(11);

  /**
   * These initial values are what bindView() pushes for anything never set: both buttons enabled,
   * no listeners, no divider, not loading, loading enabled.
   */
  public boolean clearButtonEnabled = true;
  public boolean saveButtonEnabled = true;
  public View.OnClickListener clearButtonClickListener = null;
  public View.OnClickListener saveButtonClickListener = null;
  public StringAttributeData clearButtonText = new StringAttributeData();
  public StringAttributeData saveButtonText = new StringAttributeData();
  public boolean showDivider = false;
  public View.OnClickListener clickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;
  public OnModelBoundListener boundListener;
  public OnModelUnboundListener unboundListener;
  public OnModelVisibilityStateChangedListener
      visibilityStateListener;
  public OnModelVisibilityChangedListener
      visibilityChangedListener;

  public CalendarFooterViewModel() {
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object boundObject, int position) {
    CalendarFooterView view = (CalendarFooterView) boundObject;

    // Runs after the view is bound and checks the model's state against what was recorded when it
    // was added, so a value changed during the bind itself is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object view, final int position) {
    CalendarFooterView calendarFooterView = (CalendarFooterView) view;

    // Check if model has been changed since it was last added to the controller
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);

    // The check is scheduled only when the view doesn't already carry this style as its saved tag,
    // so rebinding a view with the same style starts no task. Because the runnable runs on the
    // pool thread, a mismatch is thrown there, not from this call.
    if (!Objects.equals(style, calendarFooterView.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new CalendarFooterBindRunnable(this, calendarFooterView, position));
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is already added to the controller when the text checks below run. Clear text can
    // come only from setClearButtonTextRes(); save text comes from setSaveButtonTextRes() or
    // setSaveButtonText(). For example, a model given only setSaveButtonText("Save") passes bit 5
    // but fails first on bit 4.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setClearButtonText");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setSaveButtonText");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(Object boundObject) {
    // Full bind with no previous model to diff against; all work is in bindView().
    CalendarFooterView view = (CalendarFooterView) boundObject;
    bindView(view);
  }

  /**
   * Binds the current data to the given view.
   */
  public void bindView(final CalendarFooterView view) {
    // The saved style tag records the last style applied to this view, so a recycled view that
    // already has it skips the applier. The tag is written only after apply() returns, so an apply
    // that throws leaves it unset and the next bind tries again.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new CalendarFooterStyleApplier(view).apply(style);

      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }

    // Every value below is pushed on each full bind, changed or not. Because the style was applied
    // first, these setters run after anything the style itself set.
    view.setClearButtonEnabled(clearButtonEnabled);
    view.setOnClickListener(clickListener);
    // showDivider is a plain field on the view, so invalidate() is what gets the change drawn.
    view.showDivider = showDivider;
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setSaveButtonOnClickListener(saveButtonClickListener);
    view.setSaveButtonEnabled(saveButtonEnabled);
    // StringAttributeData resolves through the view's Context, which a resource id from
    // setClearButtonTextRes() needs.
    view.setClearButtonText(clearButtonText.toString(view.getContext()));
    view.setClearButtonOnClickListener(clearButtonClickListener);
    view.setSaveButtonText(saveButtonText.toString(view.getContext()));
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(Object boundObject, EpoxyModel previousModel) {
    CalendarFooterView view = (CalendarFooterView) boundObject;
    // A null previous model or one of another class gives nothing to compare, so it falls back to
    // a full bind.
    if (!(previousModel instanceof CalendarFooterViewModel)) {
      bindView(view);
      return;
    }

    CalendarFooterViewModel that = (CalendarFooterViewModel) previousModel;

    // Only properties that differ from the previous model are pushed: if the previous model had
    // isLoading false and this one true, with all else equal, only setIsLoading(true) runs. Style
    // is compared with the previous model here, not with the view tag, but the tag is still
    // updated so a later full bind sees it.
    if (!Objects.equals(style, that.style)) {
      new CalendarFooterStyleApplier(view).apply(style);

      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    if (clearButtonEnabled != that.clearButtonEnabled) {
      view.setClearButtonEnabled(clearButtonEnabled);
    }
    // Listeners are compared with equals(), so two distinct listener objects that keep Object's
    // equals() count as a change and are reassigned.
    if (clickListener != null
            ? !clickListener.equals(that.clickListener)
            : that.clickListener != null) {
      view.setOnClickListener(clickListener);
    }
    if (showDivider != that.showDivider) {
      view.showDivider = showDivider;
      view.invalidate();
    }
    if (isLoading != that.isLoading) {
      view.setIsLoading(isLoading);
    }
    if (saveButtonClickListener != null
            ? !saveButtonClickListener.equals(that.saveButtonClickListener)
            : that.saveButtonClickListener != null) {
      view.setSaveButtonOnClickListener(saveButtonClickListener);
    }
    if (saveButtonEnabled != that.saveButtonEnabled) {
      view.setSaveButtonEnabled(saveButtonEnabled);
    }
    // Texts are compared as StringAttributeData before any lookup, so the Context is used only
    // when a change is found.
    if (clearButtonText != null
            ? !clearButtonText.equals(that.clearButtonText)
            : that.clearButtonText != null) {
      view.setClearButtonText(clearButtonText.toString(view.getContext()));
    }
    if (clearButtonClickListener != null
            ? !clearButtonClickListener.equals(that.clearButtonClickListener)
            : that.clearButtonClickListener != null) {
      view.setClearButtonOnClickListener(clearButtonClickListener);
    }
    if (saveButtonText != null
            ? !saveButtonText.equals(that.saveButtonText)
            : that.saveButtonText != null) {
      view.setSaveButtonText(saveButtonText.toString(view.getContext()));
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(Object boundObject) {
    CalendarFooterView view = (CalendarFooterView) boundObject;
    // Clears the three click listeners so a recycled view keeps none from this model; text,
    // enabled and loading state stay until the next bind overwrites them.
    view.setClearButtonOnClickListener(null);
    view.setSaveButtonOnClickListener(null);
    view.setOnClickListener(null);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is built in code at full parent width and content height. This is why getDefaultLayout() has no
    // layout resource to return.
    CalendarFooterView view = new CalendarFooterView(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  public CalendarFooterModelBuilder setClearButtonEnabled(
      boolean clearButtonEnabled) {
    // Each setter records its bit and calls onMutation() before storing the value.
    assignedAttributes.set(0);
    onMutation();
    this.clearButtonEnabled = clearButtonEnabled;
    return this;
  }

  public CalendarFooterModelBuilder setSaveButtonEnabled(
      boolean saveButtonEnabled) {
    assignedAttributes.set(1);
    onMutation();
    this.saveButtonEnabled = saveButtonEnabled;
    return this;
  }

  public CalendarFooterModelBuilder setClearButtonTextRes(int value) {
    // Stores a string resource id with no format arguments, resolved later against the view's
    // Context. Bit 4 is the one addTo() requires for the clear text.
    onMutation();
    assignedAttributes.set(4);



    this.clearButtonText.setValue(value, null);
    return this;
  }

  public CalendarFooterViewModel id(CharSequence key) {
    // Narrows the return type so chained calls after id() stay on CalendarFooterViewModel.
    super.id(key);
    return this;
  }

  public CalendarFooterModelBuilder setSaveButtonTextRes(int value) {
    onMutation();
    assignedAttributes.set(5);



    this.saveButtonText.setValue(value, null);
    return this;
  }

  /**
   * Null is rejected with IllegalArgumentException. Bit 5 is shared with setSaveButtonTextRes, so
   * either setter satisfies the check in addTo().
   */
  public CalendarFooterModelBuilder setSaveButtonText(CharSequence saveButtonText) {
    onMutation();
    assignedAttributes.set(5);



    if (saveButtonText == null) {
      throw new IllegalArgumentException("saveButtonText cannot be null");
    }
    this.saveButtonText.setValue(saveButtonText);
    return this;
  }

  public CalendarFooterModelBuilder withDefaultStyle() {
    // A cache hit reuses the style. A miss, on first call or after the weak reference was cleared,
    // rebuilds it from getLayoutStyleRes(), the same resource as DEFAULT_STYLE, as a separately
    // built Style.
    com.airbnb.paris.styles.Style style =
        cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {

      com.airbnb.paris.StyleBuilder<CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl, CalendarFooterStyleApplier> builder =
          new CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl();
      CalendarFooterView.Companion companion = CalendarFooterView.Companion;
      builder.add(companion.getLayoutStyleRes());
      style = builder.build();
      cachedDefaultStyle = new WeakReference<com.airbnb.paris.styles.Style>(style);
    }

    assignedAttributes.set(10);
    onMutation();
    this.style = style;
    return this;
  }

  public CalendarFooterModelBuilder withAlternateStyle() {
    com.airbnb.paris.styles.Style style =
        cachedAlternateStyle != null ? cachedAlternateStyle.get() : null;
    if (style == null) {

      com.airbnb.paris.StyleBuilder<CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl, CalendarFooterStyleApplier> builder =
          new CalendarFooterStyleApplier.CalendarFooterStyleBuilderImpl();
      CalendarFooterView.Companion companion = CalendarFooterView.Companion;
      // Same cache-or-build path as withDefaultStyle(), but from getLayoutStyleNoElevationRes()
      // and with its own cache, so building one style never overwrites the other's reference.
      builder.add(companion.getLayoutStyleNoElevationRes());
      style = builder.build();
      cachedAlternateStyle = new WeakReference<com.airbnb.paris.styles.Style>(style);
    }

    assignedAttributes.set(10);
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Always throws: this model creates its view programmatically in buildView().
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The footer takes a whole grid row: with 3 spans per row it returns 3, whatever the position
    // or item count.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "CalendarFooterViewModel_{"
        + "clearButtonEnabled_Boolean="
        + clearButtonEnabled
        + ", saveButtonEnabled_Boolean="
        + saveButtonEnabled
        + ", clearButtonOnClickListener_OnClickListener="
        + clearButtonClickListener
        + ", saveButtonOnClickListener_OnClickListener="
        + saveButtonClickListener
        + ", clearButtonText_StringAttributeData="
        + clearButtonText
        + ", saveButtonText_StringAttributeData="
        + saveButtonText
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
    if (!(o instanceof CalendarFooterViewModel)) return false;
    if (!super.equals(o)) return false;
    CalendarFooterViewModel that = (CalendarFooterViewModel) o;

    // These four listeners count only by whether each one is set on both models or on neither.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if (clearButtonEnabled != that.clearButtonEnabled) {
      return false;
    }
    if (saveButtonEnabled != that.saveButtonEnabled) {
      return false;
    }
    if (clearButtonClickListener != null
            ? !clearButtonClickListener.equals(that.clearButtonClickListener)
            : that.clearButtonClickListener != null) {
      return false;
    }
    if (saveButtonClickListener != null
            ? !saveButtonClickListener.equals(that.saveButtonClickListener)
            : that.saveButtonClickListener != null) {
      return false;
    }

    if (clearButtonText != null
            ? !clearButtonText.equals(that.clearButtonText)
            : that.clearButtonText != null) {
      return false;
    }
    if (saveButtonText != null
            ? !saveButtonText.equals(that.saveButtonText)
            : that.saveButtonText != null) {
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
    // The four zero terms keep the model listeners out of the hash while still multiplying by 31
    // each time; a base hash of 2 becomes 2 × 31^4 = 1,847,042. Equal models still hash alike,
    // because equals() compares only whether each listener is present.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Booleans add 1 or 0 and a null reference adds 0, matching the null-safe comparisons in
    // equals().
    result = 31 * result + (clearButtonEnabled ? 1 : 0);
    result = 31 * result + (saveButtonEnabled ? 1 : 0);
    result = 31 * result + (clearButtonClickListener != null ? clearButtonClickListener.hashCode() : 0);
    result = 31 * result + (saveButtonClickListener != null ? saveButtonClickListener.hashCode() : 0);
    result = 31 * result + (clearButtonText != null ? clearButtonText.hashCode() : 0);
    result = 31 * result + (saveButtonText != null ? saveButtonText.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

}
