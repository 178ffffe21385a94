/*
 * Epoxy model for an ExpandRow created in code. Setters store values, mark bits in
 * assignedAttributes and run Epoxy's mutation check. addTo registers the model with a controller,
 * and bind then pushes the values to the view: in full, or, given a previous ExpandRowModel, only
 * where values differ. A Paris style is applied only when it differs from the one saved in the
 * view's tag, and a style change also queues a background attribute check before binding. Three
 * style presets are built on demand and cached in static weak references.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * Model for an {@link ExpandRow}.
 */
public class ExpandRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, ExpandRowModelBuilder {
    /**
     * Built once in the static block with withDefaultTitle; every new model starts with it, and
     * ExpandRowStyleValidationTask compares other styles against it.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle;
    /**
     * Caches used by the three preset setters; the weak references let an unused preset be
     * collected, and the next call then rebuilds it.
     */
    public static WeakReference<com.airbnb.paris.styles.Style> defaultStyleCache;
    public static WeakReference<com.airbnb.paris.styles.Style> secondaryStyleCache;
    public static WeakReference<com.airbnb.paris.styles.Style> tertiaryStyleCache;
    /**
     * These listeners are only read in this class: equals returns false whenever the model it is
     * compared with has any of the four set.
     */
    public com.airbnb.epoxy.OnModelBoundListener onModelBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    /**
     * One bit per setter called: 0 icon, 2 expanded, 3 text, 5 click listener, 8 style. setTitle
     * sets none, and addTo requires none.
     */
    public final BitSet assignedAttributes = new BitSet(9);
    public Integer icon = null;
    public View.OnClickListener contentOnClickListener = null;
    public boolean isExpanded = false;
    /**
     * Holds either literal text or a string resource id; bindView resolves it against the view's
     * context, so a resource becomes text only at bind time.
     */
    public com.airbnb.epoxy.StringAttributeData text = new com.airbnb.epoxy.StringAttributeData((CharSequence)null);
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    public com.airbnb.paris.styles.Style style;

    public ExpandRowModel() {
        this.style = defaultStyle;
    }

    public void bindView(ExpandRow view) {
        // Objects.equals copes with an empty tag: a new view has no saved style, so the style is
        // applied and then saved, while a recycled view that already carries this style skips the
        // Paris work.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            (new ExpandRowStyle(view)).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setIcon(this.icon);
        view.setOnClickListener(this.onClickListener);
        // showDivider is a plain field on the view, so invalidate is needed for the row to redraw
        // with the new value.
        view.showDivider = this.showDivider;
        view.invalidate();
        view.setIsLoading(this.isLoading);
        view.setContentOnClickListener(this.contentOnClickListener);
        view.setIsExpanded(this.isExpanded);
        view.setIsLoadingEnabled(this.isLoadingEnabled);
        view.setText(this.text.toString(view.getContext()));
    }

    /**
     * Sets the icon of the row.
     */
    public ExpandRowModelBuilder setIcon(Integer icon) {
        // onMutation is Epoxy's check that rejects changes to a model already added to a
        // controller while debug validation is on; the value is stored only after the check
        // passes.
        this.assignedAttributes.set(0);
        this.onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * The title is not stored or shown; it only becomes the model id through EpoxyModel.id, and it
     * sets no attribute bit.
     */
    public ExpandRowModelBuilder setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    public ExpandRowModelBuilder setIsExpanded(boolean isExpanded) {
        this.assignedAttributes.set(2);
        this.onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    public ExpandRowModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
        this.assignedAttributes.set(5);
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public ExpandRowModel setStyle(com.airbnb.paris.styles.Style style) {
        this.assignedAttributes.set(8);
        this.onMutation();
        this.style = style;
        return this;
    }

    public ExpandRowModelBuilder setTextRes(int textRes) {
        this.onMutation();
        this.assignedAttributes.set(3);
        // No format arguments are passed, so the string resource is used as written.
        this.text.setValue(textRes, (Object[]) null);
        return this;
    }

    public ExpandRowModelBuilder setText(CharSequence text) {
        this.onMutation();
        this.assignedAttributes.set(3);
        com.airbnb.epoxy.StringAttributeData textData = this.text;
        textData.setValue(text);
        return this;
    }

    /**
     * Reuses the cached default style while it is still reachable; otherwise it builds one the
     * same way as the static block and caches it. The result may be a separate object from
     * defaultStyle.
     */
    public ExpandRowModelBuilder setDefaultStyle() {
        com.airbnb.paris.styles.Style style = defaultStyleCache != null ? defaultStyleCache.get() : null;
        if (style == null) {
            ExpandRowStyle.ExpandRowStyleBuilder styleBuilder = new ExpandRowStyle.ExpandRowStyleBuilder();
            styleBuilder.withDefaultTitle();
            style = styleBuilder.build();
            defaultStyleCache = new WeakReference<>(style);
        }

        this.setStyle(style);
        return this;
    }

    /**
     * Same caching pattern as setDefaultStyle, built from ExpandRow.inactiveStyle;
     * setTertiaryStyle below does the same with ExpandRow.smallSecondaryStyle.
     */
    public ExpandRowModelBuilder setSecondaryStyle() {
        com.airbnb.paris.styles.Style style = secondaryStyleCache != null ? secondaryStyleCache.get() : null;
        if (style == null) {
            com.airbnb.paris.StyleBuilder<ExpandRowStyle.ExpandRowStyleBuilder, ExpandRowStyle> styleBuilder = new ExpandRowStyle.ExpandRowStyleBuilder();
            styleBuilder.add(ExpandRow.inactiveStyle);
            style = styleBuilder.build();
            secondaryStyleCache = new WeakReference<>(style);
        }

        this.setStyle(style);
        return this;
    }

    public ExpandRowModelBuilder setTertiaryStyle() {
        com.airbnb.paris.styles.Style style = tertiaryStyleCache != null ? tertiaryStyleCache.get() : null;
        if (style == null) {
            com.airbnb.paris.StyleBuilder<ExpandRowStyle.ExpandRowStyleBuilder, ExpandRowStyle> styleBuilder = new ExpandRowStyle.ExpandRowStyleBuilder();
            styleBuilder.add(ExpandRow.smallSecondaryStyle);
            style = styleBuilder.build();
            tertiaryStyleCache = new WeakReference<>(style);
        }

        this.setStyle(style);
        return this;
    }

    /**
     * Epoxy check after bind that binding did not change the model; index is the adapter position
     * placed in the error.
     */
    @Override
    public void handlePostBind(Object o, int index) {
        ExpandRow view = (ExpandRow) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    /**
     * Epoxy diffing uses this to decide whether a row needs rebinding. Listeners are compared with
     * equals, so a listener object created anew for each build makes otherwise equal models
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ExpandRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ExpandRowModel that = (ExpandRowModel)o;
            if (that.onModelBoundListener != null) {
                return false;
            } else if (that.onModelUnboundListener != null) {
                return false;
            } else if (that.onModelVisibilityStateChangedListener != null) {
                return false;
            } else if (that.onModelVisibilityChangedListener != null) {
                return false;
            } else {
                if (this.icon != null) {
                    if (!this.icon.equals(that.icon)) {
                        return false;
                    }
                } else if (that.icon != null) {
                    return false;
                }

                if (this.contentOnClickListener != null) {
                    if (!this.contentOnClickListener.equals(that.contentOnClickListener)) {
                        return false;
                    }
                } else if (that.contentOnClickListener != null) {
                    return false;
                }

                if (this.isExpanded != that.isExpanded) {
                    return false;
                } else {
                    if (this.text != null) {
                        if (!this.text.equals(that.text)) {
                            return false;
                        }
                    } else if (that.text != null) {
                        return false;
                    }

                    if (this.showDivider != that.showDivider) {
                        return false;
                    } else {
                        if (this.onClickListener != null) {
                            if (!this.onClickListener.equals(that.onClickListener)) {
                                return false;
                            }
                        } else if (that.onClickListener != null) {
                            return false;
                        }

                        if (this.isLoading != that.isLoading) {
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
            }
        }
    }

    /**
     * The four zero terms take the place of the lifecycle listeners, so those listeners never
     * affect the hash. Epoxy checks that a model is unchanged since it was added by comparing this
     * hash, so a field left out here would escape that check.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.icon != null ? this.icon.hashCode() : 0);
        result = 31 * result + (this.contentOnClickListener != null ? this.contentOnClickListener.hashCode() : 0);
        result = 31 * result + (this.isExpanded ? 1 : 0);
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.showDivider ? 1 : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isLoadingEnabled ? 1 : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * When the view's saved style differs from this model's, an ExpandRowStyleValidationTask is
     * submitted to AsyncTask's shared pool, so the attribute comparison runs off the binding
     * thread. A failure then throws on a pool thread, not here.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int index) {
        ExpandRow view = (ExpandRow) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new ExpandRowStyleValidationTask(this, view, index));
        }
    }

    /**
     * addWithDebugValidation records the model's state so that later changes can be detected;
     * unlike MedIconRowModel.addTo, no attribute is required.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object o) {
        this.bindView((ExpandRow) o);
    }

    /**
     * Partial bind against the previous model. Example: if the previous model differs only in
     * having isLoading false while this one has true, only setIsLoading(true) runs. Any other type
     * of previous model gets a full bindView.
     */
    @Override
    public void bind(Object o, com.airbnb.epoxy.EpoxyModel previousModel) {
        ExpandRow view = (ExpandRow) o;
        if (!(previousModel instanceof ExpandRowModel)) {
            this.bindView(view);
        } else {
            ExpandRowModel that = (ExpandRowModel)previousModel;
            // Compares with the previous model's style instead of the view tag, and refreshes the
            // tag so that a later full bind sees the style now applied.
            if (!Objects.equals(this.style, that.style)) {
                (new ExpandRowStyle(view)).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }

            // Null-safe change test: when this icon is null and the previous one was not,
            // setIcon(null) still runs, so the view receives the null.
            if (this.icon != null) {
                if (!this.icon.equals(that.icon)) {
                    view.setIcon(this.icon);
                }
            } else if (that.icon != null) {
                view.setIcon(this.icon);
            }

            if (this.onClickListener != null) {
                if (!this.onClickListener.equals(that.onClickListener)) {
                    view.setOnClickListener(this.onClickListener);
                }
            } else if (that.onClickListener != null) {
                view.setOnClickListener(this.onClickListener);
            }

            if (this.showDivider != that.showDivider) {
                view.showDivider = this.showDivider;
                view.invalidate();
            }

            if (this.isLoading != that.isLoading) {
                view.setIsLoading(this.isLoading);
            }

            if (this.contentOnClickListener != null) {
                if (!this.contentOnClickListener.equals(that.contentOnClickListener)) {
                    view.setContentOnClickListener(this.contentOnClickListener);
                }
            } else if (that.contentOnClickListener != null) {
                view.setContentOnClickListener(this.contentOnClickListener);
            }

            if (this.isExpanded != that.isExpanded) {
                view.setIsExpanded(this.isExpanded);
            }

            if (this.isLoadingEnabled != that.isLoadingEnabled) {
                view.setIsLoadingEnabled(this.isLoadingEnabled);
            }

            if (this.text != null) {
                if (!this.text.equals(that.text)) {
                    view.setText(this.text.toString(view.getContext()));
                }
            } else if (that.text != null) {
                view.setText(this.text.toString(view.getContext()));
            }

        }
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; getDefaultLayout throws because
     * this view is never inflated from a layout.
     */
    @Override
    public View buildView(ViewGroup parent) {
        FrameLayout v = new ExpandRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Takes every span, so in a grid the row fills a whole line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * A fixed value, so Epoxy does not derive the view type from getDefaultLayout, which throws.
     */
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
    public String toString() {
        return new StringBuilder("ExpandRowModel_{icon_Integer=").append(this.icon).append(", contentOnClickListener_OnClickListener=").append(this.contentOnClickListener).append(", isExpanded_Boolean=").append(this.isExpanded).append(", text_StringAttributeData=").append(this.text).append(", showDivider_Boolean=").append(this.showDivider).append(", onClickListener_OnClickListener=").append(this.onClickListener).append(", isLoading_Boolean=").append(this.isLoading).append(", isLoadingEnabled_Boolean=").append(this.isLoadingEnabled).append(", style=").append(this.style).append("}").append(super.toString()).toString();
    }

    /**
     * Drops both listeners from the recycled view; other fields stay until the next bind
     * overwrites them.
     */
    @Override
    public void unbind(Object o) {
        ExpandRow view = (ExpandRow) o;
        view.setContentOnClickListener((View.OnClickListener)null);
        view.setOnClickListener((View.OnClickListener)null);
    }

    static {
        // Runs at class load, before any constructor reads defaultStyle.
        ExpandRowStyle.ExpandRowStyleBuilder styleBuilder = new ExpandRowStyle.ExpandRowStyleBuilder();
        styleBuilder.withDefaultTitle();
        defaultStyle = styleBuilder.build();
    }
}
