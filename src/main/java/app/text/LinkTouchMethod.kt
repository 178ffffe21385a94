/*
 * Tracks the clickable span under a finger so it can be shown pressed and selected, and lets a
 * release complete a click only if the finger never left that span. The release is handed to
 * LinkMovementMethod, which performs the click.
 */
package app.text

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMethod : LinkMovementMethod() {

    private var activeSpan: ClickableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A down outside any clickable span leaves activeSpan null, so the later release does
            // nothing.
            activeSpan  = findClickableSpan(widget, buffer, event)
            if (activeSpan != null) {
                setSpanPressed(activeSpan, true)
                Selection.setSelection(buffer, buffer.getSpanStart(activeSpan), buffer.getSpanEnd(activeSpan))
            }
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val span = findClickableSpan(widget, buffer, event)
            // Leaving the span cancels the press for the rest of the gesture; moving back onto it
            // does not restore it, since only ACTION_DOWN sets activeSpan.
            if (activeSpan != null && span !== activeSpan) {
                setSpanPressed(activeSpan, false)
                activeSpan = null
                Selection.removeSelection(buffer)
            }
        } else {
            if (activeSpan != null) {
                setSpanPressed(activeSpan, false)
                // let the default handling perform the click on the released span
                super.onTouchEvent(widget, buffer, event)
            }
            activeSpan = null
            Selection.removeSelection(buffer)
        }

        // Every event is reported as handled, including touches that hit no span.
        return true
    }

    private fun findClickableSpan(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        var x = event.x.toInt()
        var y = event.y.toInt()

        // Converts view coordinates to layout coordinates by removing padding and adding scroll
        // before the line and offset are found.
        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())
        val links = buffer.getSpans(off, off, ClickableSpan::class.java)
        return if (links.isNotEmpty()) links[0] else null
    }

    private fun setSpanPressed(span: ClickableSpan?, pressed: Boolean) {
        if (span is LinkSpan) {
            span.isPressed = pressed
        }
    }

    companion object {
        var instance : LinkMovementMethod? = null
    }

}
