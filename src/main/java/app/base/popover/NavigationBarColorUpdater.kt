package app.base.popover

import android.animation.ValueAnimator
import android.view.Window

/**
 * Gives the window's navigation bar each color of the animation.
 */
class NavigationBarColorUpdater(private val window: Window) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    window.navigationBarColor = animation.animatedValue as Int
  }
}
