/*
 * Holds the attribute values for one RadioButtonRow in an Epoxy list and writes them onto that
 * view. Most setters mark a bit in assignedFields and call onMutation; addTo returns normally only
 * when both a non-null radio button id and a title are set. bindRow writes every attribute. bind
 * with a previous RadioButtonRowModel writes only the attributes that changed, and unbind drops
 * the two listeners. A Paris style starts from the default style, is applied only when it differs
 * from the one tagged on the view, and is checked off-thread in handlePreBind.
 */
package app.ui.rows;

import android.view.View;
import android.view.ViewGroup;

import com.sybevo.components.base.RadioButtonRow;

/**
 * Model for {@link RadioButtonRow}.
 */
public class RadioButtonRowModel
        extends com.airbnb.epoxy.EpoxyModel
        implements com.airbnb.epoxy.GeneratedModel, RowStyleOptions {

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
     * Bit 0. Starts null and can only be set to a non-null value through setRadioButtonId; addTo
     * requires that call.
     */
    public String radioButtonId_String;
    /**
     * Bit 1, set by setChecked; a diff bind pushes it only when it differs from the previous
     * model.
     */
    public boolean checked_Boolean = false;
    /**
     * Defaults to true. A full bind always passes it to setEnabled; a diff bind does so only when
     * it changed.
     */
    public boolean enabled_Boolean = true;
    /**
     * Bit 3. Compared with equals in equals and in the diff bind, so a new listener instance is
     * re-installed; unbind sets it to null on the view.
     */
    public RadioButtonRow
            .OnRadioButtonCheckedChangeListener
            onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener = null;
    /**
     * Bit 4. Holds either resource or text and is resolved with the view's Context at bind time.
     */
    public com.airbnb.epoxy.StringAttributeData title_StringAttributeData = new com.airbnb.epoxy.StringAttributeData();
    /**
     * Written to the view's public field, so each bind follows it with invalidate().
     */
    public boolean showDivider_Boolean = false;
    public View.OnClickListener onClickListener_OnClickListener = null;
    public boolean isLoading_Boolean = false;
    public boolean isLoadingEnabled_Boolean = true;
    /**
     * Starts as the shared defaultStyle; setStyle replaces it and marks bit 9.
     */
    public com.airbnb.paris.styles.Style style = defaultStyle;


    /**
     * Full bind. The style goes first and is applied only when it differs from the tag saved on
     * the view. The tag is then updated, so a recycled view with the same style skips apply.
     */
    public void
    bindRow(RadioButtonRow RadioButtonRow) {
        if (!java.util.Objects.equals(style, RadioButtonRow.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new RadioButtonRowStyleApplier(RadioButtonRow).apply(style);
            RadioButtonRow.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        // These setters run after the style, so their values are the last written to the view.
        RadioButtonRow.setEnabled(enabled_Boolean);
        RadioButtonRow.setOnClickListener(onClickListener_OnClickListener);
        RadioButtonRow.showDivider = showDivider_Boolean;
        RadioButtonRow.invalidate();
        RadioButtonRow.setIsLoading(isLoading_Boolean);
        // setChecked runs before this model's checked-change listener is installed, so the state
        // is pushed while the view still holds its earlier listener, which is null after unbind.
        RadioButtonRow.setChecked(checked_Boolean);
        RadioButtonRow.setRadioButtonId(radioButtonId_String);
        RadioButtonRow.setTitle(title_StringAttributeData.toString(RadioButtonRow.getContext()));
        RadioButtonRow.setOnRadioButtonCheckedChangeListener(
                onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener);
        RadioButtonRow.setIsLoadingEnabled(isLoadingEnabled_Boolean);
    }

    /**
     * Marks bit 1 and calls onMutation before storing the value.
     */
    public RowStyleOptions setChecked(boolean checked) {
        assignedFields.set(1);
        onMutation();
        this.checked_Boolean = checked;

        return this;
    }

    /**
     * setNumbers sets no bit. Only setTitle, setTitleRes and setTitleText satisfy the bit 4
     * check in k().
     */
    public RowStyleOptions setTitle(CharSequence title) {
        return setTitleText(title);
    }

    /**
     * Hands the array to EpoxyModel's Number id overload to derive this model's id; no attribute
     * field changes and onMutation is not called.
     */
    public RowStyleOptions setNumbers(Number[] numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Accepts null, which still marks bit 3 and passes null to the view at the next bind.
     */
    public RowStyleOptions setOnRadioButtonCheckedChangeListener(
            RadioButtonRow.OnRadioButtonCheckedChangeListener onRadioButtonCheckedChangeListener) {
        assignedFields.set(3);
        onMutation();
        this.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener =
                onRadioButtonCheckedChangeListener;

        return this;
    }

    /**
     * Rejects null before touching any state, so bit 0 and onMutation are reached only with a real
     * id. Example: setRadioButtonId(null) throws and leaves assignedFields unchanged.
     */
    public RowStyleOptions setRadioButtonId(String radioButtonId) {
        if (radioButtonId == null) {
            throw new IllegalArgumentException("radioButtonId cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.radioButtonId_String = radioButtonId;

        return this;
    }

    /**
     * The builder starts from withDefaultStyle and the raw callback adds to it; the built style
     * replaces the field and marks bit 9.
     */
    public RowStyleOptions setStyle(com.airbnb.epoxy.StyleBuilderCallback callback) {
        RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder builder =
                new RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder();
        builder.withDefaultStyle();
        callback.buildStyle(builder);
        com.airbnb.paris.styles.Style style = builder.build();
        assignedFields.set(9);
        onMutation();
        this.style = style;

        return this;
    }

    /**
     * Marks bit 4 and stores the resource with null format arguments. It shares that bit with
     * setTitleText, so either call satisfies addTo.
     */
    public RowStyleOptions setTitleRes(int titleRes) {
        onMutation();
        assignedFields.set(4);
        title_StringAttributeData.setValue(titleRes, null);

        return this;
    }

    /**
     * Changes the existing title StringAttributeData in place rather than replacing it; the local
     * alias points at the same object.
     */
    public RowStyleOptions setTitleText(CharSequence titleText) {
        onMutation();
        assignedFields.set(4);
        com.airbnb.epoxy.StringAttributeData title = title_StringAttributeData;
        title.setValue(titleText);

        return this;
    }

    /**
     * Reports a model changed during bind by comparing against the state recorded when it was
     * added.
     */
    @Override
    public void handlePostBind(Object object, int modelPosition) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
    }

    /**
     * Checks super.equals first, then each attribute in a fixed order, and returns false at the
     * first mismatch. The id, checked-change listener, title, click listener and style go through
     * null-safe equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof RadioButtonRowModel)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        RadioButtonRowModel that = (RadioButtonRowModel) o;

        if (1 != (that.onModelBoundListener == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelUnboundListener == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelVisibilityChangedListener == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelVisibilityStateChangedListener == null ? 1 : 0)) {
            return false;
        }
        // Null-safe: two models that both lack an id compare equal at this step.
        if (radioButtonId_String != null ? !radioButtonId_String.equals(that.radioButtonId_String)
                : that.radioButtonId_String != null) {
            return false;
        }
        if (checked_Boolean != that.checked_Boolean) {
            return false;
        }
        if (enabled_Boolean != that.enabled_Boolean) {
            return false;
        }
        if (onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener != null
                ? !onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener.equals(
                that.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener)
                : that.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener != null) {
            return false;
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(
                that.title_StringAttributeData) : that.title_StringAttributeData != null) {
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
        // Uses the same field order as equals, each step computing result = 31 * result + term.
        // Example: enabled true turns r into 31*r+1, false into 31*r.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (radioButtonId_String != null ? radioButtonId_String.hashCode() : 0);
        result = 31 * result + (checked_Boolean ? 1 : 0);
        result = 31 * result + (enabled_Boolean ? 1 : 0);
        result = 31 * result + (onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener
                != null
                ? onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener.hashCode()
                : 0);
        result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode()
                : 0);
        result = 31 * result + (showDivider_Boolean ? 1 : 0);
        result = 31 * result + (onClickListener_OnClickListener != null
                ? onClickListener_OnClickListener.hashCode() : 0);
        result = 31 * result + (isLoading_Boolean ? 1 : 0);
        result = 31 * result + (isLoadingEnabled_Boolean ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    /**
     * Checks that nothing changed since the model was added. Only when the view's saved style tag
     * differs from this model's style does it submit a RadioButtonRowStyleValidator to AsyncTask's
     * shared thread pool, so that check runs off the calling thread.
     */
    @Override
    public void
    handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, Object object,
                        int position) {
        RadioButtonRow RadioButtonRow = (RadioButtonRow) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

        if (!java.util.Objects.equals(style, RadioButtonRow.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            android.os.AsyncTask.THREAD_POOL_EXECUTOR
                    .execute(new RadioButtonRowStyleValidator(this, RadioButtonRow, position));
        }
    }

    /**
     * The model is added to the controller before either check, so a missing id or title throws
     * after the add; the id is checked first.
     */
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setRadioButtonId");
        }
        if (!assignedFields.get(4)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void bind(Object object) {
        bindRow((RadioButtonRow) object);
    }

    /**
     * Diff bind. With a previous RadioButtonRowModel, each attribute is written only when it
     * differs. Example: prev checked false and this checked true calls setChecked(true), while
     * equal values skip the call. The style is compared with prev.style rather than the view tag.
     */
    @Override
    public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
        RadioButtonRow target = (RadioButtonRow) object;
        if (!(previousModel instanceof RadioButtonRowModel)) {
            bindRow(target);
            return;
        }

        RadioButtonRowModel prev = (RadioButtonRowModel) previousModel;
        if (!java.util.Objects.equals(style, prev.style)) {
            // Style has changed
            new RadioButtonRowStyleApplier(target).apply(style);
            target.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        if (enabled_Boolean != prev.enabled_Boolean) {
            target.setEnabled(enabled_Boolean);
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
        // As in bindRow, the checked state is pushed before the listener is swapped further down.
        if (checked_Boolean != prev.checked_Boolean) {
            target.setChecked(checked_Boolean);
        }
        if (radioButtonId_String != null ? !radioButtonId_String.equals(prev.radioButtonId_String)
                : prev.radioButtonId_String != null) {
            target.setRadioButtonId(radioButtonId_String);
        }
        if (title_StringAttributeData != null ? !title_StringAttributeData.equals(
                prev.title_StringAttributeData) : prev.title_StringAttributeData != null) {
            target.setTitle(title_StringAttributeData.toString(target.getContext()));
        }
        if (onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener != null
                ? !onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener.equals(
                prev.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener)
                : prev.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener != null) {
            target.setOnRadioButtonCheckedChangeListener(
                    onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener);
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
        RadioButtonRow v = new RadioButtonRow(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Spans the full grid width: with 4 spans it returns 4 at every position.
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
     * Lists the attribute fields and appends EpoxyModel's string; the four model listeners and
     * assignedFields are left out.
     */
    @Override
    public String toString() {
        return "RadioButtonRowModel_{"
                + "radioButtonId_String="
                + radioButtonId_String
                + ", "
                + "checked_Boolean="
                + checked_Boolean
                + ", "
                + "enabled_Boolean="
                + enabled_Boolean
                + ", "
                + "onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener="
                + onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener
                + ", "
                + "title_StringAttributeData="
                + title_StringAttributeData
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
     * Clears the checked-change and click listeners so the recycled view stops calling them; the
     * checked state, title and other values remain until the next bind.
     */
    @Override
    public void
    unbind(Object object) {
        RadioButtonRow radioButtonRow = (RadioButtonRow) object;

        radioButtonRow.setOnRadioButtonCheckedChangeListener(null);
        radioButtonRow.setOnClickListener(null);
    }



    /**
     * Built once in the static block from the builder's default style, before any instance exists,
     * so the style field's initializer sees it already assigned.
     */
    public static final com.airbnb.paris.styles.Style defaultStyle;

    static {
        RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder builder = new RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder();
        builder.withDefaultStyle();
        defaultStyle = builder.build();
    }
}
