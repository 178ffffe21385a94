/*
 * Describes one left-content card for an Epoxy list: an optional image, a title, subtitle and
 * description, a divider, loading flags, a click listener and a Paris style, all pushed onto a
 * LeftContentCard view. Fluent setters record fields in assignedFlags and report each change with
 * onMutation, and no field is required when the model is added. A full bind writes every field,
 * while the two-argument bind writes only the fields that differ from the previous model. The
 * view's epoxy_saved_view_style tag holds the last applied style so an unchanged style is not
 * reapplied, and handlePreBind hands any new style to LeftContentCardStyleRunnable on a thread
 * pool.
 */
package app.cards.leftcontent;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.paris.styles.Style;
import com.airbnb.viewmodeladapter.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class LeftContentCardModel extends EpoxyModel<LeftContentCard>
    implements GeneratedModel<LeftContentCard> {
  /**
   * Built when the class loads from the plain card style; every constructor starts a model with
   * it.
   */
  public static final Style DEFAULT_STYLE = new LeftContentCardStyleApplier.LeftContentCardStyleApplierBuilder()
      .add(LeftContentCard.LEFT_CONTENT_CARD_STYLE)
      .build();

  /**
   * Weakly held gold-title style shared by all models; useDefaultStyle rebuilds it once it has
   * been collected.
   */
  public static WeakReference<Style> TITLE_CARD_STYLE_REF;

  /**
   * The four listener fields are never assigned in this class and count in equals only by whether
   * they are null.
   */
  public OnModelBoundListener<LeftContentCardModel, LeftContentCard> onBindListener;

  public OnModelUnboundListener<LeftContentCardModel, LeftContentCard> onUnbindListener;

  public OnModelVisibilityStateChangedListener<LeftContentCardModel, LeftContentCard> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<LeftContentCardModel, LeftContentCard> onVisibilityChangedListener;

  /**
   * Bits 0 to 3 mark image, title, subtitle and description, and bit 8 the style; 9 is only the
   * initial size.
   */
  public final BitSet assignedFlags = new BitSet(9);

  /**
   * Drawable resource id; null is passed to setImage as it is.
   */
  public Integer image;

  /**
   * The title, subtitle and description all start with null text.
   */
  public StringAttributeData title = new StringAttributeData((CharSequence) null);

  public StringAttributeData subtitle = new StringAttributeData((CharSequence) null);

  public StringAttributeData description = new StringAttributeData((CharSequence) null);

  public View.OnClickListener onClickListener;

  public boolean showDivider;

  public boolean isLoading;

  public boolean isLoadingEnabled;

  public Style style;

  public LeftContentCardModel() {
    style = DEFAULT_STYLE;
    isLoadingEnabled = true;
  }

  @Override
  public void bind(LeftContentCard view) {
    // Restyles only when the view's saved tag differs, then records the style applied.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new LeftContentCardStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    view.setOnClickListener(onClickListener);
    view.showDivider = showDivider;
    // showDivider is a plain field, so invalidate requests a redraw that reflects it.
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setTitle(title.toString(view.getContext()));
    view.setSubtitle(subtitle.toString(view.getContext()));
    view.setDescription(description.toString(view.getContext()));
    view.setIsLoadingEnabled(isLoadingEnabled);
    view.setImage(image);
  }

  public LeftContentCardModel descriptionRes(int descriptionRes) {
    onMutation();
    assignedFlags.set(3);
    description.setValue(descriptionRes, null);
    return this;
  }

  public LeftContentCardModel identifier(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  /**
   * Sets the flag before onMutation, the reverse of the text setters; both steps come before the
   * field changes.
   */
  public LeftContentCardModel image(Integer drawableRes) {
    assignedFlags.set(0);
    onMutation();
    image = drawableRes;
    return this;
  }

  public LeftContentCardModel subtitleRes(int subtitleRes) {
    onMutation();
    assignedFlags.set(2);
    subtitle.setValue(subtitleRes, null);
    return this;
  }

  public LeftContentCardModel titleRes(int titleRes) {
    onMutation();
    assignedFlags.set(1);
    title.setValue(titleRes, null);
    return this;
  }

  /**
   * Despite its name this selects the gold-title style, not DEFAULT_STYLE, reusing the cached one
   * while it is still reachable.
   */
  public LeftContentCardModel useDefaultStyle() {
    Style style = TITLE_CARD_STYLE_REF != null ? TITLE_CARD_STYLE_REF.get() : null;
    if (style == null) {
      style = new LeftContentCardStyleApplier.LeftContentCardStyleApplierBuilder()
          .add(LeftContentCard.LEFT_CONTENT_CARD_GOLD_TITLE_STYLE)
          .build();
      TITLE_CARD_STYLE_REF = new WeakReference<>(style);
    }
    assignedFlags.set(8);
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public void handlePostBind(LeftContentCard view, int position) {
    // Throws if the model was changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LeftContentCardModel)) return false;
    if (!super.equals(o)) return false;
    LeftContentCardModel that = (LeftContentCardModel) o;
    if ((this.onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    // Only the presence of a click listener counts, so swapping one non-null listener for another
    // leaves the models equal.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    if (showDivider != that.showDivider) {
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

  @Override public int hashCode() {
    int result = super.hashCode();
    // The four zero terms fill the listener slots; with super.hashCode() = h they give h × 923521,
    // wrapping on overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    // Adds 1 or 0 for presence, matching how equals treats the listener.
    result = 31 * result + (onClickListener != null ? 1 : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LeftContentCard view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // A style not yet applied to this view is checked on a background thread
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Runs on a pool thread while binding continues, so the bind itself does not wait for it.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new LeftContentCardStyleRunnable(this, view, position));
    }
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Unlike the date row, no field is checked here, so a card with nothing set is accepted.
    addWithDebugValidation(epoxyController);
  }

  @Override
  public View buildView(ViewGroup parent) {
    FrameLayout layout = new LeftContentCard(parent.getContext());
    // Fills the parent's width and wraps its content in height.
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(LeftContentCard view, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof LeftContentCardModel)) {
      // With no previous card model to diff against, every field is written.
      bind(view);
    }
    else {
      final LeftContentCardModel that = (LeftContentCardModel) previousModel;
      if (!Objects.equals(style, that.style)) {
        new LeftContentCardStyleApplier(view).apply(style);
        // The tag is updated so a later full bind sees the style now on the view.
        view.setTag(R.id.epoxy_saved_view_style, style);
      }
      // Writes the listener only when its presence changes, so a different non-null listener on
      // the new model is not set on this path.
      if ((onClickListener == null) != (that.onClickListener == null)) {
        view.setOnClickListener(onClickListener);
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
      if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
        view.setSubtitle(subtitle.toString(view.getContext()));
      }
      if (description != null ? !description.equals(that.description) : that.description != null) {
        view.setDescription(description.toString(view.getContext()));
      }
      if (isLoadingEnabled != that.isLoadingEnabled) {
        view.setIsLoadingEnabled(isLoadingEnabled);
      }
      // Integer.equals compares by value, so two models holding the same drawable id skip
      // setImage.
      if (image != null ? !image.equals(that.image) : that.image != null) {
        view.setImage(image);
      }
    }
  }

  @Override
  public void unbind(LeftContentCard view) {
    // Clears the listener so a recycled view does not keep this model's click handling.
    view.setOnClickListener(null);
  }

  @Override public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card spans the whole grid width; with 2 spans it returns 2.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<LeftContentCard> id(long id) {
    super.id(id);
    return this;
  }

  @Override public String toString() {
    return "LeftContentCardModel_{"
        + "image_Integer=" + image
        + ", title_StringAttributeData=" + title
        + ", subtitle_StringAttributeData=" + subtitle
        + ", description_StringAttributeData=" + description
        + ", onClickListener_OnClickListener=" + onClickListener
        + ", showDivider_Boolean=" + showDivider
        + ", isLoading_Boolean=" + isLoading
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
