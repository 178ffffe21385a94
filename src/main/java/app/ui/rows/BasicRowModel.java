/*
 * Describes one full-width BasicRow in an Epoxy list and keeps the view in step with it. Builder
 * setters record each assigned attribute as a bit and call onMutation. The one-argument bind
 * writes every attribute to a row built in code by buildView, while the two-argument bind compares
 * with the model last bound and touches only what differs. Styles go through BasicRowStyle, and
 * the applied style is kept as a view tag so an equal style is not applied twice. equals and
 * hashCode cover every bound attribute, but the four lifecycle listeners count only as present or
 * absent.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class BasicRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, BasicRowModelBuilder {
    public boolean textClickable;
    public com.airbnb.epoxy.StringAttributeData title;
    public com.airbnb.epoxy.StringAttributeData subtitle;
    public boolean showDivider;
    public View.OnClickListener onClickListener;
    public boolean isLoading;
    public boolean isLoadingEnabled;
    public com.airbnb.paris.styles.Style style;
    public com.airbnb.epoxy.OnModelBoundListener boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener visibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener visibilityChangedListener;
    // One bit per attribute that has been set on this model
    public final BitSet assignedAttributes = new BitSet(8);

    /**
     * Weak caches for the styles built by useDefaultStyle and useDividerStyle; once no model holds
     * a cached style it can be collected, and the next call rebuilds and recaches it.
     */
    public static WeakReference<com.airbnb.paris.styles.Style> defaultStyleRef;
    public static WeakReference<com.airbnb.paris.styles.Style> dividerStyleRef;

    public BasicRowModel() {
        this.textClickable = false;
        this.title = new com.airbnb.epoxy.StringAttributeData(null);
        this.subtitle = new com.airbnb.epoxy.StringAttributeData(null);
        this.showDivider = false;
        this.onClickListener = null;
        this.isLoading = false;
        this.isLoadingEnabled = true;
        // Every model starts with the static defaultStyle built at class load; isLoadingEnabled is
        // the only boolean that starts true.
        this.style = defaultStyle;
    }

    /**
     * Full bind with no earlier model to compare against, so every attribute is written to the
     * view. Title and subtitle are resolved against the view's context here, so a value given as a
     * string resource becomes text only at bind time.
     */
    public void bind(BasicRow view) {
        // The style last applied to this view is kept in its tag, so a recycled row already styled
        // with an equal style skips the apply; a fresh view has no tag, so any non-null style is
        // applied.
        if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new BasicRowStyle(view).apply(style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }
        view.setOnClickListener(onClickListener);
        view.showDivider = showDivider;
        // showDivider is set as a plain field, which by itself requests no redraw, so invalidate
        // asks for one so the divider change shows.
        view.invalidate();
        view.setIsLoading(isLoading);
        view.setTitle(title.toString(view.getContext()));
        view.setSubtitle(subtitle.toString(view.getContext()));
        view.setTextClickable(textClickable);
        view.setIsLoadingEnabled(isLoadingEnabled);
    }

    @Override
    public void bind(Object view) {
        bind((BasicRow) view);
    }

    @Override
    public int getDefaultLayout() {
        // Rows are created in code by buildView, so there is no layout resource to return and any
        // request for one fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(Object view, final com.airbnb.epoxy.EpoxyModel previousModel) {
        BasicRow targetView = (BasicRow) view;
        // A previous model of another type, or null, gives nothing to compare with, so the full
        // bind runs instead.
        if (!(previousModel instanceof BasicRowModel))
            bind(targetView);
        else {
            BasicRowModel that = (BasicRowModel) previousModel;
            // From here each attribute is compared with the previous model and pushed only if it
            // differs; the style is compared with that model's style, not the view tag. Example:
            // if only showDivider went from false to true, the view gets the new flag and an
            // invalidate, and setTitle, setSubtitle and the other setters are not called.
            if (!Objects.equals(style, that.style)) {
                new BasicRowStyle(targetView).apply(style);
                targetView.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
            }
            // Listeners are compared with equals, so a new listener object that does not override
            // equals counts as a change and is set again.
            if (this.onClickListener != null ? !this.onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
                targetView.setOnClickListener(this.onClickListener);
            }
            if (this.showDivider != that.showDivider) {
                targetView.showDivider = showDivider;
                targetView.invalidate();
            }
            if (this.isLoading != that.isLoading) {
                targetView.setIsLoading(isLoading);
            }
            if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                targetView.setTitle(this.title.toString(targetView.getContext()));
            }
            if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
                targetView.setSubtitle(this.subtitle.toString(targetView.getContext()));
            }
            if (this.textClickable != that.textClickable) {
                targetView.setTextClickable(textClickable);
            }
            if (this.isLoadingEnabled != that.isLoadingEnabled) {
                targetView.setIsLoadingEnabled(isLoadingEnabled);
            }

        }
    }

    @Override
    public void handlePostBind(Object view, int position) {
        BasicRow comp = (BasicRow) view;
        // Runs after bind and fails with the given message if this model's state changed while
        // bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder, Object view, final int position) {
        BasicRow comp = (BasicRow) view;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style check runs only when the view's saved tag differs from this model's style, the
        // same case in which bind applies the style. The task gets this model, the view and the
        // position, and it runs on AsyncTask's shared thread pool rather than the calling thread.
        if (!Objects.equals(style, comp.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new BasicRowStyleValidationTask(this, comp, position));
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row take a whole line in a grid of any width.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public View buildView(ViewGroup parent) {
        BasicRow view = new BasicRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void unbind(Object view) {
        BasicRow comp = (BasicRow) view;
        // Only the click listener is cleared, so a recycled row does not keep the handler of the
        // model that was unbound; other attributes stay until the next bind overwrites them.
        comp.setOnClickListener(null);

    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * Bit indexes used by the setters: 0 textClickable, 1 title, 2 subtitle, 3 showDivider, 4
     * onClickListener, 5 isLoading, 7 style.
     */
    public BasicRowModelBuilder textClickable(boolean textClickable) {
        assignedAttributes.set(0);
        super.onMutation();
        this.textClickable = textClickable;
        return this;
    }

    /**
     * The title of this row.
     */
    public BasicRowModelBuilder title(int resId, Object[] formatArgs) {
        onMutation();
        assignedAttributes.set(1);
        // The resource id and format arguments are stored, not resolved; bind turns them into text
        // with the view's context.
        title.setValue(resId, formatArgs);
        return this;
    }

    /**
     * The title of this row.
     */
    public BasicRowModelBuilder title(CharSequence value) {
        onMutation();
        assignedAttributes.set(1);
        title.setValue(value);
        return this;
    }

    /**
     * The subtitle of this row.
     */
    @Override
    public BasicRowModelBuilder subtitle(int resId, Object[] formatArgs) {
        onMutation();
        assignedAttributes.set(2);
        subtitle.setValue(resId, formatArgs);
        return this;
    }

    /**
     * The subtitle of this row.
     */
    public BasicRowModelBuilder subtitle(CharSequence value) {
        onMutation();
        assignedAttributes.set(2);
        subtitle.setValue(value);
        return this;
    }

    public BasicRowModelBuilder showDivider(boolean showDivider) {
        assignedAttributes.set(3);
        super.onMutation();
        this.showDivider = showDivider;
        return this;
    }

    public BasicRowModelBuilder onClickListener(View.OnClickListener onClickListener) {
        assignedAttributes.set(4);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public BasicRowModelBuilder isLoading(boolean isLoading) {
        assignedAttributes.set(5);
        super.onMutation();
        this.isLoading = isLoading;
        return this;
    }

    /**
     * Unlike the other setters this returns BasicRowModel itself; useDividerStyle and
     * useDefaultStyle both end here, so a cached style also sets bit 7 and calls onMutation.
     */
    public BasicRowModel style(com.airbnb.paris.styles.Style style) {
        assignedAttributes.set(7);
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Two models are equal when their base parts and every bound attribute match, but the
     * lifecycle listeners are compared only by being null or not. Example: two models with
     * different non-null bound listeners and otherwise equal fields are equal, while a model with
     * a bound listener and one without are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ( !(o instanceof BasicRowModel)) return false;
        if ( !super.equals(o)) return false;
        BasicRowModel that = (BasicRowModel) o;
        if ((boundListener == null) != (that.boundListener == null))
            return false;
        if ((unboundListener == null) != (that.unboundListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if (textClickable != that.textClickable) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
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

    /**
     * Mirrors equals field by field, with each lifecycle listener adding 1 or 0 for present or
     * absent, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (textClickable ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (showDivider ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (isLoadingEnabled ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public BasicRowModel withId(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "BasicRowModel_{"
                + "textClickable_Boolean=" + textClickable
                + ", title_StringAttributeData=" + title
                + ", subtitle_StringAttributeData=" + subtitle
                + ", showDivider_Boolean=" + showDivider
                + ", onClickListener_OnClickListener=" + onClickListener
                + ", isLoading_Boolean=" + isLoading
                + ", isLoadingEnabled_Boolean=" + isLoadingEnabled
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public BasicRowModel id(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public BasicRowModelBuilder title(int resId) {
        onMutation();
        assignedAttributes.set(1);
        title.setValue(resId, null);
        return this;
    }

    public BasicRowModelBuilder subtitle(int resId) {
        onMutation();
        assignedAttributes.set(2);
        subtitle.setValue(resId, null);
        return this;
    }

    public BasicRowModelBuilder useDividerStyle() {
        com.airbnb.paris.styles.Style dividerStyle;
        // Reuse the cached divider style while it is still reachable; a null reference or a
        // collected style means a new one is built from the withDividerStyle preset and cached
        // weakly.
        if (dividerStyleRef != null) {
            dividerStyle = dividerStyleRef.get();
        } else
            dividerStyle = null;
        if (dividerStyle == null) {
            dividerStyle = new BasicRowStyle.BasicRowStyleBuilder()
                    .withDividerStyle()
                    .build();
            dividerStyleRef = new WeakReference<>(dividerStyle);
        }
        style(dividerStyle);
        return this;
    }

    public BasicRowModelBuilder useDefaultStyle() {
        com.airbnb.paris.styles.Style defaultStyle;
        if (defaultStyleRef != null) {
            defaultStyle = defaultStyleRef.get();
        } else
            defaultStyle = null;
        if (defaultStyle == null) {
            // Built from the same preset as the static defaultStyle, but as a separate instance
            // held only through the weak cache.
            defaultStyle = new BasicRowStyle.BasicRowStyleBuilder().add(BasicRow.Companion.getDefaultStyle()).build();
            defaultStyleRef = new WeakReference<>(defaultStyle);
        }
        style(defaultStyle);
        return this;
    }

    /**
     * Built once when the class loads from BasicRow's default preset, and given to every new model
     * by the constructor.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle = new BasicRowStyle.BasicRowStyleBuilder().add(BasicRow.Companion.getDefaultStyle()).build();
}
