/*
 * A row with a clear button and a save button. Each setter passes text, a click listener or the
 * enabled flag straight to one of the two buttons, and the companion offers a default style and a
 * style without elevation.
 */
package app.calendar.footer

import android.content.Context
import android.view.View
import androidx.annotation.StyleRes
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import com.sybevo.primitives.views.SybeVoButton

class CalendarFooterView(
    context: Context
) : BaseRow(context, null, 0) {

    /**
     * Resolved in the property initializer, which runs after BaseRow's constructor, so the layout
     * from getLayoutId must already contain this id by then.
     */
    val clearButton: SybeVoButton = findViewById(ViewIds.clear_button)
    val saveButton: SybeVoButton = findViewById(ViewIds.save_button)

    override fun getLayoutId(): Int = CardLayouts.calendar_footer_view

    fun setClearButtonText(clearButtonText: CharSequence) {
        clearButton.text = clearButtonText
    }

    fun setClearButtonOnClickListener(listener: View.OnClickListener?) {
        clearButton.setOnClickListener(listener)
    }

    fun setClearButtonEnabled(enabled: Boolean) {
        clearButton.isEnabled = enabled
    }

    fun setSaveButtonText(saveButtonText: CharSequence) {
        saveButton.text = saveButtonText
    }

    fun setSaveButtonOnClickListener(listener: View.OnClickListener?) {
        saveButton.setOnClickListener(listener)
    }

    fun setSaveButtonEnabled(enabled: Boolean) {
        saveButton.isEnabled = enabled
    }

    companion object {
        /**
         * The default style; layoutStyleNoElevationRes below is the same footer without elevation.
         */
        @StyleRes
        val layoutStyleRes = StyleIds.CalendarFooterView

        @StyleRes
        val layoutStyleNoElevationRes = StyleIds.CalendarFooterView_NoElevation
    }
}
