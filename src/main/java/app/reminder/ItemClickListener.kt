/*
 * Click listener that removes a single item. Each click on the view calls remove on the
 * AlarmUpdater with the stored item id. A second click calls remove again with the same id.
 */
package app.reminder

import android.content.Context
import android.view.View
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

internal class ItemClickListener(
    private val itemId: Int,
    @Suppress("UNUSED_PARAMETER") withAutoAnimations: Boolean,
    @Suppress("UNUSED_PARAMETER") showPreviousReminders: Boolean,
    private val listener: AlarmUpdater,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") attendeeCount: Int,
    @Suppress("UNUSED_PARAMETER") action: Alarm

) : View.OnClickListener {
    override fun onClick(view: View) = listener.remove(this.itemId)
}
