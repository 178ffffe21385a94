package app.reminder;

import android.content.res.Resources;

import com.sybevo.components.reminder.ReminderTimeRow;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.SybeVoTextViewStyle;
import d.b.d.i;
import d.b.d.p.f;

@SuppressWarnings("unchecked")
public final class ReminderTimeRowStyler extends i<ReminderTimeRow, ReminderTimeRow> {

  public ReminderTimeRowStyler(ReminderTimeRow view) {
    super(view);
  }

  @Override
  public void c(f s) {
    // Parent attributes are applied by BaseComponentStyleApplier on the same view, which shares
    // a_5 with this styler.
    i parentStyler = new BaseComponentStyleApplier(c_4);
    parentStyler.a_5 = a_5;
    parentStyler.b(s);
  }

  @Override
  public int[] d() {
    // The indexes read in f come from this same AppStyleables array.
    return AppStyleables.ReminderTimeRow;
  }

  @Override
  public void e(f s, d.b.d.q.f a) {
    Resources res = c_4.getContext().getResources();
  }

  @Override
  public void f(f s, d.b.d.q.f a) {
    Resources res = c_4.getContext().getResources();
    // The time and AM/PM text views are styled separately. Each uses its own attribute from the
    // ReminderTimeRow styleable and its own SybeVoTextViewStyle.
    if (a.o(AppStyleables.ReminderTimeRow_timeStyle)) {
      SybeVoTextViewStyle timeStyle = new SybeVoTextViewStyle(b_4.getTime());
      timeStyle.a_5 = a_5;
      timeStyle.b(a.m(AppStyleables.ReminderTimeRow_timeStyle));
    }

    if (a.o(AppStyleables.ReminderTimeRow_amPmStyle)) {
      SybeVoTextViewStyle amPmStyle = new SybeVoTextViewStyle(b_4.getAmPmText());
      amPmStyle.a_5 = a_5;
      amPmStyle.b(a.m(AppStyleables.ReminderTimeRow_amPmStyle));
    }

  }

  public static abstract class BaseBuilder<B extends BaseBuilder<B, A>, A extends i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {}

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
