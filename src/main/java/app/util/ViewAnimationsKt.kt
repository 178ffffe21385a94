/*
 * Touch-feedback helpers: short linear scale and background-tint animations, plus installers for
 * the shrink listeners.
 */
package app.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator

private val SHRINK_INTERPOLATOR = LinearInterpolator()

fun View.resetScale() {
    this.scaleAnimator().scaleX(1f).scaleY(1f)
}

/**
 * The listener goes on this view but scales delegate, and it replaces any touch listener already
 * set.
 */
fun View.addShrinkOnDown(scale: Float = 0.94f, delegate: View = this) {
    this.setOnTouchListener(ShrinkOnTouchListener(delegate, scale))
}

fun View.addShrinkOnDownColor(scale: Float = 0.94f, delegate: View = this) {
    this.setOnTouchListener(ColorShrinkOnTouchListener(delegate, scale))
}

/**
 * Removes any touch listener, not only those installed here.
 */
fun View.clearShrinkOnDown() {
    this.setOnTouchListener(null)
}

/**
 * Only configures the animator; the scaleX and scaleY calls made by callers start the 75 ms
 * animation.
 */
fun View.scaleAnimator(): ViewPropertyAnimator = this.animate()
        .setInterpolator(SHRINK_INTERPOLATOR)
        .setDuration(75)

fun View.animateBackgroundColor(from: Int, to: Int) {
    val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            from,
            to
    )
    colorAnimation.duration = 75
    // Each frame applies the interpolated ARGB colour as an overlay filter; a view without a
    // background is left unchanged.
    colorAnimation.addUpdateListener { animator ->
        (animator.animatedValue as? Int)?.let {
            this.background?.setColorFilter(it, PorterDuff.Mode.OVERLAY)
        }
    }
    colorAnimation.start()
}
