/*
 * Text-change callback that saves a reminder's message through the AlarmUpdater for the stored
 * index.
 */
package app.reminder

import app.alarm.model.Alarm
import app.alarm.model.AlarmUpdater
import app.textfield.base.TextInputView

internal class TitleUpdater(
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") showTitleAsLink: Boolean,
    @Suppress("UNUSED_PARAMETER") reminder: Alarm,
    private val callback: AlarmUpdater
) : (TextInputView, CharSequence?) -> Unit {

    /**
     * Whitespace-only text is stored as null, which clears the message. A null stays null, and any
     * other text is passed on as it is, including leading and trailing spaces.
     */
    override fun invoke(view: TextInputView, text: CharSequence?) =
            callback.setMessage(index, text?.let { if (it.isBlank()) null else it })
}
