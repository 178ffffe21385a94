/*
 * Clears the layout's label animator and refreshes its label whenever an animator ends or is
 * cancelled, so that the label is redrawn from the layout's current state.
 */
package app.forms.input

import android.animation.Animator

internal class AnimationResetListener(
    private val inputLayout: DefaultTextInputElement) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator?) = Unit

  override fun onAnimationEnd(animation: Animator?) {
    inputLayout.labelAnimator = null
    inputLayout.refreshLabel()
  }

  override fun onAnimationRepeat(animation: Animator?) = Unit

  override fun onAnimationCancel(animation: Animator?) {
    inputLayout.labelAnimator = null
    inputLayout.refreshLabel()
  }
}
