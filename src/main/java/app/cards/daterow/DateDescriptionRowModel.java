/*
 * Describes one date-description row for an Epoxy list and pushes its title, subtitle, divider,
 * loading flags, click listener and Paris style onto a DateDescriptionRow view. Setters record
 * which fields were given in assignedFlags and report each change through onMutation, and addTo
 * then insists on a title. A full bind writes every field, while the two-argument bind compares
 * against the previous model and writes only what differs. The applied Style is kept in the view's
 * epoxy_saved_view_style tag so unchanged styles are not reapplied, and handlePreBind queues a
 * background check of any new style.
 */
package app.cards.daterow;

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
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;
import com.airbnb.viewmodeladapter.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class DateDescriptionRowModel extends EpoxyModel<DateDescriptionRow> implements GeneratedModel<DateDescriptionRow>, DateDescriptionRowModelBuilder {
  /**
   * Built once in the static block from the row's layout style resource; every new model starts
   * with this style.
   */
  public static final Style DEFAULT_STYLE;

  /**
   * Shared by all models and held weakly, so the style from useDefaultStyle can be collected and
   * is rebuilt on the next call.
   */
  public static WeakReference<Style> STYLE_CACHE;

  /**
   * The four listener fields are never assigned in this class; equals compares only whether each
   * is null, and hashCode gives each a fixed 0.
   */
  public OnModelBoundListener<DateDescriptionRowModel, DateDescriptionRow> onBindListener;

  public OnModelUnboundListener<DateDescriptionRowModel, DateDescriptionRow> onUnbindListener;

  public OnModelVisibilityStateChangedListener<DateDescriptionRowModel, DateDescriptionRow> onVisibilityStateChangedListener;

  public OnModelVisibilityChangedListener<DateDescriptionRowModel, DateDescriptionRow> onVisibilityChangedListener;

  /**
   * Bit 0 marks the title, bit 1 the subtitle and bit 6 the style; 7 is only the initial size of
   * the set.
   */
  public final BitSet assignedFlags = new BitSet(7);

  /**
   * Starts empty, while subtitle starts with a null text; only the title is checked in addTo.
   */
  public StringAttributeData title = new StringAttributeData();

  public StringAttributeData subtitle = new StringAttributeData((CharSequence) null);

  public boolean showDivider;

  public View.OnClickListener onClickListener;

  public boolean isLoading;

  public boolean isLoadingEnabled;

  public Style style;

  /**
   * Keeps the resource id; it is turned into text only at bind time, through the view's context.
   */
  public DateDescriptionRowModelBuilder setSubtitleRes(int strRes) {
    onMutation();
    assignedFlags.set(1);
    subtitle.setValue(strRes, null);
    return this;
  }

  /**
   * Sets bit 0, the only flag that addTo checks.
   */
  public DateDescriptionRowModelBuilder setTitleRes(int strRes) {
    onMutation();
    assignedFlags.set(0);
    title.setValue(strRes, null);
    return this;
  }

  /**
   * Passes the text to Epoxy as the model id, so rows given equal text get equal ids.
   */
  public DateDescriptionRowModelBuilder setIdentifier(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  // Builds on the row's default style resource before the callback adds its own parts
  public DateDescriptionRowModelBuilder styleWith(StyleBuilderCallback<DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder> callback) {
    DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder builder = new DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder();
    builder.add(DateDescriptionRow.Companion.getLayoutStyleRes());
    callback.buildStyle(builder);
    Style style = builder.build();
    // Marks the style as set; the built style replaces whatever the model held, DEFAULT_STYLE
    // included.
    assignedFlags.set(6);
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Reuses the cached style while it is still reachable; otherwise builds one through
   * applyDefaults, which adds the bold layout resource rather than the one DEFAULT_STYLE uses, and
   * caches it.
   */
  public DateDescriptionRowModelBuilder useDefaultStyle() {
    Style style = STYLE_CACHE != null ? STYLE_CACHE.get() : null;
    if (style == null) {
      style = new DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder().applyDefaults().build();
      STYLE_CACHE = new WeakReference<>(style);
    }
    assignedFlags.set(6);
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Each model starts with DEFAULT_STYLE and loading enabled; the other booleans start false and
   * the click listener null.
   */
  public DateDescriptionRowModel() {
    style = DEFAULT_STYLE;
    isLoadingEnabled = true;
  }

  @Override
  public void bind(DateDescriptionRow view) {
    // Comparing with the tag skips restyling a view already styled with an equal Style, for
    // example a recycled view bound again to a model that keeps the default style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new DateDescriptionRowStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    view.setOnClickListener(onClickListener);
    view.showDivider = showDivider;
    // showDivider is a plain field on the view, so invalidate requests a redraw that reflects the
    // new value.
    view.invalidate();
    view.setIsLoading(isLoading);
    // toString either resolves a stored resource id through the view's context or returns the
    // stored text.
    view.setTitle(title.toString(view.getContext()));
    view.setSubtitle(subtitle.toString(view.getContext()));
    view.setIsLoadingEnabled(isLoadingEnabled);
  }

  @Override
  public void handlePostBind(DateDescriptionRow view, int position) {
    // Runs after bind and throws if the model was changed while it was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    // After every bind the calendar day title is set to "1" and the day icon to the skip drawable,
    // whatever the model holds.
    app.util.TextViewExtensionsKt.bindText(view.getCalendarDayTitle(), "1");
    view.getCalendarDayIcon().setImageResource(app.cards.R.drawable.ic_skip);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof DateDescriptionRowModel)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      DateDescriptionRowModel that = (DateDescriptionRowModel) o;
      // Listeners count only by presence, so two models with different non-null bind listeners can
      // still be equal.
      if ((this.onBindListener == null) != (that.onBindListener == null)) {
        return false;
      } else if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
        return false;
      } else if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
        return false;
      } else if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
        return false;
      } else if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        return false;
      } else if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
        return false;
      } else if (this.showDivider != that.showDivider) {
        return false;
      } else if (this.onClickListener != null ? !this.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
        return false;
      } else if (this.isLoading != that.isLoading) {
        return false;
      } else if (this.isLoadingEnabled != that.isLoadingEnabled) {
        return false;
      } else {
        if (this.style != null) {
          if (!this.style.equals(that.style)) {
            return false;
          }
        } else if (that.style != null) {
          return false;
        }

        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms fill the listener slots, so hashCode stays equal for models that equals
    // accepts; with super.hashCode() = h they give h × 31⁴ = h × 923521, wrapping on int overflow.
    result = result * 31 + 0;
    result = result * 31 + 0;
    result = result * 31 + 0;
    result = result * 31 + 0;
    result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
    result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
    result = result * 31 + (this.showDivider ? 1 : 0);
    result = result * 31 + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
    result = result * 31 + (this.isLoading ? 1 : 0);
    result = result * 31 + (this.isLoadingEnabled ? 1 : 0);
    result = result * 31 + (this.style != null ? this.style.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DateDescriptionRow view, int position) {
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // A style not yet applied to this view is checked on a background thread
    if (!Objects.equals(this.style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on a pool thread while binding continues, so a failing style throws there
      // rather than from this call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new DateDescriptionRowBindTask(this, view, position));
    }

  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Only setTitleRes sets bit 0, so a row without a title throws here, after super.addTo has
    // already run.
    if (!this.assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The view is built in code, not inflated; -1 and -2 are the framework's MATCH_PARENT width
    // and WRAP_CONTENT height.
    FrameLayout layout = new DateDescriptionRow(parent.getContext());
    layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return layout;
  }

  @Override
  public int getDefaultLayout() {
    // There is no layout resource to return, since buildView creates the view.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(DateDescriptionRow view, EpoxyModel<?> previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every field is
    // written.
    if (!(previousModel instanceof DateDescriptionRowModel)) {
      bind(view);
    } else {
      DateDescriptionRowModel that = (DateDescriptionRowModel)previousModel;
      // Compares the two models' styles instead of the view tag, and still updates the tag so a
      // later full bind sees the style now on the view.
      if (!Objects.equals(this.style, that.style)) {
        (new DateDescriptionRowStyleApplier(view)).apply(this.style);
        view.setTag(R.id.epoxy_saved_view_style, this.style);
      }

      if (this.onClickListener != null ? !this.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
        view.setOnClickListener(this.onClickListener);
      }

      if (this.showDivider != that.showDivider) {
        view.showDivider = this.showDivider;
        view.invalidate();
      }

      if (this.isLoading != that.isLoading) {
        view.setIsLoading(this.isLoading);
      }

      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        view.setTitle(this.title.toString(view.getContext()));
      }

      if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
        view.setSubtitle(this.subtitle.toString(view.getContext()));
      }

      if (this.isLoadingEnabled != that.isLoadingEnabled) {
        view.setIsLoadingEnabled(this.isLoadingEnabled);
      }
    }

  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans the whole grid width; with 3 spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public EpoxyModel<DateDescriptionRow> id(long id) {
    // Returns this, so a chained call keeps the same model.
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    return "DateDescriptionRowModel_{title_StringAttributeData=" + this.title + ", subtitle_StringAttributeData=" + this.subtitle + ", showDivider_Boolean=" + this.showDivider + ", onClickListener_OnClickListener=" + this.onClickListener + ", isLoading_Boolean=" + this.isLoading + ", isLoadingEnabled_Boolean=" + this.isLoadingEnabled + ", style=" + this.style + "}" + super.toString();
  }

  @Override
  public void unbind(DateDescriptionRow view) {
    // Clears the listener so a recycled view does not keep this model's click handling.
    view.setOnClickListener(null);
  }

  static {
    // Runs at class load, before any constructor reads DEFAULT_STYLE.
    DEFAULT_STYLE = new DateDescriptionRowStyleApplier.DateDescriptionRowStyleApplierBuilder().add(DateDescriptionRow.Companion.getLayoutStyleRes()).build();
  }
}
