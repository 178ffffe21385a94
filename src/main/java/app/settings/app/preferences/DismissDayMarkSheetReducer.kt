/*
 * Returns a copy of the settings state with dismissDayMarkBottomSheet replaced by the given Async
 * result, and every other field unchanged.
 */
package app.settings.app.preferences

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState

object DismissDayMarkSheetReducer : Function2<AppSettingsState, Async<Boolean>, AppSettingsState> {

    override operator fun invoke(state: AppSettingsState, async: Async<Boolean>)
        = state.copy(dismissDayMarkBottomSheet = async)

}
