package app.reminder;

import android.content.res.Resources;

import com.sybevo.components.reminder.ReminderTimeRow;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.SybeVoTextViewStyle;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@SuppressWarnings("unchecked")
public final class ReminderTimeRowStyler extends StyleApplier<ReminderTimeRow, ReminderTimeRow> {

  public ReminderTimeRowStyler(ReminderTimeRow view) {
    super(view);
  }

  @Override
  public void applyParent(Style s) {
    // Parent attributes are applied by BaseComponentStyleApplier on the same view, which shares
    // debug listener with this styler.
    StyleApplier parentStyler = new BaseComponentStyleApplier(getView());
    parentStyler.setDebugListener(getDebugListener());
    parentStyler.apply(s);
  }

  @Override
  public int[] attributes() {
    // The indexes read in f come from this same AppStyleables array.
    return AppStyleables.ReminderTimeRow;
  }

  @Override
  public void e(Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    Resources res = getView().getContext().getResources();
  }

  @Override
  public void f(Style s, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    Resources res = getView().getContext().getResources();
    // The time and AM/PM text views are styled separately. Each uses its own attribute from the
    // ReminderTimeRow styleable and its own SybeVoTextViewStyle.
    if (a.hasValue(AppStyleables.ReminderTimeRow_timeStyle)) {
      SybeVoTextViewStyle timeStyle = new SybeVoTextViewStyle(getProxy().getTime());
      timeStyle.setDebugListener(getDebugListener());
      timeStyle.apply(a.getStyle(AppStyleables.ReminderTimeRow_timeStyle));
    }

    if (a.hasValue(AppStyleables.ReminderTimeRow_amPmStyle)) {
      SybeVoTextViewStyle amPmStyle = new SybeVoTextViewStyle(getProxy().getAmPmText());
      amPmStyle.setDebugListener(getDebugListener());
      amPmStyle.apply(a.getStyle(AppStyleables.ReminderTimeRow_amPmStyle));
    }

  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {}

  public static final class Builder extends BaseBuilder<Builder, ReminderTimeRowStyler> {
    /**
     * ReminderTimeRowModel builds DEFAULT_STYLE from these defaults, which come from
     * ReminderTimeRow.STYLE_RES.
     */
    public Builder setDefaults() {
      ReminderTimeRow none = ReminderTimeRow.NONE;
      a(ReminderTimeRow.STYLE_RES);
      return this;
    }
  }
}
