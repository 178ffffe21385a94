/*
 * Exposes stored settings as reactive preferences from one RxSharedPreferences, each under a fixed
 * key with a default used while nothing is stored.
 */
package app.base.popover

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The key string, not the property name, picks the stored value, so changing a key hides values
 * saved under the old one and returns the default instead.
 */
class Preferences constructor(rxPrefs: RxSharedPreferences) {

  /**
   * Defaults to -1 while no mode has been stored.
   */
  val darkMode: Preference<Int> = rxPrefs.getInteger("preference_dark_mode", -1)

  val showConfettiPref: Preference<Boolean> = rxPrefs.getBoolean("preference_show_confetti", true)

  val dismissDayMarkBottomSheet: Preference<Boolean> =
    rxPrefs.getBoolean("preference_dismiss_day_mark_bottom_sheet", false)

  /**
   * Defaults to -1 while no habit has been stored.
   */
  val lastSelectedHabit: Preference<Int> =
    rxPrefs.getInteger("preference_last_selected_habit", -1)

  val hasSeenFtue: Preference<Boolean> = rxPrefs.getBoolean("preference_has_seen_ftue", false)

  val seenWelcome: Preference<Boolean> = rxPrefs.getBoolean("preference_seen_welcome", false)

  val showAddWeek: Preference<Boolean> = rxPrefs.getBoolean("preference_show_add_week", true)

  val showChangesAutoSave: Preference<Boolean> =
    rxPrefs.getBoolean("preference_show_changes_auto_save", true)

  val useSybeVoView: Preference<Boolean> = rxPrefs.getBoolean("preference_use_seven_weeks_view", false)
}
