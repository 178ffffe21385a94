/*
 * Applies Paris styles to a DateDescriptionRow: base component attributes go through
 * BaseComponentStyleApplier, and each of the row's own styleable attributes holds a nested style
 * for one child view. processStyleableFields hands every nested style that is present to an
 * applier for that child, which shares this applier's debug listener. The builders let callers put
 * nested styles under those same attribute keys and add the bold layout as defaults.
 */
package app.cards.daterow;

import app.cards.R;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.AppImageViewStyle;
import app.ui.text.AppTextViewStyle;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import android.view.ViewStyleApplier;

public final class DateDescriptionRowStyleApplier extends StyleApplier<DateDescriptionRow,DateDescriptionRow> {
  public DateDescriptionRowStyleApplier(DateDescriptionRow view) {
    super(view);
  }

  @Override
  public void applyParent(Style style) {
    // The parent applier receives the same Style and view, so base component attributes in it
    // reach this row.
    BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  @Override
  public int[] attributes() {
    // Indexes such as DateDescriptionRow_titleStyle below are positions in this array.
    return R.styleable.DateDescriptionRow;
  }

  @Override
  public void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each block runs only when the style sets that attribute, so a child that is left out keeps
    // its current look; each child gets a fresh applier of its own type.
    if(a.hasValue(R.styleable.DateDescriptionRow_titleStyle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getTitle());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.DateDescriptionRow_titleStyle));
    }
    if(a.hasValue(R.styleable.DateDescriptionRow_subtitleStyle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getSubtitle());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.DateDescriptionRow_subtitleStyle));
    }
    if(a.hasValue(R.styleable.DateDescriptionRow_calendarCircleBackground)) {
      // The calendar circle background is styled as a plain View.
      ViewStyleApplier subApplier = new ViewStyleApplier(getProxy().getCalendarCircleBackground());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.DateDescriptionRow_calendarCircleBackground));
    }
    if(a.hasValue(R.styleable.DateDescriptionRow_calendarDayTitle)) {
      AppTextViewStyle subApplier = new AppTextViewStyle(getProxy().getCalendarDayTitle());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.DateDescriptionRow_calendarDayTitle));
    }
    if(a.hasValue(R.styleable.DateDescriptionRow_calendarDayIcon)) {
      AppImageViewStyle subApplier = new AppImageViewStyle(getProxy().getCalendarDayIcon());
      subApplier.setDebugListener(getDebugListener());
      subApplier.apply(a.getStyle(R.styleable.DateDescriptionRow_calendarDayIcon));
    }
  }

  public static final class DateDescriptionRowStyleApplierBuilder extends BaseDateDescriptionRowStyleApplierBuilder<DateDescriptionRowStyleApplierBuilder, DateDescriptionRowStyleApplier> {
    /**
     * Adds the bold layout style resource; DateDescriptionRowModel.useDefaultStyle builds its
     * cached style from this.
     */
    public DateDescriptionRowStyleApplierBuilder applyDefaults() {
    add(DateDescriptionRow.Companion.getLayoutStyleBoldRes());
    return this;
  }
  }

  public abstract static class BaseDateDescriptionRowStyleApplierBuilder<B extends BaseDateDescriptionRowStyleApplierBuilder<B,A>,A extends StyleApplier<?,?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A> {
    public B calendarCircleBackground(int resId) {
      // Stores resId under the attribute id found at that index, the key processStyleableFields
      // reads back; the unchecked cast returns the concrete builder so calls chain.
      getBuilder().putStyle(R.styleable.DateDescriptionRow[R.styleable.DateDescriptionRow_calendarCircleBackground], resId);
      return (B) this;
    }

    public B calendarDayTitle(int resId) {
      getBuilder().putStyle(R.styleable.DateDescriptionRow[R.styleable.DateDescriptionRow_calendarDayTitle], resId);
      return (B) this;
    }

    public B calendarDayIcon(int resId) {
      getBuilder().putStyle(R.styleable.DateDescriptionRow[R.styleable.DateDescriptionRow_calendarDayIcon], resId);
      return (B) this;
    }
  }
}
