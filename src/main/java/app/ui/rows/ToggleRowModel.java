/*
 * Binds a ToggleRow view inside an Epoxy list from plain fields: enabled and checked flags, title
 * and subtitle text, a check-change listener, a click listener, a divider, loading flags and a
 * Paris style. A title is required: addTo throws unless setTitle or setTitleRes has marked bit 2.
 * Binding is either a full bind or a diffing bind that pushes only fields differing from the
 * previous model. In both, the style is reapplied only when it differs from what the view or the
 * previous model had. handlePreBind hands style checking to ToggleRowModelStyleApplier on a pool
 * thread.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sybevo.components.base.ToggleRow;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class ToggleRowModel
    extends com.airbnb.epoxy.EpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, LeftImageRowMarker {
  /**
   * Weakly held style built by applyDefaultStyle. It stays reachable only while some model's style
   * field still holds it; once it is collected, the next applyDefaultStyle builds a new one.
   */
  public static WeakReference<com.airbnb.paris.styles.Style> cachedDefaultStyle;

  /**
   * Built once in the static block from ToggleRow.style. Every new model starts with it, and
   * ToggleRowModelStyleApplier checks model styles against it.
   */
  public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;

  public com.airbnb.epoxy.OnModelBoundListener onBindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelUnboundListener onUnbindListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChangedListener_epoxyGeneratedModel;
  public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Attribute bits set by the setters: 1 checked, 2 title, 3 subtitle, 4 check listener, 5
   * divider, 7 loading, 9 style. The 10 is only the initial size of the set.
   */
  public final BitSet attributesSet_epoxyGeneratedModel = new BitSet(10);
  public boolean enabled_Boolean = true;
  public boolean checked_Boolean = false;
  /**
   * The title starts with no value. bind resolves it against the view's context, and addTo rejects
   * a model whose title was never set.
   */
  public com.airbnb.epoxy.StringAttributeData title_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
  /**
   * Created with null as its default value, used when no subtitle resource has been set.
   */
  public com.airbnb.epoxy.StringAttributeData subtitle_StringAttributeData = new com.airbnb.epoxy.StringAttributeData(null);
  /**
   * Compared only by null or non-null in equals, hashCode and the diffing bind.
   */
  public ToggleRow.OnCheckChangedListener onCheckChangedListener_OnCheckedChangeListener = null;
  public boolean showDivider_Boolean = false;
  public View.OnClickListener onClickListener_OnClickListener = null;
  public boolean isLoading_Boolean = false;
  public boolean isLoadingEnabled_Boolean = true;
  public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  static {
    // Runs at class load, before any instance field initializer reads DEFAULT_STYLE, so style is
    // never null on a new model.
    com.airbnb.paris.StyleBuilder<ToggleRowStyleBuilder.ToggleRowBuilder, ToggleRowStyleBuilder> builder = new ToggleRowStyleBuilder.ToggleRowBuilder();
    ToggleRow.Companion companion = ToggleRow.Companion;
    builder.add(ToggleRow.style);
    DEFAULT_STYLE = builder.build();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model has been added to the controller. Example: a model given only
    // setSubtitleRes has bit 2 clear and throws here.
    if (!attributesSet_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  /**
   * Full bind. It restyles only when the view's style tag differs, then pushes every field. Title
   * and subtitle become text through the view's context, so string resources are resolved at bind
   * time.
   */
  public void bind(ToggleRow object) {
    if (!Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      ToggleRowStyleBuilder styleBuilder_ToggleRow = new ToggleRowStyleBuilder(object);
      styleBuilder_ToggleRow.apply(style);
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    object.setEnabled(this.enabled_Boolean);
    object.setOnClickListener(this.onClickListener_OnClickListener);
    // showDivider is a field, so invalidate asks the view to redraw with it.
    object.showDivider = this.showDivider_Boolean;
    object.invalidate();
    object.setOnCheckChangedListener(this.onCheckChangedListener_OnCheckedChangeListener);
    object.setIsLoading(this.isLoading_Boolean);
    object.setChecked(this.checked_Boolean);
    object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    object.setSubtitle(this.subtitle_StringAttributeData.toString(object.getContext()));
    object.setIsLoadingEnabled(this.isLoadingEnabled_Boolean);
  }

  @Override
  public void bind(Object object) {
    bind((ToggleRow) object);
  }

  @Override
  public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
    ToggleRow object = (ToggleRow) view;
    if (!(previousModel instanceof ToggleRowModel)) {
      bind(object);
      return;
    }
    ToggleRowModel that = (ToggleRowModel) previousModel;
    if (!Objects.equals(this.style, that.style)) {
      ToggleRowStyleBuilder styleBuilder_ToggleRow = new ToggleRowStyleBuilder(object);
      styleBuilder_ToggleRow.apply(style);
      object.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    if (this.enabled_Boolean != that.enabled_Boolean) {
      object.setEnabled(this.enabled_Boolean);
    }
    if (this.onClickListener_OnClickListener != null ? !this.onClickListener_OnClickListener.equals(that.onClickListener_OnClickListener) : that.onClickListener_OnClickListener != null) {
      object.setOnClickListener(this.onClickListener_OnClickListener);
    }
    if (this.showDivider_Boolean != that.showDivider_Boolean) {
      object.showDivider = this.showDivider_Boolean;
      object.invalidate();
    }
    if ((this.onCheckChangedListener_OnCheckedChangeListener == null) != (that.onCheckChangedListener_OnCheckedChangeListener == null)) {
      object.setOnCheckChangedListener(this.onCheckChangedListener_OnCheckedChangeListener);
    }
    if (this.isLoading_Boolean != that.isLoading_Boolean) {
      object.setIsLoading(this.isLoading_Boolean);
    }
    if (this.checked_Boolean != that.checked_Boolean) {
      object.setChecked(this.checked_Boolean);
    }
    // Title data is compared with StringAttributeData.equals rather than as resolved text.
    if (this.title_StringAttributeData != null ? !this.title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(this.title_StringAttributeData.toString(object.getContext()));
    }
    if (this.subtitle_StringAttributeData != null ? !this.subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      object.setSubtitle(this.subtitle_StringAttributeData.toString(object.getContext()));
    }
    if (this.isLoadingEnabled_Boolean != that.isLoadingEnabled_Boolean) {
      object.setIsLoadingEnabled(this.isLoadingEnabled_Boolean);
    }
  }

  @Override
  public void unbind(Object view) {
    ToggleRow object = (ToggleRow) view;
    object.setOnCheckChangedListener(null);
    object.setOnClickListener(null);
  }

  @Override
  public void handlePostBind(Object view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout rootView = new ToggleRow(parent.getContext());
    rootView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return rootView;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object view, int position) {
    ToggleRow object = (ToggleRow) view;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Verify the style in the background.
    if (!Objects.equals(style, object.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The style check runs on AsyncTask's shared pool after this method returns. Binding does
      // not wait for it, and any IllegalStateException it throws is raised on a pool thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new ToggleRowModelStyleApplier(this, object, position));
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
   * Setters mark their bit, call onMutation, store the value and return the model for chaining.
   */
  public LeftImageRowMarker setChecked(boolean checked) {
    this.attributesSet_epoxyGeneratedModel.set(1);
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  /**
   * Stores a string resource id as the title, which bind resolves to text. It marks bit 2 like
   * setTitle, and bit 2 is what addTo checks.
   */
  public LeftImageRowMarker setTitleRes(int stringRes) {
    onMutation();
    this.attributesSet_epoxyGeneratedModel.set(2);
    this.title_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public LeftImageRowMarker setTitle(CharSequence title) {
    onMutation();
    this.attributesSet_epoxyGeneratedModel.set(2);
    // Stores plain text as the title instead of a resource id.
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Stores a string resource id as the subtitle; the text resolved in bind takes the place of the
   * null default.
   */
  public LeftImageRowMarker setSubtitleRes(int stringRes) {
    onMutation();
    this.attributesSet_epoxyGeneratedModel.set(3);
    this.subtitle_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  public LeftImageRowMarker setOnCheckChangedListener(ToggleRow.OnCheckChangedListener onCheckChangedListener) {
    this.attributesSet_epoxyGeneratedModel.set(4);
    onMutation();
    this.onCheckChangedListener_OnCheckedChangeListener = onCheckChangedListener;
    return this;
  }

  public LeftImageRowMarker setShowDivider(boolean showDivider) {
    this.attributesSet_epoxyGeneratedModel.set(5);
    onMutation();
    this.showDivider_Boolean = showDivider;
    return this;
  }

  public LeftImageRowMarker setIsLoading(boolean isLoading) {
    this.attributesSet_epoxyGeneratedModel.set(7);
    onMutation();
    this.isLoading_Boolean = isLoading;
    return this;
  }

  public LeftImageRowMarker setId(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Switches this model to the style built from ToggleRow.secondarySubtitleStyle and marks bit 9.
   * The weakly cached instance is reused while it is still alive, so repeated calls share one
   * Style.
   */
  public LeftImageRowMarker applyDefaultStyle() {
    com.airbnb.paris.styles.Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;

    if (defaultStyle == null) {
      com.airbnb.paris.StyleBuilder<ToggleRowStyleBuilder.ToggleRowBuilder, ToggleRowStyleBuilder> builder = new ToggleRowStyleBuilder.ToggleRowBuilder();
      ToggleRow.Companion companion = ToggleRow.Companion;
      builder.add(ToggleRow.secondarySubtitleStyle);
      defaultStyle = builder.build();
      // Cached only weakly, so the style can be collected once no model holds it.
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }

    this.attributesSet_epoxyGeneratedModel.set(9);
    this.onMutation();
    this.style = defaultStyle;

    return this;
  }

  @Override
  public String toString() {
    return "ToggleRowModel_{"
        + "enabled_Boolean=" + enabled_Boolean
        + ", checked_Boolean=" + checked_Boolean
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", subtitle_StringAttributeData=" + subtitle_StringAttributeData
        + ", onCheckChangedListener_OnCheckedChangeListener=" + onCheckChangedListener_OnCheckedChangeListener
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
    if (!(o instanceof ToggleRowModel)) {
      return false;
    }
    if (!super.equals(o)) return false;

    ToggleRowModel that = (ToggleRowModel) o;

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
    if (enabled_Boolean != that.enabled_Boolean) {
      return false;
    }
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
      return false;
    }
    if ((onCheckChangedListener_OnCheckedChangeListener == null) != (that.onCheckChangedListener_OnCheckedChangeListener == null)) {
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
    result = 31 * result + (enabled_Boolean ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onCheckChangedListener_OnCheckedChangeListener != null ? 1 : 0);
    result = 31 * result + (showDivider_Boolean ? 1 : 0);
    result = 31 * result + (onClickListener_OnClickListener != null ? onClickListener_OnClickListener.hashCode() : 0);
    result = 31 * result + (isLoading_Boolean ? 1 : 0);
    result = 31 * result + (isLoadingEnabled_Boolean ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
