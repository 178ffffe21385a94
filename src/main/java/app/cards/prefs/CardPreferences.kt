/*
 * Exposes card settings as RxSharedPreferences Preference objects, each bound to its key and
 * default: both strings default to "never", engaged review to false.
 */
package app.cards.prefs

import com.f2prateek.rx.preferences2.RxSharedPreferences

class CardPreferences(
    rxPrefs: RxSharedPreferences
) {
    init {
        rxPrefs.getBoolean("preference_any_card_swiped", true)
    }

    val streakDismissed = rxPrefs.getString("preference_streak_dismissed", "never")
    val reviewDismissed = rxPrefs.getString("preference_review_dismissed", "never")
    val engagedReview = rxPrefs.getBoolean("preference_engaged_review", false)
}
