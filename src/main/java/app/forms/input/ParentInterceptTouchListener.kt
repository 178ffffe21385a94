/*
 * Stops the parent from intercepting touches during a gesture on the view and releases it on
 * ACTION_UP; returns false, so the view still handles the event.
 */
package app.forms.input

import android.view.MotionEvent
import android.view.View

object ParentInterceptTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP ->
                view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}
