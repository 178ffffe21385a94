/*
 * Click listener that flips the vibrate setting. It always sends the inverse of the enabled value
 * captured at construction.
 */
package app.reminder

import android.content.Context
import android.view.View
import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater

internal class ToggleClickListener(
    private val itemId: Int,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") repeat: Boolean,
    private val listener: AlarmUpdater,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") previewOptions: Int,
    @Suppress("UNUSED_PARAMETER") reminder: Alarm
) : View.OnClickListener {
    /**
     * Example: with enabled = true, every click calls setVibrate(itemId, false). The listener must
     * be rebuilt with the new value, or further clicks repeat that same value.
     */
    override fun onClick(view: View) = listener.setVibrate(this.itemId, !this.enabled)
}
