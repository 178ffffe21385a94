/*
 * Holds three boolean flags in the shared preferences, each read and written through an
 * RxSharedPreferences Preference that yields false while its key has never been set.
 */
package app.billing

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

class BillingPreferences(rxPrefs: RxSharedPreferences) {

  val debugForcePremium: Preference<Boolean> = rxPrefs.getBoolean("preference_force_premium", false)

  val hasEnteredDiscountCode: Preference<Boolean> =
    rxPrefs.getBoolean("preference_discount_code", false)

  val hasSharedApp: Preference<Boolean> = rxPrefs.getBoolean("preference_shared_app", false)
}
