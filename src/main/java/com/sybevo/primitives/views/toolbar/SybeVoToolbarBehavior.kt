/*
 * Is an AppBarLayout behavior that caches whether the RecyclerView has items that are not
 * completely visible. That flag is recomputed in onStartNestedScroll and then gates both nested
 * scrolling and touch interception, while flings are never handled.
 */
package com.sybevo.primitives.views.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout

/**
 * Lets the app bar take part in nested scrolling only while the scrolling RecyclerView
 * has items that are not completely visible.
 */
class SybeVoToolbarBehavior(context: Context, attributeSet: AttributeSet) : AppBarLayout.Behavior(context, attributeSet) {

    /**
     * The flag is recomputed only when the adapter's item count changes; if the count stays the
     * same, the cached answer is reused.
     */
    private var lastItemCount: Int = 0
    private var hasMoreItems = false


    override fun onStartNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        if (directTargetChild is RecyclerView) {
            val adapter = directTargetChild.adapter
            if (adapter != null) {
                if (adapter.itemCount != lastItemCount) {
                    hasMoreItems = false
                    lastItemCount = adapter.itemCount
                    val layoutManager = directTargetChild.layoutManager
                    if (layoutManager != null) {
                        val bottomCompletelyVisibleItemPosition: Int = if (layoutManager is LinearLayoutManager) {
                            // -1 means no item is fully visible, so -1 < lastItemCount - 1 yields true.
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        } else if (layoutManager is StaggeredGridLayoutManager) {
                            val into = layoutManager.findLastCompletelyVisibleItemPositions(null)
                            // The highest position across all spans is checked.
                            into.maxOrNull() ?: -1
                        } else {
                            // For other layout managers 0 is used, so any list with two or more
                            // items counts as having more items.
                            0
                        }
                        // Example: with 10 items, a last completely visible position of 9 gives 9
                        // < 9, which is false, so the app bar stays put; a position of 6 gives
                        // true.
                        hasMoreItems = bottomCompletelyVisibleItemPosition < lastItemCount - 1
                    }
                }
            } else {
                hasMoreItems = false
            }
        } else {
            hasMoreItems = false
        }
        // super is consulted only when the flag is true.
        return hasMoreItems && super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        return hasMoreItems && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedFling(parent: CoordinatorLayout, child: AppBarLayout, target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // Returns false without calling super, so this behavior never consumes a fling.
        return false
    }
}
