package com.sybevo.primitives.modal.popover

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Closes the popover when the scrim around it is tapped and, when swipe is enabled, dismisses it
 * when it is dragged down past a third of its height. A shorter drag lets it slide back.
 */
class PopoverBehavior<V : View>(context: Context, private val swipeEnabled: Boolean) :
    CoordinatorLayout.Behavior<V>() {

    /**
     * Called when the popover was swiped away.
     */
    var onDismiss: () -> Unit = {}

    /**
     * Called when a tap outside of the popover ends outside of it.
     */
    var onClose: () -> Unit = {}

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downOutside = false
    private var dragging = false

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = false
                downOutside = !parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())
                return downOutside
            }
            MotionEvent.ACTION_MOVE -> if (swipeEnabled && !downOutside && ev.y - downY > touchSlop) {
                dragging = true
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) {
                child.translationY = (ev.y - downY).coerceAtLeast(0f)
            }
            MotionEvent.ACTION_UP -> {
                if (downOutside) {
                    if (!parent.isPointInChildBounds(child, ev.x.toInt(), ev.y.toInt())) {
                        onClose()
                    }
                } else if (dragging) {
                    if (child.translationY > child.height / 3f) {
                        onDismiss()
                    } else {
                        child.animate().translationY(0f)
                    }
                }
                downOutside = false
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    child.animate().translationY(0f)
                }
                downOutside = false
                dragging = false
            }
        }
        return true
    }
}
