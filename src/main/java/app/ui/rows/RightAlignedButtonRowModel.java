/*
 * Holds the data for one RightAlignedButtonRow in an Epoxy list: title, subtitle, button text, an
 * optional left drawable on the button, two click listeners, divider and loading flags, and a
 * style. Setters record assignments in assignedFlags, and addTo rejects a model whose title was
 * never set. bind pushes every property through bindStyledView or, given a previous model of the
 * same class, only the ones that changed. The button listener is judged by presence alone in bind,
 * equals and hashCode. The applied style is remembered on the view's epoxy_saved_view_style tag so
 * an equal style is not reapplied.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class RightAlignedButtonRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, StyleableRowMarker {
    /**
     * Built once in the static block from RightAlignedButtonRow.ROW_STYLEABLE. It is every new
     * model's style until setDefaultStyle runs.
     */
    public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;
    /**
     * Weak, shared cache for the style setDefaultStyle builds. Once no model holds that style, it
     * may be collected and is rebuilt on the next call.
     */
    public static WeakReference<com.airbnb.paris.styles.Style> altStyleCache;
    /**
     * Bits used here: 2 title, 4 button text, 5 button listener, 10 style. addTo requires bit 2.
     */
    public final BitSet assignedFlags = new BitSet(11);
    /**
     * These four listener slots are inspected by equals only for null, and hashCode ignores them.
     */
    public com.airbnb.epoxy.OnModelBoundListener onBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChangedListener;
    public boolean textClickable = false;
    /**
     * Null means no left drawable. A full bind still passes null to setButtonDrawableLeft.
     */
    public Integer buttonDrawableLeft = null;
    /**
     * Unlike subtitle and button text, title uses the no-arg constructor. addTo still insists that
     * setTitleRes was called.
     */
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();
    public com.airbnb.epoxy.StringAttributeData subtitle = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData buttonText = new com.airbnb.epoxy.StringAttributeData(null);
    /**
     * Compared only by presence. Swapping one non-null listener for another neither changes
     * equality nor reaches the view in a diff bind; a full bind always sets it.
     */
    public View.OnClickListener onButtonClickListener = null;
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

    /**
     * onMutation runs before the flag is set, so if that check throws, bit 2 stays clear.
     */
    public RightAlignedButtonRowModel setTitleRes(int res) {
        this.onMutation();
        this.assignedFlags.set(2);
        this.title.setValue(res, null);
        return this;
    }

    public RightAlignedButtonRowModel setButtonTextRes(int res) {
        this.onMutation();
        this.assignedFlags.set(4);
        this.buttonText.setValue(res, null);
        return this;
    }

    /**
     * Here the flag is set before onMutation, so bit 5 is set even if that check throws.
     */
    public RightAlignedButtonRowModel setOnButtonClickListener(View.OnClickListener listener) {
        this.assignedFlags.set(5);
        this.onMutation();
        this.onButtonClickListener = listener;
        return this;
    }

    /**
     * Reuses the weakly cached style if it is still alive. Otherwise it builds one from
     * RightAlignedButtonRow.ROW_BUTTON_STYLE, caches it, and keeps a strong local until it is
     * assigned.
     */
    public RightAlignedButtonRowModel setDefaultStyle() {
        com.airbnb.paris.styles.Style s = altStyleCache != null ? altStyleCache.get() : null;
        com.airbnb.paris.styles.Style s2;
        if (s == null) {
            com.airbnb.paris.StyleBuilder<RightAlignedButtonRowStyleApplier.Builder, RightAlignedButtonRowStyleApplier> builder = new RightAlignedButtonRowStyleApplier.Builder();
            builder.add(RightAlignedButtonRow.ROW_BUTTON_STYLE);
            s2 = builder.build();
            altStyleCache = new WeakReference<>(s2);
            s = s2;
        }

        // Bit 10 only records that a style was picked.
        this.assignedFlags.set(10);
        this.onMutation();
        this.style = s;
        return this;
    }

    /**
     * Sets the Epoxy id from the text. The typed variant below does the same and differs only in
     * returning this class for chaining.
     */
    public StyleableRowMarker setTextString(CharSequence text) {
        super.id(text);
        return this;
    }

    public RightAlignedButtonRowModel setTextStringTyped(CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        RightAlignedButtonRow view = (RightAlignedButtonRow) object;
        // Epoxy's check that no setter ran after the model was added, done before the style test.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // The style is applied off the main thread when the view does not carry it yet
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            // On a fresh view the tag is null, so with a non-null style the first bind always
            // submits a RightAlignedButtonRowBindTask.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new RightAlignedButtonRowBindTask(this, view, position));
        }
    }

    @Override
    public void bind(Object object) {
        this.bindStyledView((RightAlignedButtonRow) object);
    }

    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        RightAlignedButtonRow view = (RightAlignedButtonRow) object;
        // A null previous model, or one of another class, falls back to a full bind.
        if (!(previousModel instanceof RightAlignedButtonRowModel)) {
            this.bindStyledView(view);
        } else {
            RightAlignedButtonRowModel previous = (RightAlignedButtonRowModel) previousModel;
            // The style diff uses the previous model rather than the view tag, then refreshes the
            // tag.
            if (!Objects.equals(this.style, previous.style)) {
                (new RightAlignedButtonRowStyleApplier(view)).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }

            if (this.onClickListener != null ? !this.onClickListener.equals(previous.onClickListener) : previous.onClickListener != null) {
                view.setOnClickListener(this.onClickListener);
            }

            // Text fields are resolved with the view's context only when they differ from the
            // previous model's.
            if (this.buttonText != null ? !this.buttonText.equals(previous.buttonText) : previous.buttonText != null) {
                view.setButtonText(this.buttonText.toString(view.getContext()));
            }

            if (this.showDivider != previous.showDivider) {
                view.showDivider = this.showDivider;
                // showDivider is a plain field, so the view needs invalidate to redraw with the
                // new value.
                view.invalidate();
            }

            if (this.isLoading != previous.isLoading) {
                view.setIsLoading(this.isLoading);
            }

            // The boxed ids are compared with equals, so both 42 counts as unchanged. Null to 42,
            // or 42 to null, pushes the new value.
            if (this.buttonDrawableLeft != null ? !this.buttonDrawableLeft.equals(previous.buttonDrawableLeft) : previous.buttonDrawableLeft != null) {
                view.setButtonDrawableLeft(this.buttonDrawableLeft);
            }

            if (this.title != null ? !this.title.equals(previous.title) : previous.title != null) {
                view.setTitle(this.title.toString(view.getContext()));
            }

            if (this.subtitle != null ? !this.subtitle.equals(previous.subtitle) : previous.subtitle != null) {
                view.setSubtitle(this.subtitle.toString(view.getContext()));
            }

            if (this.textClickable != previous.textClickable) {
                view.setTextClickable(this.textClickable);
            }

            // Both sides reduce to "is null". Previous set and new null gives false != true, so
            // the view gets null. Two different non-null listeners give false != false, and the
            // view keeps the old one.
            if (this.onButtonClickListener == null != (previous.onButtonClickListener != null ? false : true)) {
                view.setOnButtonClickListener(this.onButtonClickListener);
            }

            if (this.isLoadingEnabled != previous.isLoadingEnabled) {
                view.setIsLoadingEnabled(this.isLoadingEnabled);
            }
        }

    }

    public void bindStyledView(RightAlignedButtonRow view) {
        // Skips restyling a recycled view whose tag already holds an equal style.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            (new RightAlignedButtonRowStyleApplier(view)).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setOnClickListener(this.onClickListener);
        view.setButtonText(this.buttonText.toString(view.getContext()));
        view.showDivider = this.showDivider;
        view.invalidate();
        view.setIsLoading(this.isLoading);
        // buttonDrawableLeft may be null here and is passed on as is.
        view.setButtonDrawableLeft(this.buttonDrawableLeft);
        view.setTitle(this.title.toString(view.getContext()));
        view.setSubtitle(this.subtitle.toString(view.getContext()));
        view.setTextClickable(this.textClickable);
        // Unlike the diff path, a full bind always installs the current button listener.
        view.setOnButtonClickListener(this.onButtonClickListener);
        view.setIsLoadingEnabled(this.isLoadingEnabled);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        // Only setTitleRes sets bit 2 here, so a model added without it makes addTo throw
        // IllegalStateException.
        if (!this.assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Repeats the mutation check after bind to catch setters called during the bind itself.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public View buildView(ViewGroup parent) {
        RightAlignedButtonRow view = new RightAlignedButtonRow(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the row fills a whole line in a grid.
        return totalSpanCount;
    }

    @Override
    public int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource.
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
        // Field order and rules mirror hashCode, so models equal here hash equally.
        if (o == this) {
            return true;
        } else if (!(o instanceof RightAlignedButtonRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            RightAlignedButtonRowModel that = (RightAlignedButtonRowModel) o;
            // Models with any of these listeners set are never equal
            if (1 != (that.onBoundListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onUnboundListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onVisibilityStateChangedListener == null ? 1 : 0)) {
                return false;
            } else if (1 != (that.onVisibilityChangedListener == null ? 1 : 0)) {
                return false;
            } else if (this.textClickable != that.textClickable) {
                return false;
            } else if (this.buttonDrawableLeft != null ? !this.buttonDrawableLeft.equals(that.buttonDrawableLeft) : that.buttonDrawableLeft != null) {
                return false;
            } else if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
                return false;
            } else if (this.subtitle != null ? !this.subtitle.equals(that.subtitle) : that.subtitle != null) {
                return false;
            } else if (this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null) {
                return false;
            } else if (this.onButtonClickListener == null != (that.onButtonClickListener == null)) {
                // the button listener is compared by presence only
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
        // Four zero terms in the listener positions just scale the running hash by 31^4 = 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.textClickable ? 1 : 0);
        result = 31 * result + (this.buttonDrawableLeft != null ? this.buttonDrawableLeft.hashCode() : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.buttonText != null ? this.buttonText.hashCode() : 0);
        // Contributes 1 or 0 to match the presence-only test in equals. Hashing the listener
        // object could give equal models different hashes.
        result = 31 * result + (this.onButtonClickListener != null ? 1 : 0);
        result = 31 * result + (this.showDivider ? 1 : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isLoadingEnabled ? 1 : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the button listener object itself, even though equality looks only at whether it
        // is set.
        return "RightAlignedButtonRowModel_{" + "textClickable_Boolean=" + this.textClickable + ", buttonDrawableLeft_Integer=" + this.buttonDrawableLeft + ", title_StringAttributeData=" + this.title + ", subtitle_StringAttributeData=" + this.subtitle + ", buttonText_StringAttributeData=" + this.buttonText + ", onButtonClickListener_OnClickListener=" + this.onButtonClickListener + ", showDivider_Boolean=" + this.showDivider + ", onClickListener_OnClickListener=" + this.onClickListener + ", isLoading_Boolean=" + this.isLoading + ", isLoadingEnabled_Boolean=" + this.isLoadingEnabled + ", style=" + this.style + "}" + super.toString();
    }

    @Override
    public void unbind(Object object) {
        // Both listeners are cleared so a recycled view holds neither of this model's listeners.
        RightAlignedButtonRow view = (RightAlignedButtonRow) object;
        view.setOnButtonClickListener(null);
        view.setOnClickListener(null);
    }

    static {
        // Runs once at class load, before any instance copies DEFAULT_STYLE into its style field.
        com.airbnb.paris.StyleBuilder<RightAlignedButtonRowStyleApplier.Builder, RightAlignedButtonRowStyleApplier> builder = new RightAlignedButtonRowStyleApplier.Builder();
        builder.add(RightAlignedButtonRow.ROW_STYLEABLE);
        DEFAULT_STYLE = builder.build();
    }
}
