/*
 * Epoxy model for a row of selectable days. It creates a DaySelectionRow in code and binds the
 * selected-day list, click listeners, divider and loading flags to it. Setters mark a bit in
 * assignedFlags and call onMutation, and addTo rejects a model whose selected-day list was never
 * set. A fresh bind writes every attribute, while a rebind against a previous DaySelectionRowModel
 * writes only the ones that differ. Styles are applied through DaySelectionRowStyler, with the
 * applied style remembered in a view tag. When the style differs from the view's saved style,
 * handlePreBind schedules DaySelectionRowValidator to check it on a background thread.
 */
package app.calendar.model.selection;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.EpoxyModel;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * The empty OnDayClickListener interface serves here only as the return type of the chained
 * setters.
 */
public class DaySelectionRowModel extends EpoxyModel implements GeneratedModel, OnDayClickListener {
	/**
	 * Built once from DaySelectionRowStyler's defaults. It is both the initial style and the
	 * reference DaySelectionRowValidator checks other styles against.
	 */
	public static final com.airbnb.paris.styles.Style DEFAULT_STYLE;

	static {
		DaySelectionRowStyler.DaySelectionRowStylerBuilder daySelectionRowStyler =
				new DaySelectionRowStyler.DaySelectionRowStylerBuilder();
		daySelectionRowStyler.useDefaults();

		DEFAULT_STYLE = daySelectionRowStyler.build();
	}

	// Tracks which attributes have been assigned
	public final BitSet assignedFlags = new BitSet(7);

	// Attributes
	public DaySelectionClickListener onDayClickListener = null;

	/**
	 * Has no initializer, so it is null until setSelectedDayArray. Calling that setter with null
	 * still sets bit 1 and passes the addTo check.
	 */
	public List<Pair<String, Boolean>> selectedDayArray;

	public boolean showDivider = false;

	public View.OnClickListener onClickListener = null;

	public boolean isLoading = false;

	public boolean isLoadingEnabled = true;

	public com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

	public OnModelBoundListener onModelBoundListener_EpoxyGeneratedModel;
	public OnModelUnboundListener onModelUnboundListener_EpoxyGeneratedModel;
	public OnModelVisibilityChangedListener onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
	public OnModelVisibilityStateChangedListener onModelVisibilityChangedListener_EpoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		addWithDebugValidation(controller);
		// Bit 1 is set only by setSelectedDayArray. Without it this throws, after super.addTo and
		// addWithDebugValidation have already run.
		if (!assignedFlags.get(1)) {
			throw new IllegalStateException("A value is required for setSelectedDayArray");
		}
	}

	@Override
	public void bind(Object object) {
		bindView((DaySelectionRow) object);
	}

	@Override
	public void bind(Object object, EpoxyModel previousModel) {
		DaySelectionRow view = (DaySelectionRow) object;
		if (!(previousModel instanceof DaySelectionRowModel)) {
			bindView(view);
			return;
		}
		DaySelectionRowModel that = (DaySelectionRowModel) previousModel;
		if (!Objects.equals(style, that.style)) {
			new DaySelectionRowStyler(view).apply(style);
			view.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
		}

		if ((onClickListener != null) != (that.onClickListener != null)) {
			view.setOnClickListener(onClickListener);
		} else if (onClickListener != null && !onClickListener.equals(that.onClickListener)) {
			view.setOnClickListener(onClickListener);
		}

		// List.equals compares element by element. So [("Mon", true)] against [("Mon", false)]
		// differs and setSelectedDayArray is called, while a separate but equal list is skipped.
		if ((selectedDayArray != null) != (that.selectedDayArray != null)) {
			view.setSelectedDayArray(selectedDayArray);
		} else if (selectedDayArray != null && !selectedDayArray.equals(that.selectedDayArray)) {
			view.setSelectedDayArray(selectedDayArray);
		}

		if (showDivider != that.showDivider) {
			// showDivider is a plain field on the view, so invalidate is needed to redraw with the
			// new value.
			view.showDivider = showDivider;
			view.invalidate();
		}

		if (isLoading != that.isLoading) {
			view.setIsLoading(isLoading);
		}

		if (isLoadingEnabled != that.isLoadingEnabled) {
			view.setIsLoadingEnabled(isLoadingEnabled);
		}

		if ((onDayClickListener != null) != (that.onDayClickListener != null)) {
			view.setOnDayClickListener(onDayClickListener);
		} else if (onDayClickListener != null && !onDayClickListener.equals(that.onDayClickListener)) {
			view.setOnDayClickListener(onDayClickListener);
		}

	}


	/**
	 * The required setter: bit 1 is what addTo checks.
	 */
	public OnDayClickListener setSelectedDayArray(List<Pair<String, Boolean>> selectedDayArray) {
		assignedFlags.set(1);
		onMutation();
		this.selectedDayArray = selectedDayArray;
		return this;
	}

	/**
	 * Writes every attribute, nulls included, so a reused view keeps nothing from its previous
	 * model. Styling is skipped only when the saved style tag equals style.
	 */
	public void bindView(DaySelectionRow instance) {
		if (!Objects.equals(style, instance.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
			new DaySelectionRowStyler(instance).apply(style);
			instance.setTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style, style);
		}

		instance.setOnClickListener(onClickListener);
		instance.setSelectedDayArray(selectedDayArray);
		instance.showDivider = showDivider;
		instance.invalidate();
		instance.setIsLoading(isLoading);
		instance.setIsLoadingEnabled(isLoadingEnabled);
		instance.setOnDayClickListener(onDayClickListener);
	}

	@Override
	public void unbind(Object object) {
		DaySelectionRow view = (DaySelectionRow) object;
		view.setOnDayClickListener(null);

		view.setOnClickListener(null);
	}

	/**
	 * Sets the Epoxy id from a CharSequence and returns this for chaining.
	 */
	public OnDayClickListener setModelId(CharSequence modelId) {
		super.id(modelId);
		return this;
	}

	/**
	 * Builds a new Style on each call. The builder starts with the defaults, presetStyle then adds
	 * on top of them, and the result replaces style under bit 6.
	 */
	public OnDayClickListener setStyle(StyleBuilderCallback presetStyle) {
		DaySelectionRowStyler.DaySelectionRowStylerBuilder daySelectionRowStyler = (new DaySelectionRowStyler.DaySelectionRowStylerBuilder());
		daySelectionRowStyler.useDefaults();
		presetStyle.buildStyle(daySelectionRowStyler);
		com.airbnb.paris.styles.Style builtStyle = daySelectionRowStyler.build();

		assignedFlags.set(6);
		onMutation();
		this.style = (builtStyle);
		return this;
	}

	@Override
	public View buildView(ViewGroup parent) {
		DaySelectionRow v = new DaySelectionRow(parent.getContext());
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	public void handlePostBind(Object object, int position) {
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
		DaySelectionRow view = (DaySelectionRow) object;
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
		// Validates the style off the main thread when it differs from the one already applied
		if (!Objects.equals(style, view.getTag(com.airbnb.viewmodeladapter.R.id.epoxy_saved_view_style))) {
			AsyncTask.THREAD_POOL_EXECUTOR.execute(new DaySelectionRowValidator(this, view, position));
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof DaySelectionRowModel)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		DaySelectionRowModel that = (DaySelectionRowModel) o;
		if ((onModelBoundListener_EpoxyGeneratedModel == null ? 1 : 0) != (that.onModelBoundListener_EpoxyGeneratedModel == null ? 1 : 0)) {
			return false;
		}
		if ((onModelUnboundListener_EpoxyGeneratedModel == null ? 1 : 0) != (that.onModelUnboundListener_EpoxyGeneratedModel == null ? 1 : 0)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_EpoxyGeneratedModel == null ? 1 : 0) != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null ? 1 : 0) != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
			return false;
		}
		if ((onDayClickListener != null ? !onDayClickListener.equals(that.onDayClickListener) : that.onDayClickListener != null)) {
			return false;
		}
		if ((selectedDayArray != null ? !selectedDayArray.equals(that.selectedDayArray) : that.selectedDayArray != null)) {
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
		// Uses the same fields as equals. The four zero terms scale the base hash by 31^4, that is
		// 923521, before the attributes are mixed in.
		int result = super.hashCode();
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + 0;
		result = 31 * result + (onDayClickListener != null ? onDayClickListener.hashCode() : 0);
		result = 31 * result + (selectedDayArray != null ? selectedDayArray.hashCode() : 0);
		result = 31 * result + (showDivider ? 1 : 0);
		result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
		result = 31 * result + (isLoading ? 1 : 0);
		result = 31 * result + (isLoadingEnabled ? 1 : 0);
		result = 31 * result + (style != null ? style.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "DaySelectionRowModel_{"
				+ "onDayClickListener_OnDayClickListener="
				+ onDayClickListener
				+ ", "
				+ "selectedDayArray_List="
				+ selectedDayArray
				+ ", "
				+ "showDivider_Boolean="
				+ showDivider
				+ ", "
				+ "onClickListener_OnClickListener="
				+ onClickListener
				+ ", "
				+ "isLoading_Boolean="
				+ isLoading
				+ ", "
				+ "isLoadingEnabled_Boolean="
				+ isLoadingEnabled
				+ ", "
				+ "style="
				+ style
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
