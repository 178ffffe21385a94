/*
 * Returns a copy of the settings state with firstDayOfWeek replaced by the given Async result, and
 * the other fields unchanged.
 */
package app.settings.app.preferences

import com.airbnb.mvrx.Async
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState

object FirstDayOfWeekReducer : Function2<AppSettingsState, Async<Int>, AppSettingsState> {

    override operator fun invoke(state: AppSettingsState, async: Async<Int>)
        = state.copy(firstDayOfWeek = async)

}
