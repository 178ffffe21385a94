/*
 * Holds the attributes of one calendar day cell as an Epoxy model and pushes them onto a
 * ProgressCalendarDayView that it creates in code. Each setter marks a bit in assignedFlags and
 * calls onMutation before storing its value. A first bind writes every attribute. A rebind against
 * a previous model of the same class writes only the attributes that differ. Styles go through
 * ProgressCalendarDayStyler, and the applied style is kept in a view tag so an equal style is not
 * applied twice. equals and hashCode cover the same attribute fields, which is what Epoxy's
 * diffing and the bind-time state checks rely on.
 */
package app.calendar.model;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.sybevo.components.calendar.ProgressCalendarDayView;
import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.data.habit.HabitDay;

import app.calendar.day.DateRangeBuilder;
import app.calendar.day.DayClickListener;
import app.calendar.day.SimpleCalendarDayInfoModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * The DateRangeBuilder methods return this model so calls can be chained. Here setTitle sets the
 * model id and setTextStyle sets the span size override; neither touches view text.
 */
public class ProgressCalendarDayModel extends EpoxyModel implements GeneratedModel, DateRangeBuilder {
    /**
     * Built once in the static block from the builder's defaults. It is the initial value of style
     * for every new model.
     */
    public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;
    public static WeakReference<com.airbnb.paris.styles.Style> cachedStyleRef;

    static {
        // useDefaults adds the view's own default style before build, so DEFAULT_STYLE carries the
        // view's defaults.
        ProgressCalendarDayStyler.ProgressCalendarDayStylerBuilder progressCalendarDayStylerBuilder =
                new ProgressCalendarDayStyler.ProgressCalendarDayStylerBuilder();
        progressCalendarDayStylerBuilder.useDefaults();

        DEFAULT_STYLE = progressCalendarDayStylerBuilder.build();
    }

    // Tracks which attributes have been assigned
    public final BitSet assignedFlags = new BitSet(8);

    // Attributes
    public com.sybevo.primitives.data.date.SybeVoDate date = null;

    public SimpleCalendarDayInfoModel<HabitDay> calendarDayInfo = null;

    public DayClickListener onDayClickListener = null;

    /**
     * This is written straight into a field on the view rather than through a setter, so both bind
     * paths call invalidate after it.
     */
    public boolean showDivider = false;

    public android.view.View.OnClickListener onClickListener = null;

    public boolean isLoading = false;

    /**
     * Defaults to true, unlike isLoading, and is passed to the view on every full bind.
     */
    public boolean isLoadingEnabled = true;

    /**
     * Starts as the shared DEFAULT_STYLE, so a model with no setDayStyle call is styled with the
     * view's defaults.
     */
    public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

    /**
     * No setter in this class assigns these four slots; each adds a constant 0 to hashCode.
     */
    public OnModelBoundListener onModelBoundListener_EpoxyGeneratedModel;
    public OnModelUnboundListener onModelUnboundListener_EpoxyGeneratedModel;
    public OnModelVisibilityChangedListener onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener onModelVisibilityChangedListener_EpoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model with the controller. addWithDebugValidation then records
        // its state, so later validation can detect changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object object) {
        // Full bind. buildView creates a ProgressCalendarDayView, so the cast holds for views this
        // model built.
        bindView((ProgressCalendarDayView) object);
    }

    @Override
    public void bind(Object object, EpoxyModel previousModel) {
        // Partial rebind: each attribute is compared with the previous model and only the changed
        // ones reach the view. For nullable fields a setter runs when exactly one side is null, or
        // when both are non-null and unequal; nothing runs when both are null. Example: previous
        // date null, new date set, so the first branch calls setDate; both dates equal, so no
        // call.
        ProgressCalendarDayView view = (ProgressCalendarDayView) object;
        if (!(previousModel instanceof ProgressCalendarDayModel)) {
            bindView(view);
            return;
        }
        ProgressCalendarDayModel that = (ProgressCalendarDayModel) previousModel;

        // Compares against the previous model's style rather than the view tag. It also stores the
        // new style in the tag so a later full bind can skip reapplying it.
        if (!Objects.equals(style, that.style)) {
            new ProgressCalendarDayStyler(view).apply(style);
            view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        // Listeners are compared with equals, so a new listener object whose class does not define
        // equals counts as changed and is set again.
        if ((onClickListener != null) != (that.onClickListener != null)) {
            view.setOnClickListener(onClickListener);
        } else if (onClickListener != null && !onClickListener.equals(that.onClickListener)) {
            view.setOnClickListener(onClickListener);
        }

        if (showDivider != that.showDivider) {
            view.showDivider = showDivider;
            view.invalidate();
        }

        if (isLoading != that.isLoading) {
            view.setIsLoading(isLoading);
        }

        if ((date != null) != (that.date != null)) {
            view.setDate(date);
        } else if (date != null && !date.equals(that.date)) {
            view.setDate(date);
        }

        if ((calendarDayInfo != null) != (that.calendarDayInfo != null)) {
            view.setCalendarDayInfoModel(calendarDayInfo);
        } else if (calendarDayInfo != null && !calendarDayInfo.equals(that.calendarDayInfo)) {
            view.setCalendarDayInfoModel(calendarDayInfo);
        }

        if (isLoadingEnabled != that.isLoadingEnabled) {
            view.setIsLoadingEnabled(isLoadingEnabled);
        }

        if ((onDayClickListener != null) != (that.onDayClickListener != null)) {
            view.setOnDayClickListener(onDayClickListener);
        }
        else if (onDayClickListener != null && !onDayClickListener.equals(that.onDayClickListener)) {
            view.setOnDayClickListener(onDayClickListener);
        }

    }


    /**
     * Every setter uses the same order: mark its bit, call onMutation so Epoxy can flag changes
     * made after the model was added, then store the value and return this for chaining.
     */
    @Override
    public DateRangeBuilder setDate(com.sybevo.primitives.data.date.SybeVoDate date) {
        assignedFlags.set(0);
        onMutation();
        this.date = date;
        return this;
    }



    @Override
    public DateRangeBuilder setButtonStyle(DayClickListener onDayClickListener) {
        assignedFlags.set(2);
        onMutation();
        this.onDayClickListener = onDayClickListener;
        return this;
    }

    /**
     * Bit 1. A null value is passed to the view as is on the next full bind.
     */
    public ProgressCalendarDayModel setCalendarDayInfo(SimpleCalendarDayInfoModel<HabitDay> calendarDayInfo) {
        assignedFlags.set(1);
        onMutation();
        this.calendarDayInfo = calendarDayInfo;
        return this;
    }

    /**
     * Bit 5. On a rebind, setIsLoading is called only if the flag differs from the previous model.
     */
    public ProgressCalendarDayModel setIsLoading(boolean isLoading) {
        assignedFlags.set(5);
        onMutation();
        this.isLoading = isLoading;
        return this;
    }

    /**
     * Bit 7. Replacing DEFAULT_STYLE means the next bind restyles the view, unless its saved style
     * tag already equals this style.
     */
    public ProgressCalendarDayModel setDayStyle(com.airbnb.paris.styles.Style style) {
        assignedFlags.set(7);
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * Writes every attribute unconditionally, nulls included, so a recycled view keeps no values
     * from its previous model. Only styling is skipped, and only when the view's saved style tag
     * equals style.
     */
    public void bindView(ProgressCalendarDayView instance) {
        if (!Objects.equals(style, instance.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            new ProgressCalendarDayStyler(instance).apply(style);
            instance.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
        }

        instance.setOnClickListener(onClickListener);
        instance.showDivider = showDivider;
        instance.invalidate();
        instance.setIsLoading(isLoading);
        instance.setDate(date);
        instance.setCalendarDayInfoModel(calendarDayInfo);
        instance.setIsLoadingEnabled(isLoadingEnabled);
        instance.setOnDayClickListener(onDayClickListener);
    }


    @Override
    public void unbind(Object object) {
        ProgressCalendarDayView view = (ProgressCalendarDayView) object;
        view.setOnDayClickListener(null);

        view.setOnClickListener(null);
    }

    @Override
    public DateRangeBuilder setTitle(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public DateRangeBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback callback) {
        // Sets the inherited span size override without setting any flag.
        spanSizeOverride(callback);
        return this;
    }

    @Override
    public View buildView(ViewGroup parent) {
        ProgressCalendarDayView v = new ProgressCalendarDayView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        ProgressCalendarDayView view = (ProgressCalendarDayView) object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Validates the style off the main thread when it differs from the one already applied
        if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new ProgressCalendarDayStyleApplyTask(this, view, position));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProgressCalendarDayModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProgressCalendarDayModel that = (ProgressCalendarDayModel) o;
        if (1 != (that.onModelBoundListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelUnboundListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        // Null-safe form: date null and that.date null gives equal; date null and that.date set
        // gives not equal.
        if ((date != null ? !date.equals(that.date) : that.date != null)) {
            return false;
        }
        if ((calendarDayInfo != null ? !calendarDayInfo.equals(that.calendarDayInfo) : that.calendarDayInfo != null)) {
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
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (calendarDayInfo != null ? calendarDayInfo.hashCode() : 0);
        result = 31 * result + (onDayClickListener != null ? onDayClickListener.hashCode() : 0);
        // Booleans add 1 or 0: showDivider true on a running result r gives 31r + 1.
        result = 31 * result + (showDivider ? 1 : 0);
        result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
        result = 31 * result + (isLoading ? 1 : 0);
        result = 31 * result + (isLoadingEnabled ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProgressCalendarDayViewModel_{"
                + "date_SybeVoDate=" + date
                + ", "
                + "calendarDayInfoModel_SimpleCalendarDayInfoModel=" + calendarDayInfo
                + ", "
                + "onDayClickListener_CalendarOnDayClickListener=" + onDayClickListener
                + ", "
                + "showDivider_Boolean=" + showDivider
                + ", "
                + "onClickListener_OnClickListener=" + onClickListener
                + ", "
                + "isLoading_Boolean=" + isLoading
                + ", "
                + "isLoadingEnabled_Boolean=" + isLoadingEnabled
                + ", "
                + "style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

}
