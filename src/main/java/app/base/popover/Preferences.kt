package app.base.popover

import d.e.a.a.c
import d.e.a.a.e

/**
 * Values are stored under these string keys, so renaming a key loses what was saved under it.
 */
class Preferences constructor(rxPrefs: e) {

  /**
   * Defaults to -1 until a value is stored, as lastSelectedHabit does.
   */
  val darkMode: c<Int> = rxPrefs.c("preference_dark_mode", -1)

  val showConfettiPref: c<Boolean> = rxPrefs.b("preference_show_confetti", true)

  val dismissDayMarkBottomSheet: c<Boolean> =
    rxPrefs.b("preference_dismiss_day_mark_bottom_sheet", e.c)

  val lastSelectedHabit: c<Int> =
    rxPrefs.c("preference_last_selected_habit", -1)

  val hasSeenFtue: c<Boolean> = rxPrefs.b("preference_has_seen_ftue", e.c)

  val seenWelcome: c<Boolean> = rxPrefs.b("preference_seen_welcome", e.c)

  val showAddWeek: c<Boolean> = rxPrefs.b("preference_show_add_week", true)

  val showChangesAutoSave: c<Boolean> =
    rxPrefs.b("preference_show_changes_auto_save", true)

  val useSybeVoView: c<Boolean> = rxPrefs.b("preference_use_seven_weeks_view", e.c)
}
