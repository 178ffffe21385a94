/*
 * A layout manager that draws a stack of cards. The card at state.currentPosition is on top, moved
 * sideways by state.offsetX, with up to cardStackConfig.visibleCount later cards under it, shifted
 * and shrunk by depth. Horizontal scroll deltas build up in offsetX. During a swipe animation,
 * once the top card moves past the width, it is recycled, currentPosition moves forward and the
 * listener callbacks are posted. Scroll state changes set DRAGGING or IDLE, and when idle they
 * chain further automatic swipes or rewinds through SwipeCardsSmoothScroller until nextPosition is
 * reached.
 */
package com.sybevo.components.card.swipecards.layoutmanager

import android.graphics.PointF
import android.os.Handler
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.sybevo.core.util.dpToPx
import kotlin.math.abs

class SwipeCardsLayoutManager : RecyclerView.LayoutManager(),
  RecyclerView.SmoothScroller.ScrollVectorProvider {

  var listener: SwipeCardsCallback? = null

  @VisibleForTesting
  val cardStackConfig = CardStackConfig()

  var state = SwipeCardState()
    private set

  /**
   * A scratch array reused by onMeasure for each child's decorated width and height.
   */
  private val location = IntArray(2)

  override fun canScrollHorizontally(): Boolean {
    return true
  }

  /**
   * This jumps without animation. A position that isSwipeable rejects is ignored.
   */
  override fun scrollToPosition(position: Int) {
    if (state.isSwipeable(position, itemCount)) {
      state.currentPosition = position
      requestLayout()
    }
  }

  override fun smoothScrollToPosition(
    recyclerView: RecyclerView?,
    rvState: RecyclerView.State?,
    position: Int
  ) {
    if (state.isSwipeable(position, itemCount)) {
      // A target past the top card swipes forward, and anything else rewinds. For example, with
      // the top at 2, a target of 5 swipes and a target of 1 rewinds.
      if (state.currentPosition < position) {
        animateSwipeAutomatically(position)
      } else {
        animateRewindAutomatically(position)
      }
    }
  }

  override fun canScrollVertically(): Boolean {
    return false
  }

  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.MATCH_PARENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )
  }

  override fun onLayoutChildren(
    recycler: RecyclerView.Recycler,
    rvState: RecyclerView.State?
  ) {
    updateCardPositions(recycler)

    // The appearance callback fires only when the adapter's structure changed, not on every
    // relayout.
    if (rvState != null && rvState.didStructureChange()) {
      val topView = getTopCardView()
      if (topView != null) {
        listener?.onCardAppeared(topView, state.currentPosition)
      }
    }
  }

  override fun scrollHorizontallyBy(
    dx: Int,
    recycler: RecyclerView.Recycler,
    rvState: RecyclerView.State?
  ): Int {
    // Once every card has been swiped, the current position equals itemCount and no scroll is
    // taken.
    if (state.currentPosition == itemCount) {
      return 0
    }
    return when (state.state) {
      SwipeAnimationState.MANUAL_SWIPE_ANIMATING,
      SwipeAnimationState.DRAGGING,
      SwipeAnimationState.IDLE,
      SwipeAnimationState.AUTOMATIC_SWIPE_ANIMATING,
      SwipeAnimationState.AUTOMATIC_REWIND_ANIMATING -> {
        // Scrolling by dx = 30 moves the top card 30px left. Returning dx reports the whole delta
        // as used, while the ANIMATED states take none.
        state.offsetX -= dx
        updateCardPositions(recycler)
        dx
      }

      else -> 0
    }
  }

  override fun onMeasure(
    recycler: RecyclerView.Recycler,
    rvState: RecyclerView.State,
    widthSpec: Int,
    heightSpec: Int
  ) {
    // The measured width is the sum of every item's width, and the height is the first item's
    // height. For example, three 300px items measure 900px wide.
    if (rvState.isPreLayout) return

    var width = 0
    var height = 0
    recycler.clear()
    var view: View?
    for (i in 0 until itemCount) {
      view = recycler.getViewForPosition(i)
      if (view != null) {
        view.measure(widthSpec, heightSpec)
        location[0] = getDecoratedMeasuredWidth(view)
        location[1] = getDecoratedMeasuredHeight(view)
        recycler.recycleView(view)
      }
      width += location[0]
      if (i == 0) {
        height = location[1]
      }
    }
    setMeasuredDimension(width, height)
  }

  private fun animateSwipeAutomatically(targetPosition: Int) {
    state.nextPosition = targetPosition
    val smoothScroller = SwipeCardsSmoothScroller(
      SwipeAnimationType.AUTOMATIC_SWIPE,
      this
    )
    // The scroller targets the current top card so that it animates off, while nextPosition keeps
    // the final goal for the idle handler.
    smoothScroller.targetPosition = state.currentPosition
    startSmoothScroll(smoothScroller)
  }

  private fun animateRewindAutomatically(targetPosition: Int) {
    val topView = getTopCardView()
    val listener = listener
    if (topView != null && listener != null) {
      listener.onCardDisappeared(topView, state.currentPosition)
    }
    state.nextPosition = targetPosition
    // With the top at 3 and a target of 1, the top becomes 2 and the rewind animates card 2 back.
    // When scrolling goes idle, 2 > 1 starts another rewind.
    state.currentPosition--
    val smoothScroller = SwipeCardsSmoothScroller(
      SwipeAnimationType.AUTOMATIC_REWIND,
      this
    )
    smoothScroller.targetPosition = state.currentPosition
    startSmoothScroll(smoothScroller)
  }

  private fun updateCardPositions(recycler: RecyclerView.Recycler) {
    state.width = width
    // A card counts as swiped only while a swipe animates forward and its offset is wider than the
    // view. For example, a width of 1080 with offsetX = -1100 recycles the card.
    if ((state.state == SwipeAnimationState.AUTOMATIC_SWIPE_ANIMATING || state.state == SwipeAnimationState.MANUAL_SWIPE_ANIMATING) &&
      state.currentPosition < state.nextPosition && (state.width < abs(state.offsetX))
    ) {
      // view is swipe because it's off screen, remove it from recycler
      val view = getTopCardView()
      if (view != null) {
        removeAndRecycleView(view, recycler)
      }
      // Advance past the swiped card
      val direction = state.swipeDirection
      val previousPosition = state.currentPosition
      state.state = when (state.state) {
        SwipeAnimationState.AUTOMATIC_SWIPE_ANIMATING -> SwipeAnimationState.AUTOMATIC_SWIPE_ANIMATED
        SwipeAnimationState.MANUAL_SWIPE_ANIMATING -> SwipeAnimationState.MANUAL_SWIPE_ANIMATED
        else -> SwipeAnimationState.IDLE
      }
      state.currentPosition++
      state.offsetX = 0

      // A value of -1 marks that no target is pending, which onScrollStateChanged checks.
      if (state.currentPosition == state.nextPosition) {
        state.nextPosition = -1
      }

      // Posting sends the swipe and appear callbacks to a later message on the current thread's
      // looper, outside this layout pass.
      Handler().post {
        listener?.onCardSwiped(direction, previousPosition)
        val topView = getTopCardView()
        if (topView != null) {
          listener?.onCardAppeared(topView, state.currentPosition)
        }
      }
    }

    // Every pass detaches all children and lays out the visible stack again from scratch.
    detachAndScrapAttachedViews(recycler)
    val top = paddingTop
    val left = paddingLeft
    val right = width - paddingRight
    val bottom = height - paddingBottom

    for (index in state.currentPosition until state.currentPosition + cardStackConfig.visibleCount) {
      if (index >= itemCount) {
        break
      }
      val view = recycler.getViewForPosition(index)

      val indexInAdapter = index

      view.translationX = 0f
      view.translationY = 0f
      view.scaleX = 1f
      view.scaleY = 1f

      // Inserting at index 0 puts each later card behind the ones already added, so the current
      // card is drawn on top.
      addView(view, 0)
      measureChildWithMargins(view, 0, 0)
      layoutDecorated(view, left, top, right, bottom)

      if (indexInAdapter == state.currentPosition) {
        view.translationX = state.offsetX.toFloat()
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        continue
      }

      // At this point we only deal with the underlying cards
      val n = indexInAdapter - state.currentPosition
      val scaledStackSpacing = dpToPx(cardStackConfig.stackSpacing)
      var translation = n * scaledStackSpacing
      val lastTranslation = scaledStackSpacing * (n - 1)
      translation -= (translation - lastTranslation) * state.swipeProgress

      // LEFT applies no translation, only scaling.
      when (cardStackConfig.stackDirection) {
        StackDirection.LEFT -> {
        }
        StackDirection.RIGHT -> view.translationX = translation
        StackDirection.VERTICAL -> view.translationY = translation
      }

      // With a scaleFactor of 0.9 and n = 2, the scale is 0.8 and the next scale is 0.9. A
      // progress of 0.5 gives 0.85, so the card grows toward its next slot.
      val decreaseFactor = 1 - cardStackConfig.scaleFactor
      var scale = 1 - n * decreaseFactor
      val nextScale = scale + decreaseFactor
      val scaleDiff = scale - nextScale
      val currentCardScale = scale - scaleDiff * state.swipeProgress
      when (cardStackConfig.stackDirection) {
        StackDirection.LEFT -> {
          view.scaleX = currentCardScale
          view.scaleY = currentCardScale
        }

        StackDirection.RIGHT -> view.scaleX = currentCardScale
        StackDirection.VERTICAL -> view.scaleX = currentCardScale
      }
    }

    // Progress is reported only while the user drags, not during automatic animations.
    if (state.state == SwipeAnimationState.DRAGGING) {
      listener?.onCardSwipeProgress(state.swipeDirection, state.swipeProgress)
    }
  }

  override fun onScrollStateChanged(scrollState: Int) {
    when (scrollState) {
      RecyclerView.SCROLL_STATE_DRAGGING -> {
        state.state = SwipeAnimationState.DRAGGING
      }

      // When idle with no target, or with the target reached, the state rests at IDLE. Otherwise
      // one more automatic swipe or rewind moves a single card toward nextPosition.
      RecyclerView.SCROLL_STATE_IDLE -> {
        with(state) {
          if (nextPosition == -1) {
            state = SwipeAnimationState.IDLE
            nextPosition = -1
          } else if (currentPosition == nextPosition) {
            state = SwipeAnimationState.IDLE
            nextPosition = -1
          } else if (currentPosition < nextPosition) {
            animateSwipeAutomatically(nextPosition)
          } else {
            animateRewindAutomatically(nextPosition)
          }
        }
      }
    }
  }

  private fun getTopCardView(): View? {
    return findViewByPosition(state.currentPosition)
  }

  /**
   * Returning null gives SwipeCardsSmoothScroller no direction vector.
   */
  override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
    return null
  }
}
