/*
 * Drives a label's fade-in, fade-out or move between two rectangles. It exposes the current alpha,
 * bounds, color and progress as fields for a drawing view to read each frame. Callers must set
 * type and both rectangles before it runs. A listener installed at construction clears running
 * when the animation ends.
 */
package app.forms.input

import android.animation.ArgbEvaluator
import android.animation.RectEvaluator
import android.graphics.Rect
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class LabelTransitionAnimation : Animation() {
  lateinit var type: TransitionType
  lateinit var startRect: Rect
  lateinit var endRect: Rect

  var currentRect: Rect? = null
  var currentColor: Int? = null
  var startColor: Int? = null
  var endColor: Int? = null

  /**
   * These defaults, progress 1 and reverseProgress 0, are the values an animation also holds once
   * it has finished.
   */
  var progress = 1f
  var reverseProgress = 0f
  var alpha = 1f
  var view: View? = null
  var startItem: View? = null
  var running = false

  val isMoving: Boolean
    get() = running && type == TransitionType.MOVE

  override fun applyTransformation(
      interpolatedTime: Float,
      transformation: Transformation?) {
    super.applyTransformation(interpolatedTime, transformation)
    when (type) {
      LabelTransitionAnimation.TransitionType.ENTER ->
        alpha = interpolatedTime
      LabelTransitionAnimation.TransitionType.EXIT ->
        alpha = 1 - interpolatedTime
      LabelTransitionAnimation.TransitionType.MOVE -> {
        // Each coordinate moves linearly with time: at 0.5, a rectangle going from (0,0,100,20) to
        // (0,40,100,60) is at (0,20,100,40).
        currentRect = RECT_EVALUATOR.evaluate(
            interpolatedTime,
            startRect,
            endRect)
        alpha = 1f
        // The color is interpolated only when both end colors are set; otherwise currentColor
        // keeps its last value.
        if (startColor != null && endColor != null) {
          currentColor = COLOR_EVALUATOR.evaluate(
              interpolatedTime,
              startColor,
              endColor) as Int
        }
      }
    }
    progress = interpolatedTime
    reverseProgress = 1f - interpolatedTime
  }

  enum class TransitionType {
    ENTER, EXIT, MOVE
  }

  companion object {

    val INTERPOLATOR = androidx.interpolator.view.animation.FastOutSlowInInterpolator()

    private val COLOR_EVALUATOR = ArgbEvaluator()
    private val RECT_EVALUATOR = RectEvaluator()
  }

  init {
    duration = 250
    interpolator = INTERPOLATOR
    setAnimationListener(
        object : Animation.AnimationListener {
          override fun onAnimationEnd(animation: Animation?) {
            // Clearing running here makes isMoving false once the animation ends.
            running = false
          }

          override fun onAnimationRepeat(animation: Animation?) {
          }

          override fun onAnimationStart(animation: Animation?) {
          }
        })
  }
}
