/*
 * Styles a DaySelectionRow only through the base component attributes, which applyParent applies
 * to the row itself. No child views are styled and no row-specific attribute is set, though the
 * DaySelectionRow styleable array is declared. useDefaults adds DaySelectionRow.STYLEABLE_ROOT,
 * which DaySelectionRowModel builds into DEFAULT_STYLE and into every style made by setStyle.
 */
package app.calendar.model.selection;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;

import com.airbnb.paris.StyleApplier;

public final class DaySelectionRowStyler extends StyleApplier<DaySelectionRow, DaySelectionRow> {
	public DaySelectionRowStyler(DaySelectionRow view) {
		super(view);
	}

	@Override
	public void applyParent(com.airbnb.paris.styles.Style style) {
		StyleApplier baseApplier = new BaseComponentStyleApplier(getView());
		baseApplier.setDebugListener(getDebugListener());
		baseApplier.apply(style);
	}

	@Override
	public int[] attributes() {
		// Declared array; neither attribute hook reads an entry from it.
		return AppStyleables.DaySelectionRow;
	}

	@Override
	public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
		getView().getContext().getResources();
	}

	@Override
	public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
		getView().getContext().getResources();
	}

	public static abstract class DaySelectionRowStylerBaseBuilder<B extends DaySelectionRowStylerBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
	}

	public static final class DaySelectionRowStylerBuilder extends DaySelectionRowStylerBaseBuilder<DaySelectionRowStylerBuilder, DaySelectionRowStyler> {
		public DaySelectionRowStylerBuilder() {
			super();
		}

		/** Adds the view's default style. */
		public DaySelectionRowStylerBuilder useDefaults() {
			add(DaySelectionRow.STYLEABLE_ROOT);
			return this;
		}

	}
}
