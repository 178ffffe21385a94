/*
 * Epoxy model that holds what one PriceRow shows (icon, title, price, disclaimer, divider, click
 * listener, loading flags and a Paris style) and copies it into the view. Each setter marks a bit
 * in assignedAttributes, calls onMutation and stores its value, and addTo registers the model with
 * a controller. When Epoxy binds the model, handlePreBind checks the model is unchanged and may
 * start a background style check. bind then either writes every value or, given the previous
 * model, writes only the values that differ, and unbind detaches the click listener.
 */
package app.price;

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
import com.airbnb.paris.styles.Style;

import java.util.BitSet;
import java.util.Objects;

/**
 * A generated model that uses a view of type {@link PriceRow} to display data.
 */
public class PriceRowModel extends com.airbnb.epoxy.EpoxyModel<PriceRow> implements com.airbnb.epoxy.GeneratedModel<PriceRow>, PriceRowModelBuilder {
  /**
   * Records which setters have run: iconRes sets bit 0, titleRes bit 1, priceRes and price bit 2,
   * priceDisclaimerRes bit 3, isLoading bit 6; this class only sets bits and never clears them.
   */
  public final BitSet assignedAttributes = new BitSet(9);
  /**
   * The four model listeners count in equals and hashCode only by whether they are null, so
   * swapping one non-null listener for another changes neither.
   */
  public OnModelBoundListener<PriceRowModel, PriceRow> onModelBoundListener;
  public OnModelUnboundListener<PriceRowModel, PriceRow> onModelUnboundListener;
  public OnModelVisibilityStateChangedListener<PriceRowModel, PriceRow> onModelVisibilityStateChangedListener;
  public OnModelVisibilityChangedListener<PriceRowModel, PriceRow> onModelVisibilityChangedListener;
  public Integer iconRes = null;
  /**
   * Title, price and disclaimer hold either text or a string resource id and become text only at
   * bind time, resolved with the view's context.
   */
  public StringAttributeData title = new StringAttributeData(null);
  public StringAttributeData price = new StringAttributeData(null);
  public StringAttributeData priceDisclaimer = new StringAttributeData(null);
  public boolean showDivider = false;
  public View.OnClickListener onClickListener = null;
  public boolean isLoading = false;
  public boolean isLoadingEnabled = true;
  /**
   * Starts as DEFAULT_STYLE; bind restyles the view only when this differs from the style last
   * tagged on it.
   */
  public Style style = DEFAULT_STYLE;

  @Override
  public void handlePostBind(PriceRow vView, int position) {
    PriceRow view = (PriceRow) vView;
    // Throws with this message if the model's state changed while bind was running; the matching
    // check in handlePreBind covers changes made before binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder $holder, PriceRow object, int $position) {
    final PriceRow view = (PriceRow) object;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", $position);
    // Validate the style in the background when it differs from the one last applied to the view.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the shared AsyncTask pool so binding is not held up; a
      // failure throws IllegalStateException on that pool thread, not here, and the check is
      // skipped when the view already carries this style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new PriceRowStyleCheck(this, view, $position));
    }
  }

  /**
   * Built once when the class loads from PriceRow.styleRes, and used as every new model's starting
   * style and as the reference the style check compares against.
   */
  public static final Style DEFAULT_STYLE;

  static {
    PriceRowStyler.Builder styleBuilder = new PriceRowStyler.Builder();
    PriceRow none = null;
    styleBuilder.add(PriceRow.styleRes);
    DEFAULT_STYLE = styleBuilder.build();
  }

  /**
   * Returns this as PriceRowModel so a chain keeps the concrete type.
   */
  public PriceRowModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  public PriceRowModelBuilder iconRes(Integer iconRes) {
    this.assignedAttributes.set(0);
    // onMutation runs before the field is written, so if it throws, the stored iconRes keeps its
    // old value.
    this.onMutation();
    this.iconRes = iconRes;
    return this;
  }

  public PriceRowModelBuilder isLoading(boolean isLoading) {
    this.assignedAttributes.set(6);
    this.onMutation();
    this.isLoading = isLoading;
    return this;
  }

  public PriceRowModelBuilder titleRes(int titleRes) {
    this.onMutation();
    this.assignedAttributes.set(1);
    // setValue(id, null) stores a string resource id with no format arguments; the text is looked
    // up only when bound.
    this.title.setValue(titleRes, null);
    return this;
  }

  public PriceRowModelBuilder priceRes(int priceRes) {
    this.onMutation();
    this.assignedAttributes.set(2);
    this.price.setValue(priceRes, null);
    return this;
  }

  public PriceRowModelBuilder price(CharSequence price) {
    this.onMutation();
    // price and priceRes share bit 2 and the same StringAttributeData, so whichever is called last
    // supplies the price text, e.g. priceRes(id) followed by price("5") shows "5".
    this.assignedAttributes.set(2);
    this.price.setValue(price);
    return this;
  }

  public PriceRowModelBuilder priceDisclaimerRes(int priceDisclaimerRes) {
    this.onMutation();
    this.assignedAttributes.set(3);
    this.priceDisclaimer.setValue(priceDisclaimerRes, null);
    return this;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public PriceRowModel id(long $id) {
    super.id($id);
    return this;
  }

  @Override
  public View buildView(ViewGroup $parent) {
    PriceRow v = new PriceRow($parent.getContext());
    // The view is created in code with full parent width and content height, so no layout resource
    // is inflated and getDefaultLayout is never needed.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public int getSpanSize(int widthSpec, int heightSpec, int $position) {
    // Returns widthSpec unchanged, so the row's span equals the value it is given.
    return widthSpec;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, the model is registered for Epoxy's debug validation, which the validate
    // calls in handlePreBind and handlePostBind rely on.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(PriceRow view) {
    // Restyling only when the saved tag differs, then storing the tag, lets a later bind with the
    // same style skip the Paris work.
    if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
      PriceRowStyler styler = new PriceRowStyler(view);
      styler.apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    view.setOnClickListener(onClickListener);
    // showDivider is a plain field on the view, so invalidate is what makes it redraw with the new
    // value.
    view.showDivider = showDivider;
    view.invalidate();
    view.setIsLoading(isLoading);
    view.setIconRes(iconRes);
    view.setTitle(this.title.toString(view.getContext()));
    view.setPrice(this.price.toString(view.getContext()));
    view.setIsLoadingEnabled(isLoadingEnabled);
    view.setPriceDisclaimer(this.priceDisclaimer.toString(view.getContext()));
  }

  @Override
  public void bind(PriceRow object, EpoxyModel<?> previousModel) {
    PriceRow view = (PriceRow) object;
    // Without a previous PriceRowModel there is nothing to diff against, so every value is written
    // by the full bind.
    if (!(previousModel instanceof PriceRowModel)) {
      bind(view);
      return;
    }

    PriceRowModel that = (PriceRowModel) previousModel;

    // Only push the values that changed since the previously bound model.
    if (!Objects.equals(style, that.style)) {
      PriceRowStyler styler = new PriceRowStyler(view);
      styler.apply(style);
      view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
    }
    // Null-safe check: going from null to a listener, from a listener to null, or to an unequal
    // listener rebinds it; both null skips it.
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
    // Example: previous iconRes null and new iconRes set gives iconRes.equals(null) false, so
    // setIconRes runs; both null skips it.
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
      view.setIconRes(iconRes);
    }
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      view.setTitle(this.title.toString(view.getContext()));
    }
    if (this.price != null ? !this.price.equals(that.price) : that.price != null) {
      view.setPrice(this.price.toString(view.getContext()));
    }
    if (isLoadingEnabled != that.isLoadingEnabled) {
      view.setIsLoadingEnabled(isLoadingEnabled);
    }
    if (this.priceDisclaimer != null ? !this.priceDisclaimer.equals(that.priceDisclaimer) : that.priceDisclaimer != null) {
      view.setPriceDisclaimer(this.priceDisclaimer.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(PriceRow object) {
    final PriceRow view = (PriceRow) object;
    // Clearing the click listener keeps a recycled view from calling the listener of a model it no
    // longer shows.
    view.setOnClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PriceRowModel)) return false;
    // super.equals compares the base Epoxy model state before any PriceRow field is checked.
    if (!super.equals(o)) return false;
    PriceRowModel that = (PriceRowModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) return false;
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
      return false;
    }
    if (this.price != null ? !this.price.equals(that.price) : that.price != null) {
      return false;
    }
    if (this.priceDisclaimer != null ? !this.priceDisclaimer.equals(that.priceDisclaimer) : that.priceDisclaimer != null) {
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
    // 31-multiplier hash over the same fields equals compares, each flag or listener presence
    // adding 0 or 1; two models differing only in showDivider differ by 31^4, wrapped by int
    // overflow, since four terms follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iconRes != null ? iconRes.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (priceDisclaimer != null ? priceDisclaimer.hashCode() : 0);
    result = 31 * result + (showDivider ? 1 : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (isLoadingEnabled ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the model's own fields first, then appends the base model's toString.
    return "PriceRowModel_{"
        + "iconRes_Integer=" + iconRes
        + ", title_StringAttributeData=" + title
        + ", price_StringAttributeData=" + price
        + ", priceDisclaimer_StringAttributeData=" + priceDisclaimer
        + ", showDivider_Boolean=" + showDivider
        + ", onClickListener_OnClickListener=" + onClickListener
        + ", isLoading_Boolean=" + isLoading
        + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
