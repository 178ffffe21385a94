/*
 * Epoxy model for one full-width blank calendar cell. It holds the date, date range, grid
 * position, day info, listeners, loading flags and a Paris style, and pushes them into a
 * CalendarBlankDayView that buildView creates in code. Each setter records its assignment in
 * assignedFlags and calls onMutation, and addTo then requires that setColors supplied a grid
 * position. Binding reapplies the style only when it differs from the one tagged on the view, and
 * handlePreBind queues a CalendarBlankDayStyleValidator on a thread pool in the same case. equals,
 * hashCode and the diffing bind must all cover the same fields.
 */
package app.calendar.model;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.calendar.day.DateBuilder;
import app.calendar.day.DayClickListener;
import app.calendar.day.SimpleCalendarDayInfoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.paris.styles.Style;
import com.sybevo.primitives.data.date.SybeVoDate;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Pair;

// Auto-generated
@SuppressLint("LogConditional")
public class CalendarBlankDayViewModel extends EpoxyModel<CalendarBlankDayView> implements GeneratedModel<CalendarBlankDayView>, DateBuilder {

    /**
     * Pair of dates handed to the view unchanged; setDateRange writes it and also sets flag bit 0.
     */
    @Nullable public Pair<SybeVoDate, SybeVoDate> dateRange = null;
    /**
     * Must be set before the model is added; only setColors writes it, and that setter rejects
     * null.
     */
    @Nullable public CalendarPosition calendarPositionInGrid;
    @Nullable public SybeVoDate date = null;
    @Nullable public SimpleCalendarDayInfoModel<?> calendarDayInfoModel = null;
    @Nullable public DayClickListener onDayClickListener = null;
    public boolean showDivider = false;
    @Nullable public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    /**
     * Starts as the static defaultStyle; setStyle and setDefaultStyle replace it, and bind tags
     * the view with the style it last applied.
     */
    @NonNull public Style style = CalendarBlankDayViewModel.defaultStyle;

    public static final Style defaultStyle;
    /**
     * Weakly held style used by setDefaultStyle; once the garbage collector clears it, the next
     * call builds a fresh style and caches that one instead.
     */
    public static WeakReference<Style> cachedDefaultStyle;

    static {
        // Built once when the class loads; the style validator compares each model's style against
        // this instance.
        final CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder builder = new CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder();
        builder.applyDefaults();
        defaultStyle = builder.build();
    }

    /**
     * Bits set by the setters below are 0 dateRange, 1 calendarPositionInGrid and 9 style. Only
     * bit 1 is checked, in addTo().
     */
    public final BitSet assignedFlags = new BitSet(10);

    /**
     * equals treats another model with any of these four fields non-null as unequal, whatever this
     * model holds.
     */
    public OnModelBoundListener<CalendarBlankDayViewModel, CalendarBlankDayView> onBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<CalendarBlankDayViewModel, CalendarBlankDayView> onUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<CalendarBlankDayViewModel, CalendarBlankDayView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<CalendarBlankDayViewModel, CalendarBlankDayView> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first and checked afterwards, so without a prior setColors call it is
        // already in the controller when the IllegalStateException is thrown. Other flags, such as
        // bit 0 from setDateRange, are not required.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setCalendarPositionInGrid");
        }
    }

    @Override
    public void handlePostBind(final CalendarBlankDayView value, final int position) {

        // Compares the model's current state with the state recorded when it was added, so a
        // setter called from inside bind raises Epoxy's error with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final CalendarBlankDayView view) {
        // The view's tag stores the last style applied to it, so a recycled view that already has
        // this style skips the Paris pass. Setting the tag after applying keeps the check accurate
        // for the next bind.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new CalendarBlankDayStyleApplier(view).apply(this.style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
        }

        view.setDateRange(dateRange);
        view.setCalendarPositionInGrid(calendarPositionInGrid);
        view.setOnClickListener(onClickListener);
        // showDivider is a plain field on the view, so invalidate() is needed to redraw it with
        // the new value.
        view.showDivider = showDivider;
        view.invalidate();
        view.setIsLoading(isLoading);
        view.setDate(date);
        view.setCalendarDayInfoModel(calendarDayInfoModel);
        view.setIsLoadingEnabled(isLoadingEnabled);
        view.setOnDayClickListener(onDayClickListener);
    }

    /**
     * Pushes only the properties that differ from the previous model. A new field needs a branch
     * here, in bind(), in equals and in hashCode.
     */
    @Override
    public void bind(final CalendarBlankDayView view, final EpoxyModel<?> previousModel) {
        // A null previous model or any other model type falls back to a full bind.
        if (!(previousModel instanceof CalendarBlankDayViewModel)) {
            bind(view);
        } else {
            CalendarBlankDayViewModel that = (CalendarBlankDayViewModel) previousModel;
            // Here the style is compared with the previous model's style, not with the view tag as
            // in the full bind, and the tag is refreshed whenever the style is reapplied.
            if (!Objects.equals(this.style, that.style)) {
                new CalendarBlankDayStyleApplier(view).apply(this.style);
                view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, this.style);
            }
            // Each nullable field uses the same test: two nulls count as equal, one null counts as
            // a change, and otherwise equals decides. For example, a date moving from null to a
            // value calls setDate once, while null to null calls nothing.
            if ((dateRange != null ? !dateRange.equals(that.dateRange) : that.dateRange != null)) {
                view.setDateRange(dateRange);
            }
            if ((calendarPositionInGrid != null ? !calendarPositionInGrid.equals(that.calendarPositionInGrid) : that.calendarPositionInGrid != null)) {
                view.setCalendarPositionInGrid(calendarPositionInGrid);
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
            if ((date != null ? !date.equals(that.date) : that.date != null)) {
                view.setDate(date);
            }
            if ((calendarDayInfoModel != null ? !calendarDayInfoModel.equals(that.calendarDayInfoModel) : that.calendarDayInfoModel != null)) {
                view.setCalendarDayInfoModel(calendarDayInfoModel);
            }
            if (isLoadingEnabled != that.isLoadingEnabled) {
                view.setIsLoadingEnabled(isLoadingEnabled);
            }
            if ((onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null)) {
                view.setOnDayClickListener(onDayClickListener);
            }
        }
    }
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CalendarBlankDayView view, final int position) {

        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Runs the validator off the main thread only when the view's tagged style differs from
        // this model's, which is when bind is about to apply a new style. A failed check throws
        // inside the pool task, not in this call.
        if (!Objects.equals(this.style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new CalendarBlankDayStyleValidator(this, view, position));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null; super.equals then compares the base EpoxyModel state
        // before the field checks.
        if (!(o instanceof CalendarBlankDayViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        CalendarBlankDayViewModel that = (CalendarBlankDayViewModel) o;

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
        if ((dateRange != null ? !dateRange.equals(that.dateRange) : that.dateRange != null)) {
            return false;
        }
        if ((calendarPositionInGrid != null ? !calendarPositionInGrid.equals(that.calendarPositionInGrid) : that.calendarPositionInGrid != null)) {
            return false;
        }
        if ((date != null ? !date.equals(that.date) : that.date != null)) {
            return false;
        }
        if ((calendarDayInfoModel != null ? !calendarDayInfoModel.equals(that.calendarDayInfoModel) : that.calendarDayInfoModel != null)) {
            return false;
        }
        if ((onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null)) {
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
        // Each step multiplies by 31 and adds the next field's hash, with nulls adding 0 and
        // booleans 1 or 0. Flipping isLoading alone moves the result by 961, because its 1 is
        // multiplied by 31 twice more, for isLoadingEnabled and style.
        result = 31 * result + (dateRange != null ? dateRange.hashCode() : 0);
        result = 31 * result + (calendarPositionInGrid != null ? calendarPositionInGrid.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (calendarDayInfoModel != null ? calendarDayInfoModel.hashCode() : 0);
        result = 31 * result + (onDayClickListener != null ? onDayClickListener.hashCode() : 0);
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
        // Lists every bound field, then appends the EpoxyModel string after the closing brace.
        return new StringBuilder("CalendarBlankDayViewModel_{")
                .append("dateRange_Pair=")
                .append(this.dateRange)
                .append(", calendarPositionInGrid_CalendarPositionInGrid=")
                .append(this.calendarPositionInGrid)
                .append(", date_SybeVoDate=")
                .append(this.date)
                .append(", calendarDayInfoModel_SimpleCalendarDayInfoModel=")
                .append(this.calendarDayInfoModel)
                .append(", onDayClickListener_CalendarOnDayClickListener=")
                .append(this.onDayClickListener)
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
        // Views come from buildView below, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Fills the parent in both directions; MarginLayoutParams lets the cell carry margins.
        FrameLayout view = new CalendarBlankDayView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public void unbind(final CalendarBlankDayView value) {
        // The assignment compiles only because a CalendarBlankDayView is a CalendarDayView. Both
        // click listeners are cleared so a recycled view keeps no callbacks from this model.
        CalendarDayView dayView = value;
        dayView.setOnDayClickListener(null);
        dayView.setOnClickListener(null);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the cell take a whole row; in a 7-span grid it spans
        // all 7.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<CalendarBlankDayView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public DateBuilder setTitle(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public DateBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    public CalendarBlankDayViewModel setStyle(@NonNull final Style style) {
        // Sets bit 9 and calls onMutation before the write, so Epoxy can report a change made
        // after the model was added.
        assignedFlags.set(9);
        onMutation();
        this.style = style;
        return this;
    }

    public CalendarBlankDayViewModel setDefaultStyle() {
        // Reuses the cached default while something else still holds it; otherwise it builds one
        // the same way as the static defaultStyle and caches it weakly. Either way the result goes
        // through setStyle, so bit 9 is set as well.
        Style result = null;
        if (cachedDefaultStyle != null) {
            result = cachedDefaultStyle.get();
        }
        if (result == null) {
            final CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder builder = new CalendarBlankDayStyleApplier.CalendarBlankDayStyleBuilder();
            builder.applyDefaults();
            result = builder.build();
            cachedDefaultStyle = new WeakReference<>(result);
        }
        setStyle(result);
        return this;
    }

    @Override
    public DateBuilder setDateRange(Pair<SybeVoDate, SybeVoDate> dateRange) {
        assignedFlags.set(0);
        onMutation();
        this.dateRange = dateRange;
        return this;
    }

    @Override
    public DateBuilder setColors(@NonNull CalendarPosition calendarPositionInGrid) {
        // Null is rejected even though the field is nullable. This is the only setter whose flag,
        // bit 1, addTo insists on.
        if (calendarPositionInGrid == null) {
            throw new IllegalArgumentException("calendarPositionInGrid cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.calendarPositionInGrid = calendarPositionInGrid;
        return this;
    }

}
