/*
 * Supplies an Epoxy model for one calendar day cell, built in code as a CalendarDayView that fills
 * its parent. The model carries the date, a day-info model, two click listeners, the divider and
 * loading flags, and a Paris style. The field setters call onMutation before writing, and the
 * date, day-click-listener and calendarDayInfoModel setters also mark a bit in assignedAttributes.
 * Epoxy runs handlePreBind, then one of the two bind methods, then handlePostBind. The
 * two-argument bind updates the view only for fields that differ from the previously bound model.
 * equals compares every bound field plus whether each model listener is present.
 */
package app.calendar.model;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.paris.styles.Style;
import com.airbnb.viewmodeladapter.R;
import app.calendar.day.DateRangeBuilder;
import app.calendar.day.DayClickListener;
import app.calendar.day.SimpleCalendarDayInfoModel;
import com.sybevo.primitives.data.date.SybeVoDate;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

/**
 * Epoxy model that binds a single {@link CalendarDayView}.
 */
public class CalendarDayViewModel_ extends EpoxyModel<CalendarDayView> implements GeneratedModel<CalendarDayView>, DateRangeBuilder {

	public static WeakReference<Style> defaultStyleRef;
	public static final Style defaultStyle;

	public OnModelBoundListener<CalendarDayViewModel_, CalendarDayView> onModelBoundListener;
	public OnModelUnboundListener<CalendarDayViewModel_, CalendarDayView> onModelUnboundListener;
	public OnModelVisibilityStateChangedListener<CalendarDayViewModel_, CalendarDayView> onModelVisibilityStateChangedListener;
	public OnModelVisibilityChangedListener<CalendarDayViewModel_, CalendarDayView> onModelVisibilityChangedListener;
	/**
	 * Setters mark bit 0 for date, bit 1 for calendarDayInfoModel and bit 2 for the day click
	 * listener; isLoading and style mark no bit.
	 */
	public final BitSet assignedAttributes = new BitSet(8);
	public SybeVoDate date = null;
	public SimpleCalendarDayInfoModel<?> calendarDayInfoModel = null;
	public DayClickListener onDayClickListener = null;
	public boolean showDivider = false;
	public View.OnClickListener onClickListener = null;
	public boolean isLoading = false;
	public boolean isLoadingEnabled = true;
	/**
	 * Every new model starts with the single defaultStyle instance built in the static block,
	 * until style() replaces it.
	 */
	public Style style = defaultStyle;

	@Override
	public void bind(CalendarDayView view) {
		// The saved-style tag records the last style applied to this view, so a recycled view that
		// already has this style skips the Paris applier; the tag is written only after apply
		// returns.
		if(!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			new CalendarDayViewStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		view.setOnClickListener(onClickListener);
		// showDivider is a plain field on the view, so invalidate follows to have the view redraw
		// with the new value.
		view.showDivider = showDivider;
		view.invalidate();
		view.setIsLoading(isLoading);
		view.setDate(date);
		view.setCalendarDayInfoModel(calendarDayInfoModel);
		view.setIsLoadingEnabled(isLoadingEnabled);
		view.setOnDayClickListener(onDayClickListener);
	}

	@Override
	public void unbind(CalendarDayView view) {
		// Clearing both listeners stops a recycled view from calling the listeners of the model it
		// was last bound to.
		view.setOnDayClickListener(null);
		view.setOnClickListener(null);
	}

	@Override
	public int getDefaultLayout() {
		// Views come only from buildView, so no layout resource exists to return.
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public View buildView(ViewGroup parent) {
		View result = new CalendarDayView(parent.getContext(), null, 0);
		// -1 is MATCH_PARENT, used here for both width and height, so the cell fills the space its
		// parent gives it.
		result.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
		return result;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// The cell takes every span of its row, e.g. 7 of 7 in a seven-column grid.
		return totalSpanCount;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	@Override
	public DateRangeBuilder setTitle(CharSequence key) {
		// The key only becomes the model's Epoxy id; no text is stored or shown.
		super.id(key);
		return this;
	}

	@Override
	public DateRangeBuilder setTextStyle(EpoxyModel.SpanSizeOverrideCallback callback) {
		// The callback is handed to Epoxy as this model's span-size override; no field of this
		// class changes.
		super.spanSizeOverride(callback);
		return this;
	}

	@Override
	public EpoxyModel<CalendarDayView> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public DateRangeBuilder setDate(SybeVoDate date) {
		// onMutation runs before the assignment, so if Epoxy rejects the change the field keeps
		// its old value.
		assignedAttributes.set(0);
		onMutation();
		this.date = date;
		return this;
	}

	@Override
	public DateRangeBuilder setButtonStyle(DayClickListener onDayClickListener) {
		// The argument is stored as the day click listener and marks bit 2; bind later passes it
		// to setOnDayClickListener.
		assignedAttributes.set(2);
		onMutation();
		this.onDayClickListener = onDayClickListener;
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, CalendarDayView view, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// This runs before bind, so the tag still holds the view's previous style. When that
		// differs, a CalendarDayViewStyleValidator built from this model, view and position is run
		// on AsyncTask's shared thread pool, off the binding thread.
		if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new CalendarDayViewStyleValidator(this, view, position));
		}
	}

	public SybeVoDate date() {
		return date;
	}

	public CalendarDayViewModel_ isLoading(boolean isLoading) {
		onMutation();
		this.isLoading = isLoading;
		return this;
	}

	public CalendarDayViewModel_ calendarDayInfoModel(SimpleCalendarDayInfoModel<?> calendarDayInfoModel) {
		assignedAttributes.set(1);
		onMutation();
		this.calendarDayInfoModel = calendarDayInfoModel;
		return this;
	}

	public CalendarDayViewModel_ style(Style style) {
		onMutation();
		this.style = style;
		return this;
	}

	@Override
	public void handlePostBind(CalendarDayView view, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void bind(CalendarDayView view, EpoxyModel<?> previouslyBoundModel) {
		// A previous model of another class gives nothing to diff against, so the full bind runs.
		if (!(previouslyBoundModel instanceof CalendarDayViewModel_)) {
			bind(view);
			return;
		}
		CalendarDayViewModel_ that = (CalendarDayViewModel_) previouslyBoundModel;
		// This bind compares against the previous model's fields, not the view's tag, and only
		// pushes what differs. For example, if isLoading alone went from false to true, the only
		// view call is setIsLoading(true).
		if (!Objects.equals(style, that.style)) {
			new CalendarDayViewStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		// This is a null-safe inequality, so a change to or from null also pushes the new
		// listener, and null clears it on the view.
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
		if (date != null ? !date.equals(that.date) : that.date != null) {
			view.setDate(date);
		}
		if (calendarDayInfoModel != null ? !calendarDayInfoModel.equals(that.calendarDayInfoModel) : that.calendarDayInfoModel != null) {
			view.setCalendarDayInfoModel(calendarDayInfoModel);
		}
		if (isLoadingEnabled != that.isLoadingEnabled) {
			view.setIsLoadingEnabled(isLoadingEnabled);
		}
		if (onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null) {
			view.setOnDayClickListener(onDayClickListener);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CalendarDayViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CalendarDayViewModel_ that = (CalendarDayViewModel_) o;
		// Models are unequal when only one of them carries one of these listeners.
		if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
			return false;
		}
		if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
			return false;
		}
		if (date != null ? !date.equals(that.date) : that.date != null) {
			return false;
		}
		if (calendarDayInfoModel != null ? !calendarDayInfoModel.equals(that.calendarDayInfoModel) : that.calendarDayInfoModel != null) {
			return false;
		}
		if (onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null) {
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
		// The four listener slots always hash as 0.
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		// Each field folds in as 31 * result + h, with null as 0 and booleans as 1 or 0. For
		// example, from r, a null date and a calendarDayInfoModel hashing to 5 give 31r and then
		// 961r + 5.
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
	public String toString() {
		return new StringBuilder("CalendarDayViewModel_{date_SybeVoDate=").append(date)
				.append(", calendarDayInfoModel_SimpleCalendarDayInfoModel=").append(calendarDayInfoModel)
				.append(", onDayClickListener_CalendarOnDayClickListener=").append(onDayClickListener).append(", showDivider_Boolean=")
				.append(showDivider).append(", onClickListener_OnClickListener=").append(onClickListener).append(", isLoading_Boolean=")
				.append(isLoading).append(", isLoadingEnabled_Boolean=").append(isLoadingEnabled).append(", style=").append(style).append("}")
				.append(super.toString()).toString();
	}

	static {
		// Default styles are added to the builder before build() is called, and the result becomes
		// defaultStyle.
		CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder builder = new CalendarDayViewStyleApplier.CalendarDayViewStyleBuilder();
		builder.applyDefaultStyles();
		Style __cacheKey = builder.build();
		defaultStyle = __cacheKey;
	}
}
