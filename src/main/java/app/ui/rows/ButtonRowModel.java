/*
 * Holds the state of one button row for an Epoxy list and pushes it onto a ButtonRow view: enabled
 * flag, start and end drawables, text, divider, click listener, loading flags and a Paris style.
 * Each chained setter records its field in assignedFlags and calls onMutation before writing the
 * value. A full bind copies every field to the view. A bind against a previous ButtonRowModel
 * copies only the fields that differ. The style is reapplied only when it differs from the style
 * saved on the view, and handlePreBind hands a mismatch to a validator on a background executor.
 * Named styles are built on first use and cached in static weak references; the default style is
 * built once when the class loads.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class ButtonRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, ButtonRowModelBuilder {
    /**
     * Bit index per field as set by the setters below: 0 enabled, 1 drawableStart, 2 drawableEnd,
     * 3 text, 5 onClickListener, 6 isLoading, 8 style; no setter in this class sets 4 or 7. The 9
     * is only an initial size hint for the BitSet.
     */
    public final BitSet assignedFlags = new BitSet(9);
    /**
     * The four listener fields take part in equals and hashCode: a non-null listener on either
     * model makes equals return false, and hashCode adds 0 for each slot whatever its value.
     */
    public com.airbnb.epoxy.OnModelBoundListener onBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener onVisibilityChangedListener;
    public boolean enabled;
    public Integer drawableStart;
    public Integer drawableEnd;
    public com.airbnb.epoxy.StringAttributeData text;
    public boolean showDivider;
    public View.OnClickListener onClickListener;
    public boolean isLoading;
    public boolean isLoadingEnabled;
    public com.airbnb.paris.styles.Style style;
    /**
     * Built once in the static block at the end of the class and shared by every instance as the
     * constructor default; the six weak references below start null and are filled by the
     * apply*Style methods.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedLinkStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedGhostStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedPrimaryStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedDangerStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedOutlineStyle;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedSecondaryStyle;

    /**
     * Defaults: enabled true, isLoadingEnabled true, no drawables, no listener, no divider, and
     * empty text data that only setTextRes fills.
     */
    public ButtonRowModel() {
        this.enabled = true;
        this.drawableStart = null;
        this.drawableEnd = null;
        this.text = new com.airbnb.epoxy.StringAttributeData(null);
        this.showDivider = false;
        this.onClickListener = null;
        this.isLoading = false;
        this.isLoadingEnabled = true;
        this.style = defaultStyle;
    }

    /**
     * The style goes on first, and only when it differs from the style tag saved on this view, so
     * a recycled view that already carries the same style is not restyled. The tag is updated
     * right after, so the next bind of an equal style is skipped.
     */
    public void bindToView(ButtonRow newView) {
        if (!Objects.equals(this.style, newView.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            (new ButtonRowStyleApplier(newView)).apply(this.style);
            newView.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        newView.setOnClickListener(this.onClickListener);
        newView.showDivider = this.showDivider;
        // showDivider is a plain field on the view, not a setter, so a redraw has to be requested
        // explicitly or the old divider state stays on screen.
        newView.invalidate();
        newView.setDrawableEnd(this.drawableEnd);
        newView.setIsLoading(this.isLoading);
        boolean enabled = this.enabled;
        newView.button.setEnabled(enabled);
        newView.setDrawableStart(this.drawableStart);
        newView.setIsLoadingEnabled(this.isLoadingEnabled);
        // The text is resolved against the view's context at bind time, so a resource id with
        // format args becomes a string only here.
        newView.setText(this.text.toString(newView.getContext()));
    }

    /**
     * Every setter follows the same order: mark the bit, call onMutation so the Epoxy base class
     * can check for changes to a model already added to a controller, then write the field.
     */
    public ButtonRowModelBuilder setDrawableEnd(Integer drawableEnd) {
        this.assignedFlags.set(2);
        onMutation();
        this.drawableEnd = drawableEnd;
        return this;
    }

    public ButtonRowModelBuilder setDrawableStart(Integer drawableStart) {
        this.assignedFlags.set(1);
        onMutation();
        this.drawableStart = drawableStart;
        return this;
    }

    /**
     * Passes the value to the base id(CharSequence), which derives the model id from it; the text
     * field and bit 3 are left as they were, so the shown text comes only from setTextRes.
     */
    public ButtonRowModelBuilder setText(CharSequence text) {
        super.id(text);
        return this;
    }

    public ButtonRowModel setTextReturningSelf(CharSequence text) {
        super.id(text);
        return this;
    }

    public ButtonRowModelBuilder setEnabled(boolean enabled) {
        this.assignedFlags.set(0);
        onMutation();
        this.enabled = enabled;
        return this;
    }

    public ButtonRowModelBuilder setIsLoading(boolean isLoading) {
        this.assignedFlags.set(6);
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    public ButtonRowModelBuilder setOnClickListener(View.OnClickListener onClickListener) {
        this.assignedFlags.set(5);
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Returns the concrete ButtonRowModel rather than the builder interface; the apply*Style
     * methods all end by calling this, so they also set bit 8.
     */
    public ButtonRowModel setStyle(com.airbnb.paris.styles.Style style) {
        this.assignedFlags.set(8);
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Stores the resource id with null format args; toString(context) in bindToView turns it into
     * text.
     */
    public ButtonRowModelBuilder setTextRes(int text) {
        onMutation();
        this.assignedFlags.set(3);
        this.text.setValue(text, null);
        return this;
    }

    public ButtonRowModelBuilder setTextRes(int text, Object[] formatArgs) {
        onMutation();
        this.assignedFlags.set(3);
        this.text.setValue(text, formatArgs);
        return this;
    }

    /**
     * Reads the shared weak reference; when it was never set or the style has been collected,
     * builds a new style from ButtonRow.primaryStyle and caches it. Example: first call builds and
     * caches; a later call while any model still holds that style reuses it; after collection it
     * is rebuilt.
     */
    public ButtonRowModelBuilder applyPrimaryStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedPrimaryStyle;
        com.airbnb.paris.styles.Style primaryStyle;
        if (cached != null) {
            primaryStyle = cached.get();
        } else {
            primaryStyle = null;
        }

        if (primaryStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.primaryStyle);
            primaryStyle = builder.build();
            cachedPrimaryStyle = new WeakReference<>(primaryStyle);
        }

        this.setStyle(primaryStyle);
        return this;
    }

    /**
     * Same cache-or-build steps as applyPrimaryStyle, using ButtonRow.secondaryStyle and
     * cachedSecondaryStyle.
     */
    public ButtonRowModelBuilder applySecondaryStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedSecondaryStyle;
        com.airbnb.paris.styles.Style secondaryStyle;
        if (cached != null) {
            secondaryStyle = cached.get();
        } else {
            secondaryStyle = null;
        }

        if (secondaryStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.secondaryStyle);
            secondaryStyle = builder.build();
            cachedSecondaryStyle = new WeakReference<>(secondaryStyle);
        }

        this.setStyle(secondaryStyle);
        return this;
    }

    /**
     * Same cache-or-build steps, using ButtonRow.ghostStyle and cachedGhostStyle.
     */
    public ButtonRowModelBuilder applyGhostStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedGhostStyle;
        com.airbnb.paris.styles.Style ghostStyle;
        if (cached != null) {
            ghostStyle = cached.get();
        } else {
            ghostStyle = null;
        }

        if (ghostStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.ghostStyle);
            ghostStyle = builder.build();
            cachedGhostStyle = new WeakReference<>(ghostStyle);
        }

        this.setStyle(ghostStyle);
        return this;
    }

    /**
     * Same cache-or-build steps, using ButtonRow.dangerStyle and cachedDangerStyle.
     */
    public ButtonRowModelBuilder applyDangerStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedDangerStyle;
        com.airbnb.paris.styles.Style dangerStyle;
        if (cached != null) {
            dangerStyle = cached.get();
        } else {
            dangerStyle = null;
        }

        if (dangerStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.dangerStyle);
            dangerStyle = builder.build();
            cachedDangerStyle = new WeakReference<>(dangerStyle);
        }

        this.setStyle(dangerStyle);
        return this;
    }

    /**
     * Same cache-or-build steps, using ButtonRow.outlineStyle and cachedOutlineStyle.
     */
    public ButtonRowModelBuilder applyOutlineStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedOutlineStyle;
        com.airbnb.paris.styles.Style outlineStyle;
        if (cached != null) {
            outlineStyle = cached.get();
        } else {
            outlineStyle = null;
        }

        if (outlineStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.outlineStyle);
            outlineStyle = builder.build();
            cachedOutlineStyle = new WeakReference<>(outlineStyle);
        }

        this.setStyle(outlineStyle);
        return this;
    }

    /**
     * Same cache-or-build steps, using ButtonRow.linkStyle and cachedLinkStyle.
     */
    public ButtonRowModelBuilder applyLinkStyle() {
        WeakReference<com.airbnb.paris.styles.Style> cached = cachedLinkStyle;
        com.airbnb.paris.styles.Style linkStyle;
        if (cached != null) {
            linkStyle = cached.get();
        } else {
            linkStyle = null;
        }

        if (linkStyle == null) {
            com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
            ButtonRow.Companion companion = ButtonRow.Companion;
            builder.add(ButtonRow.linkStyle);
            linkStyle = builder.build();
            cachedLinkStyle = new WeakReference<>(linkStyle);
        }

        this.setStyle(linkStyle);
        return this;
    }

    @Override
    public void handlePostBind(Object viewToBind, int position) {
        ButtonRow newView = (ButtonRow) viewToBind;
        // Compares the model's state now with the state recorded when it was added, and throws
        // with this message if anything changed during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ButtonRowModel)) {
            return false;
        }
        // The base equals checks the fields held by the Epoxy base model before any field of this
        // class is compared.
        if (!super.equals(o)) {
            return false;
        }
        ButtonRowModel that = (ButtonRowModel) o;
        // only a model without listeners can be equal
        if (onBoundListener != null || that.onBoundListener != null) {
            return false;
        }
        if (onUnboundListener != null || that.onUnboundListener != null) {
            return false;
        }
        if (onVisibilityStateChangedListener != null || that.onVisibilityStateChangedListener != null) {
            return false;
        }
        if (onVisibilityChangedListener != null || that.onVisibilityChangedListener != null) {
            return false;
        }
        if (enabled != that.enabled) {
            return false;
        }
        if (drawableStart != null ? !drawableStart.equals(that.drawableStart) : that.drawableStart != null) {
            return false;
        }
        if (drawableEnd != null ? !drawableEnd.equals(that.drawableEnd) : that.drawableEnd != null) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (showDivider != that.showDivider) {
            return false;
        }
        // Listeners are compared with equals, so two separately created lambdas count as different
        // and the rows are treated as changed.
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            return false;
        }
        if (isLoading != that.isLoading) {
            return false;
        }
        if (isLoadingEnabled != that.isLoadingEnabled) {
            return false;
        }
        com.airbnb.paris.styles.Style otherStyle = that.style;
        if (style != null ? !style.equals(otherStyle) : otherStyle != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // the four listener slots always contribute 0
        int result = (((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (enabled ? 1 : 0)) * 31;
        result = (result + (drawableStart != null ? drawableStart.hashCode() : 0)) * 31;
        result = (result + (drawableEnd != null ? drawableEnd.hashCode() : 0)) * 31;
        result = ((result + (text != null ? text.hashCode() : 0)) * 31 + (showDivider ? 1 : 0)) * 31;
        result = (((result + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + (isLoading ? 1 : 0)) * 31
                + (isLoadingEnabled ? 1 : 0)) * 31;
        return result + (style != null ? style.hashCode() : 0);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object viewToBind, int position) {
        ButtonRow newView = (ButtonRow) viewToBind;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        if (!Objects.equals(this.style, newView.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new ButtonRowStyleValidator(this, newView, position));
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object viewToBind) {
        this.bindToView((ButtonRow) viewToBind);
    }

    @Override
    public void bind(Object viewToBind, com.airbnb.epoxy.EpoxyModel previousModel) {
        ButtonRow newView = (ButtonRow) viewToBind;
        if (!(previousModel instanceof ButtonRowModel)) {
            this.bindToView(newView);
        } else {
            ButtonRowModel previousModelForDiff = (ButtonRowModel) previousModel;
            // Here the style is compared with the previous model's style, not with the view's tag
            // as in bindToView, and the tag is refreshed after applying.
            if (!Objects.equals(this.style, previousModelForDiff.style)) {
                (new ButtonRowStyleApplier(newView)).apply(this.style);
                newView.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }

            if (onClickListener != null ? !onClickListener.equals(previousModelForDiff.onClickListener) : previousModelForDiff.onClickListener != null) {
                newView.setOnClickListener(this.onClickListener);
            }

            // Same explicit redraw as in bindToView, because the divider is a field and not a
            // setter.
            if (this.showDivider != previousModelForDiff.showDivider) {
                newView.showDivider = this.showDivider;
                newView.invalidate();
            }

            if (drawableEnd != null ? !drawableEnd.equals(previousModelForDiff.drawableEnd) : previousModelForDiff.drawableEnd != null) {
                newView.setDrawableEnd(this.drawableEnd);
            }

            if (this.isLoading != previousModelForDiff.isLoading) {
                newView.setIsLoading(this.isLoading);
            }

            if (this.enabled != previousModelForDiff.enabled) {
                newView.button.setEnabled(this.enabled);
            }

            if (drawableStart != null ? !drawableStart.equals(previousModelForDiff.drawableStart) : previousModelForDiff.drawableStart != null) {
                newView.setDrawableStart(this.drawableStart);
            }

            if (this.isLoadingEnabled != previousModelForDiff.isLoadingEnabled) {
                newView.setIsLoadingEnabled(this.isLoadingEnabled);
            }

            com.airbnb.epoxy.StringAttributeData previousText = previousModelForDiff.text;
            if (text != null ? !text.equals(previousText) : previousText != null) {
                newView.setText(this.text.toString(newView.getContext()));
            }
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created in code with no layout file; -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height.
        FrameLayout view = new ButtonRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public int getDefaultLayout() {
        // Views come from buildView, so a layout resource is never available and this call always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the full span count, so the row fills a whole line in a grid.
        return spanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Overridden only to return this model after the base id is set.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Lists every state field, then appends the base model's toString.
        return new StringBuilder("ButtonRowModel_{isEnabled_Boolean=").append(enabled).append(", drawableStart_Integer=").append(drawableStart)
                .append(", drawableEnd_Integer=").append(drawableEnd).append(", text_StringAttributeData=").append(text)
                .append(", showDivider_Boolean=").append(showDivider).append(", onClickListener_OnClickListener=").append(onClickListener)
                .append(", isLoading_Boolean=").append(isLoading).append(", isLoadingEnabled_Boolean=").append(isLoadingEnabled)
                .append(", style=").append(style).append("}").append(super.toString()).toString();
    }

    @Override
    public void unbind(Object object) {
        ((ButtonRow) object).setOnClickListener(null);
    }

    static {
        // Runs once at class load to build the default style from ButtonRow.defaultStyle before
        // any constructor reads it.
        com.airbnb.paris.StyleBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> builder = new ButtonRowStyleApplier.ButtonRowStyleApplierBuilder();
        ButtonRow.Companion companion = ButtonRow.Companion;
        builder.add(ButtonRow.defaultStyle);
        defaultStyle = builder.build();
    }
}
