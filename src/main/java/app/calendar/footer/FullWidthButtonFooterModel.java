package app.calendar.footer;

import android.os.AsyncTask;

import app.calendar.footer.FullWidthButtonFooterStyler.FullWidthButtonFooterStylerBuilder;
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

/**
 * Binds FullWidthButtonFooter views. Every field mirrors a view property, and the field
 * comparisons in n push only changed values.
 */
public class FullWidthButtonFooterModel
    extends EpoxyModel<FullWidthButtonFooter>
    implements GeneratedModel<FullWidthButtonFooter>, FullWidthFooter
{
  /**
   * Built once at class load from FullWidthButtonFooter.DEFAULT_STYLE. It is also the initial
   * value of style and the fallback handed to StyleRebindTask.
   */
  public static final com.airbnb.paris.styles.Style defaultStyle;

  static {
    com.airbnb.paris.StyleBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> builder = new FullWidthButtonFooterStylerBuilder();
    builder.add(FullWidthButtonFooter.DEFAULT_STYLE);
    defaultStyle = builder.build();
  }

  /**
   * Held weakly so a built style can be collected once no model holds it. The withStyle methods
   * rebuild it on demand.
   */
  public static WeakReference<com.airbnb.paris.styles.Style> cachedStyleOne;
  public static WeakReference<com.airbnb.paris.styles.Style> cachedStyleTwo;
  public static WeakReference<com.airbnb.paris.styles.Style> cachedStyleThree;
  public static WeakReference<com.airbnb.paris.styles.Style> cachedStyleFour;
  /**
   * One bit per settable attribute, indices 0 to 14. Index 14 is style, and both top-text setters
   * share index 8.
   */
  public final BitSet setFlags = new BitSet(15);
  public OnModelBoundListener<
          FullWidthButtonFooterModel, FullWidthButtonFooter>
      onModelBound;
  public OnModelUnboundListener<
          FullWidthButtonFooterModel, FullWidthButtonFooter>
      onModelUnbound;
  public OnModelVisibilityStateChangedListener<
          FullWidthButtonFooterModel, FullWidthButtonFooter>
      onModelVisibilityChanged;
  public OnModelVisibilityChangedListener<
          FullWidthButtonFooterModel, FullWidthButtonFooter>
      onModelVisibilityStateChanged;
  public android.view.View.OnClickListener onTopButtonClickListener = null;
  public Integer topButtonDrawableEnd = null;
  public Integer topButtonDrawableStart = null;
  public boolean topButtonEnabled = true;
  public android.view.View.OnClickListener onBottomButtonClickListener = null;
  public Integer bottomButtonDrawableEnd = null;
  public Integer bottomButtonDrawableStart = null;
  public boolean bottomButtonEnabled = true;
  public StringAttributeData topButtonText = new StringAttributeData(null);
  public StringAttributeData bottomButtonText = new StringAttributeData(null);
  public boolean showDivider = false;
  public android.view.View.OnClickListener onClickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  public com.airbnb.paris.styles.Style style = defaultStyle;

  public FullWidthButtonFooterModel() {}

  @Override
  public void handlePreBind(
      EpoxyViewHolder holder,
      FullWidthButtonFooter object,
      int position) {
    String message = "The model was changed between being added to the controller and being bound.";
    // The message names the stage: changes made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded(message, position);
    // A style that is not yet applied to the view gets validated off the main thread
    if (!java.util.Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The position travels with the task only for its error message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new StyleRebindTask(this, object, position));
    }
  }

  /**
   * Same call as in j, with a message for changes made during the bind call itself.
   */
  @Override
  public void handlePostBind(FullWidthButtonFooter object, int position) {
    String message = "The model was changed during the bind call.";
    validateStateHasNotChangedSinceAdded(message, position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model adds itself to the controller before l is called with it.
    controller.addInternal(this);
    addWithDebugValidation(controller);
  }

  /**
   * Delegates to super.t. No setFlags bit is set.
   */
  public FullWidthFooter setTitle(java.lang.CharSequence title) {
    super.id(title);
    return this;
  }

  /**
   * Each setter marks its bit, calls onMutation() and stores the value. It returns FullWidthFooter, so
   * chaining needs a cast.
   */
  public FullWidthFooter setOnTopButtonClickListener(
      android.view.View.OnClickListener onTopButtonClickListener) {
    setFlags.set(0);
    onMutation();
    this.onTopButtonClickListener = onTopButtonClickListener;
    return this;
  }

  public FullWidthFooter setTopButtonDrawableEnd(
      java.lang.Integer topButtonDrawableEnd) {
    setFlags.set(1);
    onMutation();
    this.topButtonDrawableEnd = topButtonDrawableEnd;
    return this;
  }

  public FullWidthFooter setTopButtonEnabled(boolean topButtonEnabled) {
    setFlags.set(3);
    onMutation();
    this.topButtonEnabled = topButtonEnabled;
    return this;
  }

  public FullWidthFooter setBottomButtonDrawableEnd(
      java.lang.Integer bottomButtonDrawableEnd) {
    setFlags.set(5);
    onMutation();
    this.bottomButtonDrawableEnd = bottomButtonDrawableEnd;
    return this;
  }

  public FullWidthFooter setBottomButtonEnabled(boolean bottomButtonEnabled) {
    setFlags.set(7);
    onMutation();
    this.bottomButtonEnabled = bottomButtonEnabled;
    return this;
  }

  /**
   * Both top-text setters mark bit 8, so either form counts as the text being set. This one stores
   * no format arguments.
   */
  public FullWidthFooter setTopButtonText(int topButtonTextRes) {
    onMutation();
    setFlags.set(8);
    this.topButtonText.setValue(topButtonTextRes, null);
    return this;
  }

  public FullWidthFooter setTopButtonTextWithArgs(int topButtonTextRes,
      java.lang.Object[] topButtonTextFormatArgs) {
    onMutation();
    setFlags.set(8);
    this.topButtonText.setValue(topButtonTextRes, topButtonTextFormatArgs);
    return this;
  }

  public FullWidthFooter setBottomButtonText(int bottomButtonTextRes) {
    onMutation();
    setFlags.set(9);
    this.bottomButtonText.setValue(bottomButtonTextRes, null);
    return this;
  }

  public FullWidthFooter setIsLoading(boolean isLoading) {
    setFlags.set(12);
    onMutation();
    this.isLoading = isLoading;
    return this;
  }

  /**
   * The only setter that returns the concrete model type.
   */
  public FullWidthButtonFooterModel setStyle(com.airbnb.paris.styles.Style style) {
    setFlags.set(14);
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Reuses the TOP_GOLD_STYLE style while it is still reachable, otherwise builds and caches a new
   * one. Repeated calls then usually pass the same instance to setStyle.
   */
  public FullWidthFooter withStyleOne() {
    com.airbnb.paris.styles.Style style = cachedStyleOne != null ? cachedStyleOne.get() : null;
    if (style == null) {
      com.airbnb.paris.StyleBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> styleBuilder = new FullWidthButtonFooterStylerBuilder();
      styleBuilder.add(FullWidthButtonFooter.TOP_GOLD_STYLE);
      style = styleBuilder.build();
      cachedStyleOne = new WeakReference<>(style);
    }
    return setStyle(style);
  }

  /**
   * Same caching as withStyleOne, for TOP_PRIMARY_STYLE.
   */
  public FullWidthFooter withStyleTwo() {
    com.airbnb.paris.styles.Style style = cachedStyleTwo != null ? cachedStyleTwo.get() : null;
    if (style == null) {
      com.airbnb.paris.StyleBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> styleBuilder = new FullWidthButtonFooterStylerBuilder();
      styleBuilder.add(FullWidthButtonFooter.TOP_PRIMARY_STYLE);
      style = styleBuilder.build();
      cachedStyleTwo = new WeakReference<>(style);
    }
    return setStyle(style);
  }

  /**
   * Same caching as withStyleOne, for TOP_SECONDARY_STYLE.
   */
  public FullWidthFooter withStyleThree() {
    com.airbnb.paris.styles.Style style = cachedStyleThree != null ? cachedStyleThree.get() : null;
    if (style == null) {
      com.airbnb.paris.StyleBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> styleBuilder = new FullWidthButtonFooterStylerBuilder();
      styleBuilder.add(FullWidthButtonFooter.TOP_SECONDARY_STYLE);
      style = styleBuilder.build();
      cachedStyleThree = new WeakReference<>(style);
    }
    return setStyle(style);
  }

  /**
   * Same caching as withStyleOne, for TOP_SECONDARY_BOTTOM_PRIMARY_STYLE.
   */
  public FullWidthFooter withStyleFour() {
    com.airbnb.paris.styles.Style style = cachedStyleFour != null ? cachedStyleFour.get() : null;
    if (style == null) {
      com.airbnb.paris.StyleBuilder<FullWidthButtonFooterStylerBuilder, FullWidthButtonFooterStyler> styleBuilder = new FullWidthButtonFooterStylerBuilder();
      styleBuilder.add(FullWidthButtonFooter.TOP_SECONDARY_BOTTOM_PRIMARY_STYLE);
      style = styleBuilder.build();
      cachedStyleFour = new WeakReference<>(style);
    }
    return setStyle(style);
  }

  /**
   * Full bind. The style is applied only when it differs from the one tagged on the view. The tag
   * is then updated, so a recycled view already in this style is not restyled.
   */
  @Override
  public void bind(FullWidthButtonFooter object) {
    if (!java.util.Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      new FullWidthButtonFooterStyler(object).apply(style);
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    object.setOnTopButtonClickListener(onTopButtonClickListener);
    object.setTopButtonDrawableStart(topButtonDrawableStart);
    object.setOnBottomButtonClickListener(onBottomButtonClickListener);
    object.setBottomButtonDrawableEnd(bottomButtonDrawableEnd);
    object.setTopButtonText(topButtonText.toString(object.getContext()));
    object.setBottomButtonText(bottomButtonText.toString(object.getContext()));
    object.setBottomButtonEnabled(bottomButtonEnabled);
    object.setTopButtonDrawableEnd(topButtonDrawableEnd);
    object.setOnClickListener(onClickListener);
    object.setTopButtonEnabled(topButtonEnabled);
    // showDivider is a plain field, so invalidate is needed to redraw with the new value.
    object.showDivider = showDivider;
    object.invalidate();
    object.setIsLoading(isLoading);
    object.setBottomButtonDrawableStart(bottomButtonDrawableStart);
    object.setIsLoadingEnabled(isLoadingEnabled);
  }

  /**
   * Partial bind against the model previously bound to this view. Only fields that differ from it
   * are pushed.
   */
  @Override
  public void bind(FullWidthButtonFooter object, EpoxyModel<?> previousModel) {
    // A model of another type gives no field-by-field baseline, so everything is bound.
    if (!(previousModel instanceof FullWidthButtonFooterModel)) {
      bind(object);
      return;
    }

    FullWidthButtonFooterModel that = (FullWidthButtonFooterModel) previousModel;
    // Compared with the previous model's style, not with the view tag. The tag is refreshed so a
    // later full bind can still skip restyling.
    if (!java.util.Objects.equals(style, that.style)) {
      new FullWidthButtonFooterStyler(object).apply(style);
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    if (onTopButtonClickListener != null ? !onTopButtonClickListener.equals(that.onTopButtonClickListener) : that.onTopButtonClickListener != null) {
      object.setOnTopButtonClickListener(onTopButtonClickListener);
    }
    if (topButtonDrawableStart != null ? !topButtonDrawableStart.equals(that.topButtonDrawableStart) : that.topButtonDrawableStart != null) {
      object.setTopButtonDrawableStart(topButtonDrawableStart);
    }
    if (onBottomButtonClickListener != null ? !onBottomButtonClickListener.equals(that.onBottomButtonClickListener) : that.onBottomButtonClickListener != null) {
      object.setOnBottomButtonClickListener(onBottomButtonClickListener);
    }
    if (bottomButtonDrawableEnd != null ? !bottomButtonDrawableEnd.equals(that.bottomButtonDrawableEnd) : that.bottomButtonDrawableEnd != null) {
      object.setBottomButtonDrawableEnd(bottomButtonDrawableEnd);
    }
    if (topButtonText != null ? !topButtonText.equals(that.topButtonText) : that.topButtonText != null) {
      object.setTopButtonText(topButtonText.toString(object.getContext()));
    }
    if (bottomButtonText != null ? !bottomButtonText.equals(that.bottomButtonText) : that.bottomButtonText != null) {
      object.setBottomButtonText(bottomButtonText.toString(object.getContext()));
    }
    if (bottomButtonEnabled != that.bottomButtonEnabled) {
      object.setBottomButtonEnabled(bottomButtonEnabled);
    }
    if (topButtonDrawableEnd != null ? !topButtonDrawableEnd.equals(that.topButtonDrawableEnd) : that.topButtonDrawableEnd != null) {
      object.setTopButtonDrawableEnd(topButtonDrawableEnd);
    }
    if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
      object.setOnClickListener(onClickListener);
    }
    if (topButtonEnabled != that.topButtonEnabled) {
      object.setTopButtonEnabled(topButtonEnabled);
    }
    if (showDivider != that.showDivider) {
      object.showDivider = showDivider;
      object.invalidate();
    }
    if (isLoading != that.isLoading) {
      object.setIsLoading(isLoading);
    }
    if (bottomButtonDrawableStart != null ? !bottomButtonDrawableStart.equals(that.bottomButtonDrawableStart) : that.bottomButtonDrawableStart != null) {
      object.setBottomButtonDrawableStart(bottomButtonDrawableStart);
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      object.setIsLoadingEnabled(isLoadingEnabled);
    }
  }

  @Override
  public void unbind(FullWidthButtonFooter object) {
    object.setOnTopButtonClickListener(null);
    object.setOnBottomButtonClickListener(null);
    object.setOnClickListener(null);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public android.view.View buildView(android.view.ViewGroup parent) {
    android.widget.FrameLayout v = new FullWidthButtonFooter(parent.getContext());
    // Width fills the parent and height wraps the content.
    v.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<FullWidthButtonFooter> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "FullWidthButtonFooterModel_{"
        + "onTopButtonClickListener_OnClickListener=" + onTopButtonClickListener
        + ", topButtonDrawableEnd_Integer=" + topButtonDrawableEnd
        + ", topButtonDrawableStart_Integer=" + topButtonDrawableStart
        + ", topButtonEnabled_Boolean=" + topButtonEnabled
        + ", onBottomButtonClickListener_OnClickListener=" + onBottomButtonClickListener
        + ", bottomButtonDrawableEnd_Integer=" + bottomButtonDrawableEnd
        + ", bottomButtonDrawableStart_Integer=" + bottomButtonDrawableStart
        + ", bottomButtonEnabled_Boolean=" + bottomButtonEnabled
        + ", topButtonText_StringAttributeData=" + topButtonText
        + ", bottomButtonText_StringAttributeData=" + bottomButtonText
        + ", showDivider_Boolean=" + showDivider
        + ", onClickListener_OnClickListener=" + onClickListener
        + ", isLoading_Boolean=" + isLoading
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FullWidthButtonFooterModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FullWidthButtonFooterModel that = (FullWidthButtonFooterModel) o;
    if ((onModelBound == null) != (that.onModelBound == null)) {
      return false;
    }
    if ((onModelUnbound == null) != (that.onModelUnbound == null)) {
      return false;
    }
    if ((onModelVisibilityChanged == null) != (that.onModelVisibilityChanged == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged == null) != (that.onModelVisibilityStateChanged == null)) {
      return false;
    }
    if (onTopButtonClickListener != null ? !onTopButtonClickListener.equals(that.onTopButtonClickListener) : that.onTopButtonClickListener != null) {
      return false;
    }
    if (topButtonDrawableEnd != null ? !topButtonDrawableEnd.equals(that.topButtonDrawableEnd) : that.topButtonDrawableEnd != null) {
      return false;
    }
    if (topButtonDrawableStart != null ? !topButtonDrawableStart.equals(that.topButtonDrawableStart) : that.topButtonDrawableStart != null) {
      return false;
    }
    if (topButtonEnabled != that.topButtonEnabled) {
      return false;
    }
    if (onBottomButtonClickListener != null ? !onBottomButtonClickListener.equals(that.onBottomButtonClickListener) : that.onBottomButtonClickListener != null) {
      return false;
    }
    if (bottomButtonDrawableEnd != null ? !bottomButtonDrawableEnd.equals(that.bottomButtonDrawableEnd) : that.bottomButtonDrawableEnd != null) {
      return false;
    }
    if (bottomButtonDrawableStart != null ? !bottomButtonDrawableStart.equals(that.bottomButtonDrawableStart) : that.bottomButtonDrawableStart != null) {
      return false;
    }
    if (bottomButtonEnabled != that.bottomButtonEnabled) {
      return false;
    }
    if (topButtonText != null ? !topButtonText.equals(that.topButtonText) : that.topButtonText != null) {
      return false;
    }
    if (bottomButtonText != null ? !bottomButtonText.equals(that.bottomButtonText) : that.bottomButtonText != null) {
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
    result = 31 * result + (onModelBound != null ? 1 : 0);
    result = 31 * result + (onModelUnbound != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged != null ? 1 : 0);
    result = 31 * result + (onTopButtonClickListener != null ? onTopButtonClickListener.hashCode() : 0);
    result = 31 * result + (topButtonDrawableEnd != null ? topButtonDrawableEnd.hashCode() : 0);
    result = 31 * result + (topButtonDrawableStart != null ? topButtonDrawableStart.hashCode() : 0);
    result = 31 * result + (topButtonEnabled ? 1 : 0);
    result = 31 * result + (onBottomButtonClickListener != null ? onBottomButtonClickListener.hashCode() : 0);
    result = 31 * result + (bottomButtonDrawableEnd != null ? bottomButtonDrawableEnd.hashCode() : 0);
    result = 31 * result + (bottomButtonDrawableStart != null ? bottomButtonDrawableStart.hashCode() : 0);
    result = 31 * result + (bottomButtonEnabled ? 1 : 0);
    result = 31 * result + (topButtonText != null ? topButtonText.hashCode() : 0);
    result = 31 * result + (bottomButtonText != null ? bottomButtonText.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
