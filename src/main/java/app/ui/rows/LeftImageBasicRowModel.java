/*
 * Holds the data for one LeftImageBasicRow in an Epoxy list and pushes it onto the view. Setters
 * record which properties were assigned in assignedFlags and pass Epoxy's onMutation check. equals
 * and hashCode let the controller compare models. bind either applies every property through
 * bindStyledView or, given a previously bound model of the same class, touches only the properties
 * that differ. The applied style is remembered on the view's epoxy_saved_view_style tag, so
 * handlePreBind and bindStyledView skip a view already carrying an equal style. Default and
 * alternate styles are shared across instances through static weak caches.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * Row model for a LeftImageBasicRow. It binds the image, title, subtitle, divider, click listener,
 * loading flags and style, either in full or by diffing against the previous model.
 */
public class LeftImageBasicRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, BindableRowMarker {
    /**
     * Built once in the static block from LeftImageBasicRow.defaultStyle. setDefaultStyle builds from
     * the same source but creates a separate instance.
     */
    public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;
    /**
     * Shared by every instance and held weakly, so once no model references the alternate style it
     * may be collected and setAltStyle rebuilds it.
     */
    public static WeakReference<com.airbnb.paris.styles.Style> altStyleCache;
    /**
     * Same weak, shared caching as altStyleCache, but for the style setDefaultStyle builds.
     */
    public static WeakReference<com.airbnb.paris.styles.Style> defaultStyleCache;
    /**
     * Bits used here: 0 image, 1 title, 2 subtitle, 7 style. The 8 is only an initial size, and
     * nothing in this class reads the bits back.
     */
    public final BitSet assignedFlags = new BitSet(8);
    /**
     * These four listener slots are inspected by equals only for null, and hashCode ignores them.
     * Nothing in this class calls them.
     */
    public com.airbnb.epoxy.OnModelBoundListener onBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChangedListener;
    /**
     * Drawable resource id. 0 is the starting value and is still passed to view.setImageDrawable
     * on a full bind.
     */
    public int imageDrawable = 0;
    /**
     * Title and subtitle start from a null value and are turned into text with the view's context
     * only at bind time.
     */
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData subtitle = new com.airbnb.epoxy.StringAttributeData(null);
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    /**
     * Starts as the shared DEFAULT_STYLE instance, which the static block has built before any
     * instance can exist.
     */
    public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

    /**
     * Here bit 0 is set before onMutation, while the text setters below call onMutation first. In
     * every setter the field is written only after the check returns.
     */
    public BindableRowMarker setImageRes(int res) {
        this.assignedFlags.set(0);
        this.onMutation();
        this.imageDrawable = res;
        return this;
    }

    /**
     * Stores the resource id rather than resolved text. The string is looked up later with the
     * view's context.
     */
    public BindableRowMarker setTitleRes(int res) {
        this.onMutation();
        this.assignedFlags.set(1);
        this.title.setValue(res, null);
        return this;
    }

    public BindableRowMarker setSubtitleRes(int res) {
        this.onMutation();
        this.assignedFlags.set(2);
        this.subtitle.setValue(res, null);
        return this;
    }

    /**
     * Reuses the cached default style while the weak reference still holds it. Otherwise it builds
     * a new one from LeftImageBasicRow.defaultStyle and caches that.
     */
    public BindableRowMarker setDefaultStyle() {
        com.airbnb.paris.styles.Style s = defaultStyleCache != null ? defaultStyleCache.get() : null;
        com.airbnb.paris.styles.Style s2;
        if (s == null) {
            com.airbnb.paris.StyleBuilder<LeftImageBasicRowStyleApplier.Builder, LeftImageBasicRowStyleApplier> builder = new LeftImageBasicRowStyleApplier.Builder();
            builder.add(LeftImageBasicRow.defaultStyle);
            s2 = builder.build();
            // The local s2 keeps a strong reference, so the style cannot be collected between
            // caching it and assigning it to this.style.
            defaultStyleCache = new WeakReference<>(s2);
            s = s2;
        }
        // Both style setters mark bit 7, so the flag shows that a style was chosen, not which one.
        this.assignedFlags.set(7);
        this.onMutation();
        this.style = s;
        return this;
    }

    public BindableRowMarker setAltStyle() {
        com.airbnb.paris.styles.Style s = altStyleCache != null ? altStyleCache.get() : null;
        com.airbnb.paris.styles.Style s2;
        if (s == null) {
            com.airbnb.paris.StyleBuilder<LeftImageBasicRowStyleApplier.Builder, LeftImageBasicRowStyleApplier> builder = new LeftImageBasicRowStyleApplier.Builder();
            // The alternate style is built from LeftImageBasicRow.selectedStyle.
            builder.add(LeftImageBasicRow.selectedStyle);
            s2 = builder.build();
            altStyleCache = new WeakReference<>(s2);
            s = s2;
        }
        this.assignedFlags.set(7);
        this.onMutation();
        this.style = s;
        return this;
    }

    /**
     * Builds the Epoxy id from several numbers and returns the marker interface type so calls can
     * be chained through it.
     */
    public BindableRowMarker setIds(Number[] ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        LeftImageBasicRow view = (LeftImageBasicRow) object;
        // Epoxy's check that no setter ran after the model was added. It runs before the style
        // test, so a mutated model is reported first.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style is applied off the main thread when the view does not carry it yet
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            // A fresh view has no style tag. With a non-null style, the first bind of a new row
            // therefore always submits a LeftImageBasicRowBindTask for this position.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new LeftImageBasicRowBindTask(this, view, position));
        }
    }

    @Override
    public void bind(Object object) {
        // Used when there is no previous model to diff against, so every property is pushed.
        this.bindStyledView((LeftImageBasicRow) object);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        LeftImageBasicRow view = (LeftImageBasicRow) object;
        // A null previous model, or one of another class, fails instanceof and falls back to a
        // full bind.
        if (!(previousModel instanceof LeftImageBasicRowModel)) {
            this.bindStyledView(view);
        } else {
            LeftImageBasicRowModel previous = (LeftImageBasicRowModel) previousModel;
            // The style diff is against the previous model, not the view tag. The tag is refreshed
            // after applying so a later full bind sees it.
            if (!Objects.equals(this.style, previous.style)) {
                (new LeftImageBasicRowStyleApplier(view)).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }

            // Each block below pushes one property only if it differs from the previous model. A
            // listener counts as changed when its equals says so.
            if (this.onClickListener != null ? !this.onClickListener.equals(previous.onClickListener) : previous.onClickListener != null) {
                view.setOnClickListener(this.onClickListener);
            }

            if (this.showDivider != previous.showDivider) {
                view.showDivider = this.showDivider;
                // showDivider is a plain field, so invalidate is needed for the view to redraw
                // with it. For example, false to true sets the field and then invalidates, while
                // true to true does neither.
                view.invalidate();
            }

            if (this.isLoading != previous.isLoading) {
                view.setIsLoading(this.isLoading);
            }

            if (this.imageDrawable != previous.imageDrawable) {
                view.setImageDrawable(this.imageDrawable);
            }

            if (this.title != null ? !this.title.equals(previous.title) : previous.title != null) {
                // The stored value is resolved to a string with the view's context only when
                // equals reports a change.
                view.setTitle(this.title.toString(view.getContext()));
            }

            if (this.subtitle != null ? !this.subtitle.equals(previous.subtitle) : previous.subtitle != null) {
                view.setSubtitle(this.subtitle.toString(view.getContext()));
            }

            if (this.isLoadingEnabled != previous.isLoadingEnabled) {
                view.setIsLoadingEnabled(this.isLoadingEnabled);
            }

        }
    }

    public void bindStyledView(LeftImageBasicRow view) {
        // The tag check avoids reapplying a style to a recycled view that was last styled with an
        // equal one.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            (new LeftImageBasicRowStyleApplier(view)).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setOnClickListener(this.onClickListener);
        view.showDivider = this.showDivider;
        // Assigning the field above does not redraw by itself, hence the invalidate.
        view.invalidate();
        view.setIsLoading(this.isLoading);
        view.setImageDrawable(this.imageDrawable);
        view.setTitle(this.title.toString(view.getContext()));
        view.setSubtitle(this.subtitle.toString(view.getContext()));
        view.setIsLoadingEnabled(this.isLoadingEnabled);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // No assigned flag is checked here, so every property may keep its default.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Runs the same mutation check after bind, catching setters called during the bind itself.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public View buildView(ViewGroup parent) {
        LeftImageBasicRow view = new LeftImageBasicRow(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the parent's width and wraps
        // its content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total makes the row take a whole line in a grid, for example 3 of 3 spans.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        // The view is created in buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same fields hashCode mixes, so models that are equal here also hash
        // equally. Each step stops at the first mismatch.
        if (o == this) {
            return true;
        } else if (!(o instanceof LeftImageBasicRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            LeftImageBasicRowModel that = (LeftImageBasicRowModel) o;
            // Models with any of these listeners set are never equal
            if (1 != (that.onBoundListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onUnboundListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onVisibilityStateChangedListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onVisibilityChangedListener == null ? 1 : 0)) {
                return false;
            } else if (this.imageDrawable != that.imageDrawable) {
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
                // A null style on both sides counts as equal.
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
        // The four zero terms take the listener positions and only multiply by 31. Together they
        // scale the super hash by 31^4 = 923521 without adding anything.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // For example, an imageDrawable of 5 adds 5 after the multiply. int overflow wraps
        // silently here.
        result = 31 * result + this.imageDrawable;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.showDivider ? 1 : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isLoadingEnabled ? 1 : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists this model's fields, then appends EpoxyModel's own toString.
        return "LeftImageBasicRowModel_{" + "imageDrawable_Int=" + this.imageDrawable + ", title_StringAttributeData=" + this.title + ", subtitle_StringAttributeData=" + this.subtitle + ", showDivider_Boolean=" + this.showDivider + ", onClickListener_OnClickListener=" + this.onClickListener + ", isLoading_Boolean=" + this.isLoading + ", isLoadingEnabled_Boolean=" + this.isLoadingEnabled + ", style=" + this.style + "}" + super.toString();
    }

    /**
     * Only the click listener is cleared, so a recycled view does not keep this model's listener.
     * Other properties are overwritten by the next bind.
     */
    @Override
    public void unbind(Object object) {
        ((LeftImageBasicRow) object).setOnClickListener(null);
    }

    static {
        // Runs once at class load, before any instance initializer copies DEFAULT_STYLE into the
        // style field.
        com.airbnb.paris.StyleBuilder<LeftImageBasicRowStyleApplier.Builder, LeftImageBasicRowStyleApplier> builder = new LeftImageBasicRowStyleApplier.Builder();
        builder.add(LeftImageBasicRow.defaultStyle);
        DEFAULT_STYLE = builder.build();
    }
}
