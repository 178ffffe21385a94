/*
 * Runnable that checks in the background that a ReminderTimeRowModel's style sets the same
 * attributes as its DEFAULT_STYLE, and reports the row's adapter position if it does not.
 */
package app.reminder;

import com.sybevo.components.reminder.ReminderTimeRow;

import com.airbnb.paris.StyleApplierUtils;

public class ReminderTimeRowStyleCheck implements Runnable {
  /**
   * All three fields are final and set once in the constructor, since the check reads them on a
   * pool thread after binding has moved on.
   */
  public final ReminderTimeRowModel model;
  public final ReminderTimeRow row;
  public final int position;

  public ReminderTimeRowStyleCheck(ReminderTimeRowModel model, ReminderTimeRow row, int position) {
    this.model = model;
    this.row = row;
    this.position = position;
  }

  @Override
  public void run() {
    try {
      // A mismatch raises AssertionError, which is rethrown as IllegalStateException carrying the
      // position and the original message.
      StyleApplierUtils.Companion.assertSameAttributes(new ReminderTimeRowStyler(row), model.style, ReminderTimeRowModel.DEFAULT_STYLE);
    } catch (AssertionError e) {
      throw new IllegalStateException(
          "ReminderTimeRowModel_ model at position " + position + " has an invalid style:\n\n" + e);
    }
  }
}
