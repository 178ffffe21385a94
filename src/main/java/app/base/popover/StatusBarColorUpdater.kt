package app.base.popover

import android.animation.ValueAnimator
import android.view.Window

/**
 * Gives the window's status bar each color of the animation.
 */
class StatusBarColorUpdater(private val window: Window) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    window.statusBarColor = animation.animatedValue as Int
  }
}
