/*
 * Holds the attribute values for one IconRow in an Epoxy list and writes them onto that view. Most
 * setters store a value, mark its bit in assignedFields and call onMutation; addTo then rejects
 * the model unless the title bit is set. bindIconRow writes every attribute. bind with a previous
 * IconRowModel writes only the attributes that differ, and unbind clears the two click listeners.
 * A Paris style is applied only when it differs from the style tagged on the view, and
 * handlePreBind queues a style check on a background thread.
 */
package app.ui.rows;

import android.view.View;
import android.view.ViewGroup;

/**
 * Model for {@link IconRow}.
 */
public class IconRowModel
        extends com.airbnb.epoxy.EpoxyModel
        implements com.airbnb.epoxy.GeneratedModel, RowStyleMarker {

    /**
     * The four model listeners are never read by bind or unbind here. equals compares only whether
     * each is null on both models, and hashCode counts each as a constant 0.
     */
    public com.airbnb.epoxy.OnModelBoundListener onModelBoundListener;
    public com.airbnb.epoxy.OnModelUnboundListener onModelUnboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener
            onModelVisibilityStateChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener
            onModelVisibilityChangedListener;


    // Tracks which attributes have been assigned.
    public final java.util.BitSet assignedFields
            = new java.util.BitSet(10);
    /**
     * Bit 0. A full bind always passes it to setIcon; a diff bind calls setIcon only when the int
     * differs from the previous model's.
     */
    public int icon_Int = 0;
    /**
     * Bit 1. Can stay null: null is forwarded to setIconTint as is, and equals treats two null
     * tints as equal.
     */
    public Integer iconTint_Integer = null;
    /**
     * Tracked only by null-ness in equals, hashCode and the diff bind, and cleared from the view
     * in unbind.
     */
    public View.OnClickListener onIconClickListener_OnClickListener = null;
    /**
     * Bit 3, which in this class only setTitleRes marks. It is resolved to text with the view's
     * Context at bind time, so a resource id is looked up through that Context.
     */
    public com.airbnb.epoxy.StringAttributeData title_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
    /**
     * Bit 4, set by setSubtitleRes. Built with an explicit null default string rather than the
     * no-argument constructor the title uses.
     */
    public com.airbnb.epoxy.StringAttributeData
            subtitle_StringAttributeData = new com.airbnb.epoxy.StringAttributeData(null);
    /**
     * Bit 5. Written straight to the view's public showDivider field, which is why every bind
     * follows it with invalidate().
     */
    public boolean showDivider_Boolean = false;
    /**
     * Compared with equals rather than by null-ness, so a new listener instance makes the models
     * unequal and is re-set by a diff bind.
     */
    public View.OnClickListener onClickListener_OnClickListener = null;
    /**
     * These two flags start at false and true; both feed equals, hashCode and each bind.
     */
    public boolean isLoading_Boolean = false;
    public boolean isLoadingEnabled_Boolean = true;
    /**
     * Bit 9. Starts as the shared defaultStyle, so two models that never call setStyle hold the
     * same instance and compare equal on style.
     */
    public com.airbnb.paris.styles.Style style = defaultStyle;


    /**
     * Full bind, used when there is no previous IconRowModel to diff against. Comparing with the
     * view's saved tag skips re-applying an unchanged style to a recycled view; the tag is written
     * only after apply returns.
     */
    public void
    bindIconRow(IconRow iconRow) {
        if (!java.util.Objects.equals(style, iconRow.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new IconRowStyleApplier(iconRow).apply(style);
            iconRow.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        // The style is handled first, so every attribute setter below runs after it and writes the
        // last value to the view.
        iconRow.setIcon(icon_Int);
        iconRow.setIconTint(iconTint_Integer);
        iconRow.setOnClickListener(onClickListener_OnClickListener);
        iconRow.showDivider = showDivider_Boolean;
        // showDivider is a plain field, so the view has to be invalidated to redraw with the new
        // value.
        iconRow.invalidate();
        iconRow.setIsLoading(isLoading_Boolean);
        // Both strings are resolved against this view's Context on each bind, so a string resource
        // set through setTitleRes becomes its text here.
        iconRow.setTitle(title_StringAttributeData.toString(iconRow.getContext()));
        iconRow.setSubtitle(subtitle_StringAttributeData.toString(iconRow.getContext()));
        iconRow.setOnIconClickListener(onIconClickListener_OnClickListener);
        iconRow.setIsLoadingEnabled(isLoadingEnabled_Boolean);
    }

    /**
     * Marks bit 0 and calls onMutation before the field changes, so a rejected late change leaves
     * the old icon in place. Returns this model as RowStyleMarker for chaining.
     */
    public RowStyleMarker setIcon(int icon) {
        assignedFields.set(0);
        onMutation();
        this.icon_Int = icon;

        return this;
    }

    /**
     * Passing null still marks bit 1, and the null is forwarded to the view at the next bind.
     */
    public RowStyleMarker setIconTint(Integer iconTint) {
        assignedFields.set(1);
        onMutation();
        this.iconTint_Integer = iconTint;

        return this;
    }

    /**
     * Uses the title only as the model id, through Epoxy's CharSequence id overload; it stores no
     * text and marks no bit, so addTo still needs setTitleRes.
     */
    public RowStyleMarker setTitle(CharSequence title) {
        super.id(title);
        return this;
    }

    /**
     * Same id-only effect as setTitle, but typed as IconRowModel so class-specific calls can
     * follow in a chain.
     */
    public IconRowModel
    setTitleModel(CharSequence title) {
        super.id(title);

        return this;
    }

    /**
     * Bit 5; the view picks up the value at the next bind.
     */
    public RowStyleMarker setShowDivider(boolean showDivider) {
        assignedFields.set(5);
        onMutation();
        this.showDivider_Boolean = showDivider;

        return this;
    }

    /**
     * Seeds the builder with IconRow.defaultStyle so the callback only layers changes on top. The
     * built Style replaces the field and marks bit 9; a different Style makes the next diff bind
     * re-apply it and re-tag the view.
     */
    public IconRowModel
    setStyle(com.airbnb.epoxy.StyleBuilderCallback<IconRowStyleApplier.IconRowStyleApplierBuilder> callback) {
        com.airbnb.paris.StyleBuilder<IconRowStyleApplier.IconRowStyleApplierBuilder, IconRowStyleApplier> builder =
                new IconRowStyleApplier.IconRowStyleApplierBuilder();
        builder.add(IconRow.defaultStyle);
        ((com.airbnb.epoxy.StyleBuilderCallback) callback).buildStyle(builder);
        com.airbnb.paris.styles.Style style = builder.build();
        assignedFields.set(9);
        onMutation();
        this.style = style;

        return this;
    }

    /**
     * Stores the resource with null format arguments and marks bit 4.
     */
    public RowStyleMarker setSubtitleRes(int subtitleRes) {
        onMutation();
        assignedFields.set(4);
        subtitle_StringAttributeData.setValue(subtitleRes, null);

        return this;
    }

    /**
     * The only setter in this class that marks bit 3, which addTo requires.
     */
    public RowStyleMarker setTitleRes(int titleRes) {
        onMutation();
        assignedFields.set(3);
        title_StringAttributeData.setValue(titleRes, null);

        return this;
    }

    /**
     * Runs after bind and reports, with this message and position, a model whose state no longer
     * matches what was recorded when it was added.
     */
    @Override
    public void handlePostBind(Object object, int modelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
    }

    /**
     * Checks super.equals first, then each field in a fixed order, and returns false at the first
     * mismatch. The icon click listener counts only null against non-null; the row click listener,
     * tint, strings and style go through their own equals with null-safe ternaries.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof IconRowModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        IconRowModel that = (IconRowModel) o;

        if ((onModelBoundListener == null ? 1 : 0) != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelUnboundListener == null ? 1 : 0) != (that.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null ? 1 : 0)
                != (that.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        if (icon_Int != that.icon_Int) {
            return false;
        }
        if (iconTint_Integer != null ? !iconTint_Integer.equals(that.iconTint_Integer)
                : that.iconTint_Integer != null) {
            return false;
        }
        if ((onIconClickListener_OnClickListener == null ? 1 : 0)
                != (that.onIconClickListener_OnClickListener == null ? 1 : 0)) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(
                that.title_StringAttributeData) : that.title_StringAttributeData != null) {
            return false;
        }
        if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(
                that.subtitle_StringAttributeData) : that.subtitle_StringAttributeData != null) {
            return false;
        }
        if (showDivider_Boolean != that.showDivider_Boolean) {
            return false;
        }
        if (onClickListener_OnClickListener != null ? !onClickListener_OnClickListener.equals(
                that.onClickListener_OnClickListener)
                : that.onClickListener_OnClickListener != null) {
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
        // Mixes fields in the same order as equals, each step computing result = 31 * result +
        // term, so equal models hash alike. Example: with r before the divider step, showDivider
        // true gives 31*r+1 and false gives 31*r.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + icon_Int;
        result = 31 * result + (iconTint_Integer != null ? iconTint_Integer.hashCode() : 0);
        // Adds 1 or 0 for the icon click listener, matching equals, which only checks whether it
        // is null.
        result = 31 * result + (onIconClickListener_OnClickListener != null ? 1 : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
        result = 31 * result
                + (subtitle_StringAttributeData != null ? subtitle_StringAttributeData.hashCode() : 0);
        result = 31 * result + (showDivider_Boolean ? 1 : 0);
        result = 31 * result + (onClickListener_OnClickListener != null
                ? onClickListener_OnClickListener.hashCode() : 0);
        result = 31 * result + (isLoading_Boolean ? 1 : 0);
        result = 31 * result + (isLoadingEnabled_Boolean ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Runs before binding. It first checks that nothing changed since add. If the view's saved
     * style tag differs from this model's style, it then hands an IconRowStyleValidator to
     * AsyncTask's shared thread pool so the check runs off the calling thread.
     */
    @Override
    public void
    handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        IconRow iconRow = (IconRow) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!java.util.Objects.equals(style, iconRow.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(new IconRowStyleValidator(this, iconRow, position));
        }
    }

    /**
     * super.addTo and addWithDebugValidation run before the title check, so the model is already
     * added to the controller when the missing-title exception is thrown.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(3)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object object) {
        bindIconRow((IconRow) object);
    }

    /**
     * Diff bind. A previous model of another type falls back to a full bind; otherwise each
     * attribute is pushed only when it differs from prev. Example: prev icon 7 and this icon 7
     * skips setIcon, while this icon 8 calls setIcon(8).
     */
    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        IconRow target = (IconRow) object;
        if (!(previousModel instanceof IconRowModel)) {
            bindIconRow(target);
            return;
        }

        IconRowModel prev = (IconRowModel) previousModel;
        // Compares against prev.style, not the view's tag, and refreshes the tag whenever it
        // re-applies.
        if (!java.util.Objects.equals(style, prev.style)) {
            // Style has changed
            new IconRowStyleApplier(target).apply(style);
            target.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        if (icon_Int != prev.icon_Int) {
            target.setIcon(icon_Int);
        }
        if (iconTint_Integer != null ? !iconTint_Integer.equals(prev.iconTint_Integer)
                : prev.iconTint_Integer != null) {
            target.setIconTint(iconTint_Integer);
        }
        if (onClickListener_OnClickListener != null ? !onClickListener_OnClickListener.equals(
                prev.onClickListener_OnClickListener) : prev.onClickListener_OnClickListener != null) {
            target.setOnClickListener(onClickListener_OnClickListener);
        }
        if (showDivider_Boolean != prev.showDivider_Boolean) {
            target.showDivider = showDivider_Boolean;
            target.invalidate();
        }
        if (isLoading_Boolean != prev.isLoading_Boolean) {
            target.setIsLoading(isLoading_Boolean);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(
                prev.title_StringAttributeData) : prev.title_StringAttributeData != null) {
            target.setTitle(title_StringAttributeData.toString(target.getContext()));
        }
        if (subtitle_StringAttributeData != null ? !subtitle_StringAttributeData.equals(
                prev.subtitle_StringAttributeData) : prev.subtitle_StringAttributeData != null) {
            target.setSubtitle(subtitle_StringAttributeData.toString(target.getContext()));
        }
        // Re-sets the icon click listener only when one side is null and the other is not,
        // mirroring equals and hashCode.
        if ((onIconClickListener_OnClickListener == null ? 1 : 0)
                != (prev.onIconClickListener_OnClickListener == null ? 1 : 0)) {
            target.setOnIconClickListener(onIconClickListener_OnClickListener);
        }
        if (isLoadingEnabled_Boolean != prev.isLoadingEnabled_Boolean) {
            target.setIsLoadingEnabled(isLoadingEnabled_Boolean);
        }
    }

    /**
     * Creates the row in code with the parent's Context, full width and content height; nothing is
     * inflated, which is why getDefaultLayout throws.
     */
    @Override
    public View
    buildView(ViewGroup parent) {
        IconRow v = new IconRow(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Takes the whole row in a grid: with 3 spans it returns 3 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Sets the long id through EpoxyModel and returns this same model.
     */
    @Override
    public com.airbnb.epoxy.EpoxyModel
    id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Lists the attribute fields and then appends EpoxyModel's own string; the four model
     * listeners and assignedFields are left out.
     */
    @Override
    public String toString() {
        return "IconRowModel_{"
                + "icon_Int="
                + icon_Int
                + ", "
                + "iconTint_Integer="
                + iconTint_Integer
                + ", "
                + "onIconClickListener_OnClickListener="
                + onIconClickListener_OnClickListener
                + ", "
                + "title_StringAttributeData="
                + title_StringAttributeData
                + ", "
                + "subtitle_StringAttributeData="
                + subtitle_StringAttributeData
                + ", "
                + "showDivider_Boolean="
                + showDivider_Boolean
                + ", "
                + "onClickListener_OnClickListener="
                + onClickListener_OnClickListener
                + ", "
                + "isLoading_Boolean="
                + isLoading_Boolean
                + ", "
                + "isLoadingEnabled_Boolean="
                + isLoadingEnabled_Boolean
                + ", "
                + "style="
                + style
                + "}"
                + super.toString();
    }

    /**
     * Clears both click listeners so the recycled view stops calling them; the other attributes
     * stay on the view until the next bind overwrites them.
     */
    @Override
    public void
    unbind(Object object) {
        IconRow iconRow = (IconRow) object;

        iconRow.setOnIconClickListener(null);
        iconRow.setOnClickListener(null);
    }



    /**
     * Built once in the static block from IconRow.defaultStyle. Class initialization finishes
     * before any instance exists, so the style field's initializer sees it already assigned.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle;

    static {
        com.airbnb.paris.StyleBuilder<IconRowStyleApplier.IconRowStyleApplierBuilder, IconRowStyleApplier> builder = new IconRowStyleApplier.IconRowStyleApplierBuilder();
        builder.add(IconRow.defaultStyle);
        defaultStyle = builder.build();
    }
}
