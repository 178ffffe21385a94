/*
 * A button that can show a looping Lottie animation in place of its content: setIsLoading(true)
 * saves the text colours and compound drawables, hides them and plays the animation, which onDraw
 * centres in the button, and setIsLoading(false) puts the saved values back. While loading it also
 * reports an extra state_loading drawable state. The fill and stroke properties edit a
 * GradientDrawable background in place, and iconColor tints whichever compound drawables are set.
 * Detaching stops the animation, and attaching again while loading restarts it.
 */
package com.sybevo.primitives.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.drawable.AttrIds
import app.drawable.ColorRes
import app.drawable.DimenRes
import app.drawable.RawIds
import app.extensions.applyFontIndex
import app.extensions.setLoadingColor
import app.extensions.setLoadingSize
import app.loading.LoadingTarget
import app.ui.text.AppButtonStyle
import app.util.addShrinkOnDown
import app.util.clearShrinkOnDown
import app.util.scaleDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

open class SybeVoButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr), LoadingTarget {

    var iconColor: ColorStateList? = ColorStateList.valueOf(ContextCompat.getColor(context, ColorRes.text_primary))
        set(value) {
            field = value

            // The four relative slots are start, top, end and bottom; each present drawable is
            // mutated before tinting so the tint does not spread to other users of the same
            // resource, and empty slots stay null.
            compoundDrawablesRelative
                    .map { drawable ->
                        drawable?.apply {
                            iconColor?.let {
                                mutate()
                                setTintList(it)
                            }
                        }
                    }.also { updated ->
                        setCompoundDrawablesRelative(updated[0], updated[1], updated[2], updated[3])
                    }
        }

    val loadingDrawable = LottieDrawable()
    /**
     * Assigning this directly only redraws; setIsLoading is what hides the content and starts the
     * animation.
     */
    var isLoading = false
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Saved copies that are restored when loading ends; they are null whenever the button is not
     * loading.
     */
    var originalTextColors: ColorStateList? = null
    var originalDrawables: Array<Drawable?>? = null
    var backgroundFillColor: ColorStateList = ColorStateList.valueOf(context.getColor(ColorRes.text_primary))
        set(newColor) {
            field = newColor
            // Requires the current background to be a GradientDrawable: any other type makes the
            // cast fail, and a null background throws.
            val background = background.mutate() as GradientDrawable
            background.color = backgroundFillColor
            setBackground(background)
        }

    var backgroundStrokeColor: ColorStateList = ColorStateList.valueOf(context.getColor(ColorRes.text_primary))
        set(newColor) {
            field = newColor
            val background = background.mutate() as GradientDrawable
            background.setStroke(resources.getDimensionPixelOffset(DimenRes.border_stroke_width_unselected), backgroundStrokeColor)
            setBackground(background)
        }

    var underline: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                paintFlags = if (underline) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        }

    /**
     * The default value skips the setter, so nothing is added at construction unless the style or
     * a caller assigns it.
     */
    var shrinkOnDown: Boolean = true
        set(value) {
            field = value
            if (value) {
                addShrinkOnDown()
            } else {
                clearShrinkOnDown()
            }
        }

    init {
        AppButtonStyle(this).apply(attrs)
        // Set after the style, so it replaces any drawable padding the attributes gave.
        compoundDrawablePadding = resources.getDimensionPixelOffset(DimenRes.horizontal_padding_small)

        // The composition is attached to loadingDrawable whenever loading finishes, which may be
        // after a loading state was already requested.
        LottieCompositionFactory.fromRawRes(context, RawIds.loading_animation)
                .addListener { composition ->
                    loadingDrawable.setComposition(composition)
                }
        loadingDrawable.repeatCount = ValueAnimator.INFINITE
    }

    override fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        refreshDrawableState()

        loadingDrawable.apply {
            if (isLoading) {
                // Hide the text and icons while the loading animation plays
                if (originalTextColors == null) {
                    originalTextColors = textColors
                }
                setTextColor(Color.TRANSPARENT)
                if (originalDrawables == null) {
                    originalDrawables = this@SybeVoButton.compoundDrawablesRelative
                }
                setCompoundDrawablesRelative(null, null, null, null)

                // Clearing first keeps repeated calls from stacking listeners; each animation
                // start adds one update listener that invalidates the button every frame, so
                // onDraw repaints the animation.
                removeAllAnimatorListeners()
                removeAllUpdateListeners()
                addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationStart(animation: Animator) {
                        addAnimatorUpdateListener { this@SybeVoButton.invalidate() }
                    }
                })

                playAnimation()
            } else {
                originalTextColors?.let { textColors -> setTextColor(textColors) }
                // Reset to null so the next loading cycle captures fresh values.
                originalTextColors = null
                originalDrawables?.let { drawables ->
                    setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
                    originalDrawables = null
                }
                stop()
            }
        }
    }

    /**
     * Does nothing; the button's loading display depends only on setIsLoading.
     */
    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
    }

    // return drawable loading state
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One slot is reserved so mergeDrawableStates has room for state_loading, which selectors
        // can then match.
        val nextExtra = extraSpace + if (isLoading) 1 else 0
        val drawableState = super.onCreateDrawableState(nextExtra)
        if (isLoading) {
            View.mergeDrawableStates(drawableState, intArrayOf(AttrIds.state_loading))
        }
        return drawableState
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Detaching removed the listeners and stopped the animation, so this rebuilds them; the
        // saved colours and drawables survive because they are saved only while null.
        if (isLoading) {
            setIsLoading(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadingDrawable.apply {
            removeAllAnimatorListeners()
            removeAllUpdateListeners()
            stop()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The animation is drawn before super.onDraw, beneath the text, which is transparent while
        // loading.
        if (isLoading) {
            loadingDrawable.apply {
                canvas.save()

                val translateX: Float
                val translateY: Float

                // Center the loading animation, sized to its bounds, in the button
                setLoadingSize(width, height, 2f)
                translateX = width.toFloat() / 2 - bounds.width() / 2
                translateY = height.toFloat() / 2 - bounds.height() / 2

                // For a 200×48 button the animation is 24×24 and the offset is (88, 12). The
                // sizes are halved in integer arithmetic.
                canvas.translate(translateX, translateY)
                // Tinted with the colour iconColor has in the enabled state, falling back to its
                // default colour.
                iconColor?.let { text ->
                    setLoadingColor(text.getColorForState(intArrayOf(android.R.attr.state_enabled), text.defaultColor))
                }
                draw(canvas)
                canvas.restore()
            }
        }
        super.onDraw(canvas)
    }

    fun setStartDrawable(drawableRes: Int) {
        // A resource id of 0 clears the icon.
        val drawable = if (drawableRes != 0) {
            ContextCompat.getDrawable(context, drawableRes)?.apply {
                // if something currently has icon colors set, tint with those now
                iconColor?.let {
                    mutate()
                    setTintList(it)
                }
                scaleDrawable()
            }
        } else {
            null
        }
        // While loading, the drawable goes into the saved set and replaces all four slots, so it
        // appears only after loading ends; either way the other slots are cleared.
        if (isLoading) {
            originalDrawables = arrayOf(drawable, null, null, null)
        } else {
            setCompoundDrawablesRelative(drawable, null, null, null)
        }
    }

    fun setEndDrawable(drawableRes: Int) {
        val drawable = if (drawableRes != 0) {
            ContextCompat.getDrawable(context, drawableRes)?.apply {
                // if something currently has icon colors set, tint with those now
                iconColor?.let {
                    mutate()
                    setTintList(it)
                }
                scaleDrawable()
            }
        } else {
            null
        }
        if (isLoading) {
            originalDrawables = arrayOf(null, null, drawable, null)
        } else {
            setCompoundDrawablesRelative(null, null, drawable, null)
        }
    }

    fun setFontIndex(fontIndex: Int){
        applyFontIndex(fontIndex)
    }
}
