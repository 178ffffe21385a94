/*
 * Epoxy model that holds the display state of one CenteredImageRow (height, image, divider, click
 * listener, loading flags and a Paris style) and copies it onto a view that buildView makes in
 * code. Epoxy calls addTo when the model is added. For each bind it calls handlePreBind, one of
 * the bind overloads and then handlePostBind, and it calls unbind when the view is released. The
 * validate calls in the pre and post hooks check against the state recorded at addTo. The view's
 * saved-style tag remembers which Style was last applied, so the style is applied again only when
 * it differs.
 */
package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import java.util.BitSet;
import java.util.Objects;

/**
 * Implements RowMarker so that key and setImageDrawable can return this for chained calls.
 */
public class CenteredImageRowModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, RowMarker {

    /**
     * Built once in the static block and shared by every new model through the style field, so an
     * unchanged model's style equals the Style saved on a view that was styled from it.
     */
    public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;
    public com.airbnb.epoxy.OnModelBoundListener boundListener;
    public com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    public com.airbnb.epoxy.OnModelVisibilityStateChangedListener visibilityChangedListener;
    public com.airbnb.epoxy.OnModelVisibilityChangedListener visibilityStateChangedListener;
    /**
     * Records which attributes a setter has touched; setImageDrawable sets bit 1. The size of 7
     * matches the seven attribute fields below.
     */
    public final BitSet setAttributes = new BitSet(7);
    /**
     * Null means no height was set, and both bind paths pass it to setHeight as it is.
     */
    public Integer height = null;
    public int imageDrawable = 0;
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    /**
     * The only flag that starts as true.
     */
    public boolean isLoadingEnabled = true;
    public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

    static {
        // The default style is the row's own CENTERED_IMAGE_ROW_STYLE, added to the applier's
        // Builder and built.
        com.airbnb.paris.StyleBuilder<CenteredImageRowStyleApplier.Builder, CenteredImageRowStyleApplier> builder = new CenteredImageRowStyleApplier.Builder();
        builder.add(CenteredImageRow.CENTERED_IMAGE_ROW_STYLE);
        DEFAULT_STYLE = builder.build();
    }

    /**
     * Full bind. The style is applied only when the view's tag holds a different Style, so a
     * recycled view that was last bound with an equal style skips the style pass. Every other
     * property is then set unconditionally, including null values.
     */
    public void bind(CenteredImageRow view) {
        if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new CenteredImageRowStyleApplier(view).apply(style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }
        view.setOnClickListener(onClickListener);
        // Assigning the field directly does not request a redraw, so invalidate follows.
        view.showDivider = showDivider;
        view.invalidate();
        view.setIsLoading(isLoading);
        view.setImageDrawable(imageDrawable);
        view.setHeight(height);
        view.setIsLoadingEnabled(isLoadingEnabled);
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists because buildView creates the view, so this throws if it is
        // ever asked for.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Takes the id from a char sequence through super.id and returns this as RowMarker so calls
     * can be chained.
     */
    public RowMarker key(CharSequence sequence) {
        super.id(sequence);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int position) {
        CenteredImageRow view = (CenteredImageRow) obj;
        // Throws if a bind callback changed the model; the position only goes into the message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CenteredImageRowModel)) {
            return false;
        }
        // Base model state must match before any field declared here is compared.
        if (! super.equals(o)) {
            return false;
        }
        CenteredImageRowModel that = (CenteredImageRowModel) o;
        // listeners are compared only by whether they are set
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }

        // Null-safe comparison of the boxed Integer: two nulls are equal, but null against a
        // number is not. The same pattern is used for onClickListener and style.
        if (height != null ? !height.equals(that.height) : that.height != null) {
            return false;
        }
        if (imageDrawable != that.imageDrawable) {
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

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The four listener slots add 0 whether the listeners are set or not. This keeps equal
        // models hashing alike, because equals only checks whether listeners are set. With a base
        // hash of 1, the result after these four steps is 31^4 = 923521.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (height != null ? height.hashCode() : 0);
        result = 31 * result + imageDrawable;
        result = 31 * result + (showDivider ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (isLoadingEnabled ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute fields but not the listeners, then appends the base model's text.
        return "CenteredImageRowModel_{" +
            "height_Integer=" + height +
            ", imageDrawable_Int=" + imageDrawable +
            ", showDivider_Boolean=" + showDivider +
            ", onClickListener_OnClickListener=" + onClickListener +
            ", isLoading_Boolean=" + isLoading +
            ", isLoadingEnabled_Boolean=" + isLoadingEnabled +
            ", style=" + style +
            "}" + super.toString();
    }

    /**
     * Clears the listener set by bind so that a recycled view keeps no reference to it.
     */
    @Override
    public void unbind(Object obj) {
        ((CenteredImageRow) obj).setOnClickListener((View.OnClickListener) null);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int position) {
        CenteredImageRow view = (CenteredImageRow) obj;
        // Runs before either bind overload and throws if the model changed after it was added to
        // the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // validates the style off the main thread
        if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            // Queued only when the view is about to be restyled; the style itself is still applied
            // later by bind.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new CenteredImageRowBindTask(this, view, position));
        }
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Records the model with the controller so that the validate calls in handlePreBind and
        // handlePostBind can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object obj) {
        bind((CenteredImageRow) obj);
    }

    @Override
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        CenteredImageRow view = (CenteredImageRow) obj;
        // There is nothing to diff against when the view last showed a model of another class, so
        // every property is set.
        if (!(previousModel instanceof CenteredImageRowModel)) {
            bind(view);
            return;
        }
        CenteredImageRowModel that = (CenteredImageRowModel) previousModel;
        // Compares against the previous model's style rather than the view's tag, and still
        // updates the tag so a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new CenteredImageRowStyleApplier(view).apply(style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }
        if (onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        if (showDivider != that.showDivider) {
            view.showDivider = showDivider;
            view.invalidate();
        }
        if (isLoading != that.isLoading) {
            view.setIsLoading(isLoading);
        }
        if (imageDrawable != that.imageDrawable) {
            view.setImageDrawable(imageDrawable);
        }
        // Each property is pushed only when it differs from the previous model. For example,
        // height 48 before and 48 now skips setHeight, while 48 before and null now calls
        // setHeight(null).
        if (height != null ? !height.equals(that.height) : that.height != null) {
            view.setHeight(height);
        }
        if (isLoadingEnabled != that.isLoadingEnabled) {
            view.setIsLoadingEnabled(isLoadingEnabled);
        }
    }

    @Override
    public View buildView(ViewGroup parent) {
        CenteredImageRow view = new CenteredImageRow(parent.getContext());
        // Full width with content height; MarginLayoutParams allows margins to be set on the row.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, so in a 3-span grid this returns 3.
        return totalSpanCount;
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

    public RowMarker setImageDrawable(int value) {
        this.setAttributes.set(1);
        // onMutation runs before the write, so if it throws, the field keeps its old value.
        this.onMutation();
        this.imageDrawable = value;
        return this;
    }
}
