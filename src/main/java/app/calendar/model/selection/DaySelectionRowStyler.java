package app.calendar.model.selection;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;

import d.b.d.i;

/**
 * Styles a DaySelectionRow with base component attributes only. e and f apply nothing specific to
 * the row.
 */
public final class DaySelectionRowStyler extends i<DaySelectionRow, DaySelectionRow> {
	public DaySelectionRowStyler(DaySelectionRow view) {
		super(view);
	}

	@Override
	public void c(d.b.d.p.f style) {
		i baseApplier = new BaseComponentStyleApplier(c_4);
		baseApplier.a_5 = a_5;
		baseApplier.b(style);
	}

	@Override
	public int[] d() {
		return AppStyleables.DaySelectionRow;
	}

	@Override
	public void e(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
		c_4.getContext().getResources();
	}

	@Override
	public void f(d.b.d.p.f style, d.b.d.q.f styleAttributes) {
		c_4.getContext().getResources();
	}

	public static abstract class DaySelectionRowStylerBaseBuilder<B extends DaySelectionRowStylerBaseBuilder<B, A>, A extends i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
	}

	public static final class DaySelectionRowStylerBuilder extends DaySelectionRowStylerBaseBuilder<DaySelectionRowStylerBuilder, DaySelectionRowStyler> {
		public DaySelectionRowStylerBuilder() {
			super();
		}

		/** Adds the view's default style. */
		public DaySelectionRowStylerBuilder useDefaults() {
			// DEFAULT_STYLE and setStyle both start from this root style.
			a(DaySelectionRow.STYLEABLE_ROOT);
			return this;
		}

	}
}
