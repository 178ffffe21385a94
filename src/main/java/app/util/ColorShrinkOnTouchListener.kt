/*
 * Touch feedback that shrinks the target view and tints its background on press, then restores the
 * scale and reverses the tint on release or cancel. The target is the view given to the
 * constructor, which may differ from the touched one.
 */
package app.util

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.R

class ColorShrinkOnTouchListener(private val view: View,
                            private val scale: Float) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.scaleAnimator().scaleX(scale).scaleY(scale)
                view.animateBackgroundColor(
                        ContextCompat.getColor(view.context, R.color.text_primary_transparent),
                        view.context.getColor(R.color.text_primary_transparent_light)
                )
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                view.resetScale()
                view.animateBackgroundColor(
                        ContextCompat.getColor(view.context, R.color.text_primary_transparent_light),
                        view.context.getColor(R.color.text_primary_transparent)
                )
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false
    }
}
