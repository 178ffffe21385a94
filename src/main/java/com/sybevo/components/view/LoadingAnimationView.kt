/*
 * Draws a looping Lottie loading animation centred in the view, tinted with animationColor and
 * sized from the view's size and loaderWidthRatio. The composition loads from a raw resource at
 * construction and is passed to a binder together with this view. Playback starts on attach, where
 * an update listener hooked in at animation start makes each frame call invalidate. It stops, with
 * all listeners removed, on detach. Changing either public property only triggers a redraw, and
 * onDraw applies the new value to the drawable.
 */
package com.sybevo.components.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.resources.AnimationRes
import app.drawable.ColorRes
import app.extensions.setLoadingColor
import app.extensions.setLoadingSize
import app.ui.snackbar.LoadingAnimationBinder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

class LoadingAnimationView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {

    val loadingDrawable = LottieDrawable()

    var loaderWidthRatio: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    var animationColor: Int = androidx.core.content.ContextCompat.getColor(context, ColorRes.text_primary)
        set(value) {
            field = value
            invalidate()
        }

    init {
        LottieCompositionFactory.fromRawRes(context, AnimationRes.loading_animation).addListener(LoadingAnimationBinder<LottieComposition>(this))
        // -1 is the infinite repeat count, so the animation loops until it is stopped on detach.
        loadingDrawable.repeatCount = -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        loadingDrawable.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                loadingDrawable.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(updatedAnimation: ValueAnimator?) {
                        // Redraws the view on every frame, since the drawable is painted by hand
                        // in onDraw rather than set as the view's background.
                        invalidate()
                    }
                })
            }
        })

        loadingDrawable.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        loadingDrawable.removeAllAnimatorListeners()
        // Clearing the update list also removes the drawable's own progress listener, which
        // removeAllUpdateListeners adds back on its own.
        loadingDrawable.removeAllUpdateListeners()
        loadingDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Sizing happens before the translation reads the bounds. The halved bounds use integer
        // division, so a 101px-wide drawable is shifted by 50, not 50.5.
        loadingDrawable.setLoadingSize(width, height, loaderWidthRatio)
        // Centres the drawable, sized to its bounds. For example, a 200px-wide view with a 100px
        // drawable gives an offset of 50.
        canvas.translate(
                width / 2f - loadingDrawable.bounds.width() / 2,
                height / 2f - loadingDrawable.bounds.height() / 2)

        loadingDrawable.setLoadingColor(animationColor)

        loadingDrawable.draw(canvas)
        // Restoring undoes the translation before super.onDraw draws.
        canvas.restore()

        super.onDraw(canvas)
    }
}
