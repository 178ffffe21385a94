package app.screen.account.settings.reminder.controller

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

/**
 * Ignores the emitted state: every emission redraws the holder's view.
 */
class ReminderSettingsStateLambda(val stateHolder: MvRxView) : (MvRxState) -> Unit {
   override fun invoke(it: MvRxState) {
      stateHolder.postInvalidate()
   }
}
