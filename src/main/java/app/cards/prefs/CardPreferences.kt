package app.cards.prefs

import d.e.a.a.e

class CardPreferences(
    rxPrefs: e
) {
    init {
        // Return value is discarded, unlike the property initializers below.
        rxPrefs.b("preference_any_card_swiped", true)
    }

    val streakDismissed = rxPrefs.d("preference_streak_dismissed", "never")
    val reviewDismissed = rxPrefs.d("preference_review_dismissed", "never")
    val engagedReview = rxPrefs.b("preference_engaged_review", false)
}
