package com.sybevo.components.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.resources.AnimationRes
import app.ui.components.ColorRes
import app.ui.snackbar.LoadingAnimationBinder
import d.b.c.e
import d.b.c.h

class LoadingAnimationView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet, 0) {

    val loadingDrawable = h()

    /**
     * The setter invalidates, so the next onDraw applies the new ratio.
     */
    var loaderWidthRatio: Float = 3f
        set(value) {
            field = value
            invalidate()
        }

    var animationColor: Int = j0.i.e.a.b(context, ColorRes.text_primary)
        set(value) {
            field = value
            invalidate()
        }

    init {
        e.f(context, AnimationRes.loading_animation).b(LoadingAnimationBinder(this))
        loadingDrawable.i.setRepeatCount(-1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A listener is added on each attach. Detach clears these lists, so repeated attach and
        // detach cycles don't pile up listeners.
        loadingDrawable.i.h.add(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                loadingDrawable.i.g.add(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(updatedAnimation: ValueAnimator?) {
                        invalidate()
                    }
                })
            }
        })

        loadingDrawable.i()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        loadingDrawable.i.h.clear()
        loadingDrawable.i.g.clear()
        // Clearing the update list also removes n, so it is added back on its own.
        loadingDrawable.i.g.add(loadingDrawable.n)
        loadingDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Centres the drawable. For example, a 200px-wide view with a 100px drawable gives an
        // offset of 50.
        canvas.translate(
                width / 2f - loadingDrawable.intrinsicWidth / 2,
                height / 2f - loadingDrawable.intrinsicHeight / 2)

        d.h.a.b.d.q.e.I4(loadingDrawable, width, height, loaderWidthRatio)
        d.h.a.b.d.q.e.N4(loadingDrawable, animationColor)

        loadingDrawable.draw(canvas)
        canvas.restore()

        // The base drawing runs after the drawable is drawn and the canvas is restored.
        super.onDraw(canvas)
    }
}
