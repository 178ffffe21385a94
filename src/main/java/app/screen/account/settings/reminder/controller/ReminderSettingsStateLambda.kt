package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.MvRxState
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsFragment
import d.b.a.z

/**
 * Ignores the emitted state: every emission casts the holder's view to z and calls v on it.
 */
class ReminderSettingsStateLambda(val stateHolder: ReminderSettingsFragment.ReminderSettingsStateHolder) : (MvRxState) -> Unit {
   override fun invoke(it: MvRxState) {
      (stateHolder.view as z).v()
   }
}
