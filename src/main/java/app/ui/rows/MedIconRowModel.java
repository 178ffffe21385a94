/*
 * Epoxy model for a MedIconRow created in code, which cannot be added without a title. Setters
 * store values, mark bits in assignedAttributes and run Epoxy's mutation check. bind pushes values
 * to the view in full, or, given a previous MedIconRowModel, only where they differ. Styles start
 * from MedIconRow.defaultStyle plus changes from a StyleBuilderCallback, and they are applied only
 * when they differ from the style saved in the view tag. A style change also queues a background
 * attribute check before binding.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.BitSet;
import java.util.Objects;

/**
 * Describes a row that has a title, subtitle, and icon.
 */
public class MedIconRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, MedIconRowModelBuilder {
    /**
     * Built in the static block from MedIconRow.defaultStyle; every new model starts with it, and
     * MedIconRowStyleValidationTask checks other styles against it.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle;
    /**
     * These listeners are only read in this class: equals returns false when the other model has
     * any of them set.
     */
    public com.airbnb.epoxy.OnModelBoundListener onModelBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener onModelVisibilityChangedListener;
    /**
     * One bit per attribute set through a setter: 0 icon, 1 arrow, 2 title, 3 subtitle
     * resource, 5 click listener, 6 loading, 8 style. No setter here sets bits 4 or 7.
     */
    public final BitSet assignedAttributes = new BitSet(9);
    /**
     * A primitive int that defaults to 0; equals and the diff bind compare it with !=, and it is
     * added to the hash as is.
     */
    public int icon = 0;
    public boolean shouldShowArrow = false;
    public com.airbnb.epoxy.StringAttributeData title = new com.airbnb.epoxy.StringAttributeData();
    public com.airbnb.epoxy.StringAttributeData subtitle = new com.airbnb.epoxy.StringAttributeData((CharSequence)null);
    /**
     * No setter here changes showDivider or isLoadingEnabled, so they keep these defaults unless
     * the public fields are assigned directly.
     */
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    public com.airbnb.paris.styles.Style style;

    public MedIconRowModel() {
        this.style = defaultStyle;
    }

    /**
     * Full bind: reapplies the style only when the view tag holds a different one, then pushes
     * every field. Title and subtitle are resolved against the view's context here.
     */
    public void bindView(MedIconRow view) {
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            (new MedIconRowStyle(view)).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setIcon(this.icon);
        view.setOnClickListener(this.onClickListener);
        view.showDivider = this.showDivider;
        // showDivider is a plain field on the view, so invalidate makes the row redraw with it.
        view.invalidate();
        view.setIsLoading(this.isLoading);
        view.updateArrow(this.shouldShowArrow);
        view.setTitle(this.title.toString(view.getContext()));
        view.setSubtitle(this.subtitle.toString(view.getContext()));
        view.setIsLoadingEnabled(this.isLoadingEnabled);
    }

    /**
     * As in every setter here, the value is stored only after onMutation has passed; onMutation is
     * Epoxy's check against changing a model already added to a controller.
     */
    public MedIconRowModelBuilder setIcon(int icon) {
        this.assignedAttributes.set(0);
        this.onMutation();
        this.icon = icon;
        return this;
    }

    /**
     * Sets bit 2, which addTo requires. setTitleRes sets the same bit, so either one satisfies it,
     * and whichever is called later wins.
     */
    public MedIconRowModelBuilder setTitle(CharSequence title) {
        this.onMutation();
        this.assignedAttributes.set(2);
        this.title.setValue(title);
        return this;
    }

    public MedIconRowModelBuilder setIsLoading(boolean isLoading) {
        this.assignedAttributes.set(6);
        this.onMutation();
        this.isLoading = isLoading;
        return this;
    }

    /**
     * Sets bit 5; bind passes the listener to view.setOnClickListener, and unbind removes it
     * again.
     */
    public MedIconRowModelBuilder setOnClickListener2(View.OnClickListener onClickListener) {
        this.assignedAttributes.set(5);
        this.onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Sets bit 1; bind passes the flag to view.updateArrow, and the diff bind calls it only when
     * the flag flips.
     */
    public MedIconRowModelBuilder setShouldShowArrow(boolean shouldShowArrow) {
        this.assignedAttributes.set(1);
        this.onMutation();
        this.shouldShowArrow = shouldShowArrow;
        return this;
    }

    /**
     * Builds a fresh style on each call: MedIconRow.defaultStyle first, then whatever the callback
     * adds. Attributes the callback sets override the defaults, and the rest keep their default
     * values.
     */
    public MedIconRowModelBuilder setStyle(com.airbnb.epoxy.StyleBuilderCallback styleBuilderCallback) {
        com.airbnb.paris.StyleBuilder<MedIconRowStyle.MedIconRowStyleBuilder, MedIconRowStyle> styleBuilder = new MedIconRowStyle.MedIconRowStyleBuilder();
        styleBuilder.add(MedIconRow.defaultStyle);
        styleBuilderCallback.buildStyle(styleBuilder);
        com.airbnb.paris.styles.Style style = styleBuilder.build();
        this.assignedAttributes.set(8);
        this.onMutation();
        this.style = style;
        return this;
    }

    public MedIconRowModelBuilder setSubtitleRes(int subtitleRes) {
        this.onMutation();
        this.assignedAttributes.set(3);
        // No format arguments are passed, so the resource string is used as written.
        this.subtitle.setValue(subtitleRes, (Object[]) null);
        return this;
    }

    public MedIconRowModelBuilder setTitleRes(int titleRes) {
        this.onMutation();
        this.assignedAttributes.set(2);
        this.title.setValue(titleRes, (Object[]) null);
        return this;
    }

    /**
     * Epoxy check after bind that binding did not change the model, with the adapter position in
     * the error.
     */
    @Override
    public void handlePostBind(Object o, int index) {
        MedIconRow view = (MedIconRow) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    /**
     * Epoxy diffing uses this to decide whether a row must be rebound. Listeners are compared with
     * equals, so a listener object created anew for each build makes otherwise equal models
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MedIconRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MedIconRowModel that = (MedIconRowModel)o;
            if (that.onModelBoundListener != null) {
                return false;
            } else if (that.onModelUnboundListener != null) {
                return false;
            } else if (that.onModelVisibilityStateChangedListener != null) {
                return false;
            } else if (that.onModelVisibilityChangedListener != null) {
                return false;
            } else if (this.icon != that.icon) {
                return false;
            } else if (this.shouldShowArrow != that.shouldShowArrow) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.subtitle != null) {
                    if (!this.subtitle.equals(that.subtitle)) {
                        return false;
                    }
                } else if (that.subtitle != null) {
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

    /**
     * The four zero terms sit where the lifecycle listeners would be. Epoxy compares this hash to
     * detect a model changed after being added, and every field that equals checks is hashed here
     * too.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + this.icon;
        result = 31 * result + (this.shouldShowArrow ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.showDivider ? 1 : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isLoadingEnabled ? 1 : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * Submits a MedIconRowStyleValidationTask to AsyncTask's shared pool only when the view's
     * saved style differs, so the attribute check runs off the binding thread and an invalid style
     * throws there.
     */
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object o, int index) {
        MedIconRow view = (MedIconRow) o;
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new MedIconRowStyleValidationTask(this, view, index));
        }
    }

    /**
     * Adding the model fails unless bit 2 is set, and in this class setTitle and setTitleRes set it.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object o) {
        this.bindView((MedIconRow) o);
    }

    /**
     * Partial bind. Example: if the previous model had the title "Inbox" and this one has "Sent",
     * with all else equal, only setTitle runs, with the text resolved against the view's context.
     * Any other type of previous model gets a full bindView.
     */
    @Override
    public void bind(Object o, com.airbnb.epoxy.EpoxyModel previousModel) {
        MedIconRow view = (MedIconRow) o;
        if (!(previousModel instanceof MedIconRowModel)) {
            this.bindView(view);
        } else {
            MedIconRowModel that = (MedIconRowModel)previousModel;
            // Compares with the previous model's style rather than the view tag, and refreshes the
            // tag so that a later full bind does not reapply it.
            if (!Objects.equals(this.style, that.style)) {
                (new MedIconRowStyle(view)).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }

            if (this.icon != that.icon) {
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

            if (this.shouldShowArrow != that.shouldShowArrow) {
                view.updateArrow(this.shouldShowArrow);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    view.setTitle(this.title.toString(view.getContext()));
                }
            } else if (that.title != null) {
                view.setTitle(this.title.toString(view.getContext()));
            }

            if (this.subtitle != null) {
                if (!this.subtitle.equals(that.subtitle)) {
                    view.setSubtitle(this.subtitle.toString(view.getContext()));
                }
            } else if (that.subtitle != null) {
                view.setSubtitle(this.subtitle.toString(view.getContext()));
            }

            if (this.isLoadingEnabled != that.isLoadingEnabled) {
                view.setIsLoadingEnabled(this.isLoadingEnabled);
            }

        }
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the row is always built in code,
     * which is why getDefaultLayout throws.
     */
    @Override
    public View buildView(ViewGroup parent) {
        FrameLayout v = new MedIconRow(parent.getContext());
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

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("MedIconRowModel_{icon_Int=").append(icon).append(", shouldShowArrow_Boolean=").append(this.shouldShowArrow).append(", title_StringAttributeData=").append(this.title).append(", subtitle_StringAttributeData=").append(this.subtitle).append(", showDivider_Boolean=").append(this.showDivider).append(", onClickListener_OnClickListener=").append(this.onClickListener).append(", isLoading_Boolean=").append(this.isLoading).append(", isLoadingEnabled_Boolean=").append(this.isLoadingEnabled).append(", style=").append(this.style).append("}").append(super.toString()).toString();
    }

    /**
     * Only the click listener is dropped on recycle; the other fields stay on the view until the
     * next bind.
     */
    @Override
    public void unbind(Object o) {
        MedIconRow view = (MedIconRow) o;
        view.setOnClickListener((View.OnClickListener)null);
    }

    /**
     * A fixed value, so Epoxy does not derive the view type from getDefaultLayout, which throws.
     */
    @Override
    public int getViewType() {
        return 0;
    }

    static {
        // Runs at class load, before any constructor reads defaultStyle.
        com.airbnb.paris.StyleBuilder<MedIconRowStyle.MedIconRowStyleBuilder, MedIconRowStyle> styleBuilder = new MedIconRowStyle.MedIconRowStyleBuilder();
        styleBuilder.add(MedIconRow.defaultStyle);
        defaultStyle = styleBuilder.build();
    }
}
