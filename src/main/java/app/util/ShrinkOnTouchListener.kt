/*
 * Shrinks the target view on press and animates it back to full size on release or cancel,
 * returning false so that normal touch handling still runs.
 */
package app.util

import android.view.MotionEvent
import android.view.View

class ShrinkOnTouchListener(private val view: View,
                            private val scale: Float) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.scaleAnimator().scaleX(scale).scaleY(scale)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.resetScale()
            }
        }
        return false
    }
}
