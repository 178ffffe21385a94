/*
 * A horizontal card list that only accepts SwipeCardsLayoutManager. It installs its own manager
 * when an adapter arrives, and it attaches SwipeSnapHelper and turns off over-scroll once built.
 * It moves SwipeCardsAdapterObserver from the old adapter to the new one, and passes
 * swipeCardListener on to its manager. Each intercept check first tells the parent not to take
 * over the touch stream.
 */
package com.sybevo.components.card.swipecards.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyRecyclerView

class SwipeCardRecyclerView : EpoxyRecyclerView {

  /**
   * The setter also hands the listener to the internal manager, so callbacks reach it without a
   * separate call.
   */
  var swipeCardListener: SwipeCardsCallback? = null
    set(value) {
      field = value
      swipeCardsLayoutManager.listener = value
    }

  private val adapterDataObserver =
    SwipeCardsAdapterObserver(this)

  private val swipeCardsLayoutManager = SwipeCardsLayoutManager()

  /**
   * This is null until a SwipeCardsLayoutManager is installed, which setAdapter or
   * createLayoutManager may do.
   */
  val swipeCardLayoutManager: SwipeCardsLayoutManager?
    get() = layoutManager as? SwipeCardsLayoutManager

  constructor(context: Context, attrs: AttributeSet?) : super(
    context,
    attrs,
    0
  ) {
    SwipeSnapHelper().attachToRecyclerView(this)
    overScrollMode = View.OVER_SCROLL_NEVER
  }

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
      swipeCardLayoutManager?.let { layoutManager ->
        val x = ev.x
        val y = ev.y
        val state = layoutManager.state
        if (state.currentPosition < layoutManager.itemCount) {
          val topCard = layoutManager.findViewByPosition(state.currentPosition)
          if (topCard != null) {
            val top = topCard.top
          }
        }
      }
    }
    // Keep the parent from taking over the swipe gestures
    parent.requestDisallowInterceptTouchEvent(true)
    return super.onInterceptTouchEvent(ev)
  }

  /**
   * The manager is installed before the adapter is attached, so layout never runs with a different
   * manager or without one.
   */
  override fun setAdapter(newAdapter: Adapter<*>?) {
    if (layoutManager == null) {
      layoutManager = swipeCardsLayoutManager
    }

    // The observer leaves the old adapter before it joins the new one, so it is never registered
    // twice and never hears from a replaced adapter.
    adapter?.let {
      it.unregisterAdapterDataObserver(adapterDataObserver)
    }

    newAdapter?.registerAdapterDataObserver(adapterDataObserver)

    super.setAdapter(newAdapter)
  }

  /**
   * Null passes through, which clears the manager. Any other kind of manager fails at once with
   * IllegalArgumentException.
   */
  override fun setLayoutManager(m: LayoutManager?) {
    if (m != null && m !is SwipeCardsLayoutManager) {
      throw IllegalArgumentException("Layout manager must be a SwipeCardsLayoutManager")
    }

    super.setLayoutManager(m)
  }

  /**
   * The hook returns the same instance that setAdapter installs, so both paths share one manager
   * and one listener.
   */
  override fun createLayoutManager(): LayoutManager {
    return swipeCardsLayoutManager
  }
}
