/*
 * Click listener for a reminder action. Every click passes the stored item id and the action's
 * time string to the callback, whichever view was clicked.
 */
package app.reminder

import android.view.View
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

internal class ActionClickListener(
    private val itemId: Int,
    private val action: Alarm,
    @Suppress("UNUSED_PARAMETER") showNoUserColor: Boolean,
    private val callback: (Int, String) -> Unit,
    @Suppress("UNUSED_PARAMETER") listener: AlarmUpdater
) : View.OnClickListener {
    override fun onClick(view: View) = callback(itemId, action.time)
}
