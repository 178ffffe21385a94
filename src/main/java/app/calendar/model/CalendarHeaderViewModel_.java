/*
 * Supplies an Epoxy model for the calendar header row, built in code as a full-width, wrap-height
 * CalendarHeaderView. The row shows a start and end date with fallback texts, a divider, a loading
 * state and a Paris style. The full bind pushes each bound field to the view, while the
 * two-argument bind pushes only what differs from the previous model. handlePostBind then reads
 * the dates and default texts back from the view to fill the start text, end text and separator.
 * handlePreBind queues CalendarHeaderStyleApplyTask when the view's saved style differs from the
 * model's style.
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.paris.styles.Style;
import com.airbnb.viewmodeladapter.R;
import androidx.core.view.ViewKt;
import app.util.TextViewExtensionsKt;
import com.sybevo.primitives.data.date.SybeVoDate;
import com.sybevo.primitives.views.SybeVoTextView;

import java.util.BitSet;
import java.util.Objects;

import kotlin.text.StringsKt;

public class CalendarHeaderViewModel_ extends EpoxyModel<CalendarHeaderView> implements GeneratedModel<CalendarHeaderView>, CalendarHeaderModelMarker {

	public static final Style defaultStyle;

	public OnModelBoundListener<CalendarHeaderViewModel_, CalendarHeaderView> onModelBoundListener;

	public OnModelUnboundListener<CalendarHeaderViewModel_, CalendarHeaderView> onModelUnboundListener;

	public OnModelVisibilityStateChangedListener<CalendarHeaderViewModel_, CalendarHeaderView> onModelVisibilityStateChangedListener;

	public OnModelVisibilityChangedListener<CalendarHeaderViewModel_, CalendarHeaderView> onModelVisibilityChangedListener;

	/**
	 * Setters mark bit 0 for startDate, bit 1 for endDate and bit 2 for defaultStartText.
	 */
	public final BitSet assignedAttributes = new BitSet(9);

	public SybeVoDate startDate = null;

	public SybeVoDate endDate = null;

	/**
	 * The text is resolved with the view's context in bind, so a resource id set through
	 * defaultStartTextRes is only looked up once a view exists.
	 */
	public StringAttributeData defaultStartText = new StringAttributeData(null);

	public StringAttributeData defaultEndText = new StringAttributeData(null);

	public boolean showDivider = false;

	public View.OnClickListener onClickListener = null;

	public boolean isLoading = false;

	public boolean isLoadingEnabled = true;

	/**
	 * All models share the defaultStyle instance built in the static block until style is
	 * reassigned.
	 */
	public Style style = defaultStyle;

	@Override
	public void bind(CalendarHeaderView view) {
		// The saved-style tag lets a recycled view that already has this style skip the Paris
		// applier.
		if(!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			new CalendarHeaderStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		// bind only stores the dates and default texts on the view; handlePostBind reads them back
		// and chooses the strings that are shown.
		view.setStartDate(startDate);
		view.setOnClickListener(onClickListener);
		view.showDivider = showDivider;
		view.invalidate();
		view.setIsLoading(isLoading);
		// Each default text is resolved to a String with the view's context on every full bind.
		view.setDefaultEndText(defaultEndText.toString(view.getContext()));
		view.setEndDate(endDate);
		view.setIsLoadingEnabled(isLoadingEnabled);
		view.setDefaultStartText(defaultStartText.toString(view.getContext()));
	}

	@Override
	public void unbind(CalendarHeaderView view) {
		// Only the click listener is cleared; dates and texts stay on the view until the next bind
		// overwrites them.
		view.setOnClickListener(null);
	}

	@Override
	public int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public View buildView(ViewGroup parent) {
		View result = new CalendarHeaderView(parent.getContext());
		// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the header spans its parent
		// and is as tall as its content.
		result.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
		return result;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// The header takes every span of its row, e.g. 7 of 7.
		return totalSpanCount;
	}

	@Override
	public int getViewType() {
		return 0;
	}

	public CalendarHeaderModelMarker defaultStartTextRes(int resourceId) {
		this.onMutation();
		assignedAttributes.set(2);
		StringAttributeData startText = this.defaultStartText;
		// A null args array stores the resource id with no format arguments, so bind later shows
		// that resource's plain string.
		startText.setValue(resourceId, (Object[])null);
		return this;
	}

	public CalendarHeaderModelMarker endDate(SybeVoDate endDate) {
		assignedAttributes.set(1);
		onMutation();
		this.endDate = endDate;
		return this;
	}

	public CalendarHeaderModelMarker withId(CharSequence key) {
		// The key only becomes the model's Epoxy id.
		super.id(key);
		return this;
	}

	public CalendarHeaderModelMarker startDate(SybeVoDate startDate) {
		assignedAttributes.set(0);
		onMutation();
		this.startDate = startDate;
		return this;
	}

	@Override
	public EpoxyModel<CalendarHeaderView> id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, CalendarHeaderView view, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
			// The task gets this model, the view and the position, and runs on AsyncTask's shared
			// pool so binding is not held up.
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new CalendarHeaderStyleApplyTask(this, view, position));
		}
	}

	@Override
	public void handlePostBind(CalendarHeaderView view, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
		// Each side shows its formatted date, or its default text when there is none.
		SybeVoTextView startTextView = view.getStartDateText();
		// The date comes from the view, not the model, so this relies on bind having just pushed
		// this model's values.
		SybeVoDate start = view.getStartDate();
		CharSequence startText = view.getDefaultStartText();
		if (start != null) {
			// The pattern "MMM d" asks for an abbreviated month and the day in the default locale,
			// e.g. "Mar 5" in English; a null result keeps the default text.
			String formatted = SybeVoDate.CREATOR.format(start, "MMM d", java.util.Locale.getDefault());
			if (formatted != null) {
				startText = formatted;
			}
		}
		TextViewExtensionsKt.setTextOrGone(startTextView, startText);
		SybeVoTextView endTextView = view.getEndDateText();
		SybeVoDate end = view.getEndDate();
		CharSequence endText = view.getDefaultEndText();
		if (end != null) {
			String formatted = SybeVoDate.CREATOR.format(end, "MMM d", java.util.Locale.getDefault());
			if (formatted != null) {
				endText = formatted;
			}
		}
		TextViewExtensionsKt.setTextOrGone(endTextView, endText);
		// The separator is only shown when the end side has text.
		SybeVoTextView separatorView = view.getDateSeparator();
		// The end text is read back from its text view after setTextOrGone, and isBlank also
		// treats whitespace as empty. For example, "  " hides the separator, while a formatted end
		// date shows it.
		CharSequence shownEndText = view.getEndDateText().getText();
		ViewKt.setVisible(separatorView, !(shownEndText == null || StringsKt.isBlank(shownEndText)));
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void bind(CalendarHeaderView view, EpoxyModel<?> previouslyBoundModel) {
		if (!(previouslyBoundModel instanceof CalendarHeaderViewModel_)) {
			bind(view);
			return;
		}
		CalendarHeaderViewModel_ that = (CalendarHeaderViewModel_) previouslyBoundModel;
		// Only fields that differ from the previous model reach the view, and style is compared
		// with the previous model rather than the view's tag.
		if (!Objects.equals(style, that.style)) {
			new CalendarHeaderStyleApplier(view).apply(style);
			view.setTag(R.id.epoxy_saved_view_style, style);
		}
		if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
			view.setStartDate(startDate);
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
		if (defaultEndText != null ? !defaultEndText.equals(that.defaultEndText) : that.defaultEndText != null) {
			// StringAttributeData is compared with equals, and a changed text is resolved again
			// with the view's context.
			view.setDefaultEndText(defaultEndText.toString(view.getContext()));
		}
		if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
			view.setEndDate(endDate);
		}
		if (isLoadingEnabled != that.isLoadingEnabled) {
			view.setIsLoadingEnabled(isLoadingEnabled);
		}
		if (defaultStartText != null ? !defaultStartText.equals(that.defaultStartText) : that.defaultStartText != null) {
			view.setDefaultStartText(defaultStartText.toString(view.getContext()));
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CalendarHeaderViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		CalendarHeaderViewModel_ that = (CalendarHeaderViewModel_) o;
		// A model that carries any of these listeners never equals this one.
		if (that.onModelBoundListener != null) {
			return false;
		}
		if (that.onModelUnboundListener != null) {
			return false;
		}
		if (that.onModelVisibilityStateChangedListener != null) {
			return false;
		}
		if (that.onModelVisibilityChangedListener != null) {
			return false;
		}
		if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
			return false;
		}
		if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) {
			return false;
		}
		if (defaultStartText != null ? !defaultStartText.equals(that.defaultStartText) : that.defaultStartText != null) {
			return false;
		}
		if (defaultEndText != null ? !defaultEndText.equals(that.defaultEndText) : that.defaultEndText != null) {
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
		// Fields fold in as 31 * result + h, with null as 0. For example, from r, a null startDate
		// and an endDate hashing to 9 give 31r and then 961r + 9.
		result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
		result = 31 * result + (defaultStartText != null ? defaultStartText.hashCode() : 0);
		result = 31 * result + (defaultEndText != null ? defaultEndText.hashCode() : 0);
		result = 31 * result + (showDivider ? 1 : 0);
		result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
		result = 31 * result + (isLoading ? 1 : 0);
		result = 31 * result + (isLoadingEnabled ? 1 : 0);
		result = 31 * result + (style != null ? style.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return new StringBuilder("CalendarHeaderViewModel_{startDate_SybeVoDate=").append(startDate)
				.append(", endDate_SybeVoDate=").append(endDate).append(", defaultStartText_StringAttributeData=")
				.append(defaultStartText).append(", defaultEndText_StringAttributeData=").append(defaultEndText).append(", showDivider_Boolean=")
				.append(showDivider).append(", onClickListener_OnClickListener=").append(onClickListener).append(", isLoading_Boolean=")
				.append(isLoading).append(", isLoadingEnabled_Boolean=").append(isLoadingEnabled).append(", style=").append(style).append("}")
				.append(super.toString()).toString();
	}

	static {
		CalendarHeaderStyleApplier.CalendarHeaderStyleBuilder builder = new CalendarHeaderStyleApplier.CalendarHeaderStyleBuilder();
		// Nothing is added to the builder before build(), unlike the day model's default style.
		Style __cacheKey = builder.build();
		defaultStyle = __cacheKey;
	}
}
