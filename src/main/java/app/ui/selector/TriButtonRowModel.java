/*
 * Epoxy model for a full-width row of three buttons. It holds the selected button, three button
 * labels as string attributes, a selection callback, a click listener, loading flags and a Paris
 * style, and pushes them into a TriButtonRow built in code. addTo requires setSelectedButton, and
 * bind restyles only when the style differs from the view's tag; handlePostBind then attaches one
 * shared TriButtonClickListener to all three buttons. handlePreBind queues a
 * TriButtonRowStyleValidator when the style is about to change. selectionListener takes part in
 * equality, hashing and diffing by nullness alone.
 */
package app.ui.selector;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.paris.styles.Style;

import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Auto-generated
@SuppressLint("LogConditional")
public class TriButtonRowModel extends EpoxyModel<TriButtonRow> implements GeneratedModel<TriButtonRow>, TriButtonRowModelBuilder {

    /**
     * Kotlin callback copied straight onto the view; equals, hashCode and the diffing bind look
     * only at whether it is null.
     */
    @Nullable public Function1<? super TriButtonSelection, Unit> selectionListener = null;
    @Nullable public TriButtonSelection selectedButton;
    /**
     * Each label starts as empty StringAttributeData and is resolved to text against the view's
     * context at bind time.
     */
    public StringAttributeData startButtonText = new StringAttributeData(null);
    public StringAttributeData middleButtonText = new StringAttributeData(null);
    public StringAttributeData endButtonText = new StringAttributeData(null);
    public boolean showDivider = false;
    @Nullable public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    @NonNull public Style style = TriButtonRowModel.defaultStyle;

    public static final Style defaultStyle;

    static {
        // Built once at class load from TriButtonRow.TRI_BUTTON_ROW_STYLE; the style validator
        // compares model styles against this instance.
        TriButtonRowStyleApplier.TriButtonRowStyleBuilder builder = new TriButtonRowStyleApplier.TriButtonRowStyleBuilder();
        builder.add(TriButtonRow.TRI_BUTTON_ROW_STYLE);
        defaultStyle = builder.build();
    }

    /**
     * The setters below set bit 0 for selectedButton, bits 1 to 3 for the start, middle and end
     * labels, bit 4 for selectionListener and bit 7 for isLoading. Only bit 0 is checked, in
     * addTo.
     */
    public final BitSet assignedFlags = new BitSet(10);

    public OnModelBoundListener<TriButtonRowModel, TriButtonRow> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TriButtonRowModel, TriButtonRow> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TriButtonRowModel, TriButtonRow> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TriButtonRowModel, TriButtonRow> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The required-value check runs after the model has been added, so a row without
        // setSelectedButton fails from addTo while already in the controller.
        super.addTo(controller);

        addWithDebugValidation(controller);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setSelectedButton");
        }
    }

    @Override
    public void handlePostBind(final TriButtonRow value, final int position) {

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every bind. A new TriButtonClickListener for this view replaces the click
        // listeners of all three buttons, which bind itself never sets.
        final TriButtonClickListener buttonClickListener = new TriButtonClickListener(value);
        value.getStartButton().setOnClickListener(buttonClickListener);
        value.getMiddleButton().setOnClickListener(buttonClickListener);
        value.getEndButton().setOnClickListener(buttonClickListener);
    }

    @Override
    public void bind(final TriButtonRow view) {
        // The view's style tag records the style last applied; a match skips Paris, and writing
        // the tag afterwards keeps the next comparison accurate.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new TriButtonRowStyleApplier(view).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setOnClickListener(onClickListener);
        // showDivider is a plain field, so invalidate() asks the view to redraw with the new
        // value.
        view.showDivider = showDivider;
        view.invalidate();
        view.setIsLoading(isLoading);
        // Labels are resolved to text here with the view's context; the model keeps only the
        // StringAttributeData.
        view.setStartButtonText(startButtonText.toString(view.getContext()));
        view.selectionListener = selectionListener;
        view.setMiddleButtonText(middleButtonText.toString(view.getContext()));
        view.setEndButtonText(endButtonText.toString(view.getContext()));
        view.setSelectedButton(selectedButton);
        view.setIsLoadingEnabled(isLoadingEnabled);
    }

    @Override
    public void bind(final TriButtonRow view, final EpoxyModel<?> previousModel) {
        // A null previous model or any other model type falls back to the full bind.
        if (!(previousModel instanceof TriButtonRowModel)) {
            bind(view);
        } else {
            TriButtonRowModel that = (TriButtonRowModel) previousModel;
            if (!Objects.equals(this.style, that.style)) {
                new TriButtonRowStyleApplier(view).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }
            if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
                view.setOnClickListener(this.onClickListener);
            }
            if (showDivider != that.showDivider) {
                view.showDivider = showDivider;
                view.invalidate();
            }
            if (isLoading != that.isLoading) {
                view.setIsLoading(isLoading);
            }
            // Labels are compared as StringAttributeData, and only a label that changed is
            // resolved again and set.
            if ((startButtonText != null ? !startButtonText.equals(that.startButtonText) : that.startButtonText != null)) {
                view.setStartButtonText(startButtonText.toString(view.getContext()));
            }
            // Only a change between null and non-null is pushed. A previous model holding a
            // different non-null listener leaves the view's listener as it is.
            if (((selectionListener == null) != (that.selectionListener == null))) {
                view.selectionListener = selectionListener;
            }
            if ((middleButtonText != null ? !middleButtonText.equals(that.middleButtonText) : that.middleButtonText != null)) {
                view.setMiddleButtonText(middleButtonText.toString(view.getContext()));
            }
            if ((endButtonText != null ? !endButtonText.equals(that.endButtonText) : that.endButtonText != null)) {
                view.setEndButtonText(endButtonText.toString(view.getContext()));
            }
            if ((selectedButton != null ? !selectedButton.equals(that.selectedButton) : that.selectedButton != null)) {
                view.setSelectedButton(selectedButton);
            }
            if (isLoadingEnabled != that.isLoadingEnabled) {
                view.setIsLoadingEnabled(isLoadingEnabled);
            }
        }
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TriButtonRow view, final int position) {

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Validation is queued on AsyncTask's thread pool only when bind is about to apply a style
        // the view does not already carry; a failure is thrown in that pool task.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new TriButtonRowStyleValidator(this, view, position));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TriButtonRowModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        TriButtonRowModel that = (TriButtonRowModel) o;

        // Returns false when the other model has any of the four Epoxy listeners set, regardless
        // of this model's values.
        if (1 != (that.onBoundListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onUnboundListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityChangedListener_epoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if ((selectedButton != null ? !selectedButton.equals(that.selectedButton) : that.selectedButton != null)) {
            return false;
        }
        if ((startButtonText != null ? !startButtonText.equals(that.startButtonText) : that.startButtonText != null)) {
            return false;
        }
        if ((middleButtonText != null ? !middleButtonText.equals(that.middleButtonText) : that.middleButtonText != null)) {
            return false;
        }
        if ((endButtonText != null ? !endButtonText.equals(that.endButtonText) : that.endButtonText != null)) {
            return false;
        }
        // selectionListener matches when both are null or both are non-null, in step with the
        // nullness-only term in hashCode.
        if (((selectionListener == null) != (that.selectionListener == null))) {
            return false;
        }
        if (showDivider != that.showDivider) {
            return false;
        }
        if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
            return false;
        }
        if (isLoading != that.isLoading) {
            return false;
        }
        if (isLoadingEnabled != that.isLoadingEnabled) {
            return false;
        }
        if ((style != null ? !style.equals(that.style) : that.style != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The model listeners are never set, so they always contribute 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Nullable fields add their hash or 0, and booleans and selectionListener add 1 or 0, each
        // after multiplying by 31. With every other term fixed, setting isLoading adds 961,
        // because its 1 is multiplied by 31 twice more.
        result = 31 * result + (selectedButton != null ? selectedButton.hashCode() : 0);
        result = 31 * result + (startButtonText != null ? startButtonText.hashCode() : 0);
        result = 31 * result + (middleButtonText != null ? middleButtonText.hashCode() : 0);
        result = 31 * result + (endButtonText != null ? endButtonText.hashCode() : 0);
        result = 31 * result + (selectionListener != null ? 1 : 0);
        result = 31 * result + (showDivider ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (isLoadingEnabled ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    @SuppressLint("ToStringShouldMatchEquals")
    public String toString() {
        // selectionListener is left out of the string; the EpoxyModel description follows the
        // closing brace.
        return new StringBuilder("TriButtonRowModel_{")
                .append("selectedButton_SelectedTriButton=")
                .append(this.selectedButton)
                .append(", startButtonText_StringAttributeData=")
                .append(this.startButtonText)
                .append(", middleButtonText_StringAttributeData=")
                .append(this.middleButtonText)
                .append(", endButtonText_StringAttributeData=")
                .append(this.endButtonText)
                .append(", showDivider_Boolean=")
                .append(this.showDivider)
                .append(", onClickListener_OnClickListener=")
                .append(this.onClickListener)
                .append(", isLoading_Boolean=")
                .append(this.isLoading)
                .append(", isLoadingEnabled_Boolean=")
                .append(this.isLoadingEnabled)
                .append(", style=")
                .append(this.style)
                .append("}")
                .append(super.toString())
                .toString();
    }

    @Override
    public int getDefaultLayout() {
        // Rows are created by buildView, so there is no layout resource to give.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // MATCH_PARENT width, WRAP_CONTENT height. MarginLayoutParams lets the row hold margins.
        FrameLayout view = new TriButtonRow(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void unbind(final TriButtonRow value) {
        // Clears the selection callback and the row's click listener so a recycled row keeps none
        // of this model's callbacks. The button listeners set in handlePostBind stay until the
        // next bind replaces them.
        value.selectionListener = null;
        value.setOnClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the whole grid width; with 4 spans it returns 4.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<TriButtonRow> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * Sets the Epoxy id from text and returns the concrete type for chaining.
     */
    public TriButtonRowModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public TriButtonRowModel setSelectedButton(@NonNull TriButtonSelection selectedButton) {
        // Null is rejected here, and setting bit 0 satisfies the check in addTo.
        if (selectedButton == null) {
            throw new IllegalArgumentException("selectedButton cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.selectedButton = selectedButton;
        return this;
    }

    public TriButtonRowModel setStartButtonText(@StringRes int startButtonText) {
        // Stores only the resource id, with no format arguments; the text is looked up when the
        // row is bound.
        onMutation();
        assignedFlags.set(1);
        this.startButtonText.setValue(startButtonText, null);
        return this;
    }

    public TriButtonRowModel setMiddleButtonText(@StringRes int middleButtonText) {
        onMutation();
        assignedFlags.set(2);
        this.middleButtonText.setValue(middleButtonText, null);
        return this;
    }

    public TriButtonRowModel setEndButtonText(@StringRes int endButtonText) {
        onMutation();
        assignedFlags.set(3);
        this.endButtonText.setValue(endButtonText, null);
        return this;
    }

    /**
     * A null listener is accepted and clears the view's callback on the next bind.
     */
    public TriButtonRowModel setSelectionListener(@Nullable Function1<? super TriButtonSelection, Unit> selectionListener) {
        assignedFlags.set(4);
        onMutation();
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * Sets bit 7; the new value reaches the view through bind, which calls setIsLoading.
     */
    public TriButtonRowModel setIsLoading(boolean isLoading) {
        assignedFlags.set(7);
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

}
