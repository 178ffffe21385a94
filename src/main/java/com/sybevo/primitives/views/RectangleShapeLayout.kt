/*
 * A ConstraintLayout that clips itself to a rounded outline and, when a shadow level is set, takes
 * that level's elevation and strokes a rounded border over its children. The shadow, borderColor
 * and borderStrokeWidth setters all feed the one Paint that draw() uses, while cornerRadius drives
 * both the border and the outline. RectangleShapeLayoutStyle applies the attributes in init, after
 * every property has its default, so any setter it reaches finds borderPaint already built.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.drawable.ColorRes
import app.drawable.DimenRes
import app.ui.text.RectangleShapeLayoutStyle
import app.ui.text.RoundedOutlineProvider
import app.util.addShrinkOnDown
import app.util.clearShrinkOnDown
import app.util.dpToPx

/**
 * A view that draws a border and a drop shadow.
 */
open class RectangleShapeLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    enum class ShadowLevel(
        val shadowElevationRes: Int,
        val shadowBackgroundRes: Int
    ) {
        HIGH(DimenRes.elevation_high_shadow, ColorRes.rectangle_shape_layout_black_4_percent),
        PRIMARY(DimenRes.elevation_primary_shadow, ColorRes.rectangle_shape_layout_black_4_percent),
        SECONDARY(DimenRes.elevation_secondary_shadow, ColorRes.rectangle_shape_layout_black_2_percent),
        TERTIARY(DimenRes.elevation_tertiary_shadow, ColorRes.rectangle_shape_layout_black_8_percent),
        BORDER_ONLY(DimenRes.elevation_no_shadow, ColorRes.divider);

        companion object {
            /**
             * Index 0 is null, so setShadow(0) means no shadow; indexes 1 to 5 follow declaration
             * order, and any other index throws IndexOutOfBoundsException.
             */
            val shadowList = listOf(
                null,
                HIGH,
                PRIMARY,
                SECONDARY,
                TERTIARY,
                BORDER_ONLY
            )
        }
    }

    var shadow: ShadowLevel? = null
        set(value) {
            field = value
            this.elevation = value?.shadowElevationRes?.let { resources.getDimension(it) } ?: 0f
            // An explicit borderColor wins over the level's colour, and with neither the border is
            // transparent; for example BORDER_ONLY with no borderColor strokes in the divider
            // colour.
            borderPaint.color = borderColor ?: ContextCompat.getColor(context, value?.shadowBackgroundRes ?: android.R.color.transparent)
            invalidate()
        }

    /** Adds a little bounce effect to clickable views */
    var shrinkOnDown = false
        set(value) {
            field = value
            // The bounce is attached only when the view is already clickable, so setting this
            // before a click listener does nothing until setOnClickListener runs this setter
            // again.
            if (value && isClickable) {
                addShrinkOnDown(0.96f)
            } else {
                clearShrinkOnDown()
            }
        }

    var borderColor: Int? = null
        set(value) {
            field = value
            value?.let { borderPaint.color = it }
            invalidateOutline()
        }

    /**
     * Holds a colour resource id, not a colour value; null leaves the background untouched.
     */
    var backgroundColor: Int? = ColorRes.card_background
        set(value) {
            field = value
            value?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
        }

    var borderStrokeWidth: Float = 2.dpToPx.toFloat()
        set(value) {
            field = value
            borderPaint.strokeWidth = value
            invalidateOutline()
        }

    private val borderPaint = Paint().apply {
        strokeWidth = borderStrokeWidth
        style = Paint.Style.STROKE
    }

    var cornerRadius: Float = resources.getDimension(DimenRes.corner_radius_0dp)
        set(value) {
            field = value
            // invalidateOutline makes the outline provider run again so the clip follows the new
            // radius, and invalidate repaints the border.
            invalidateOutline()
            invalidate()
        }

    init {
        RectangleShapeLayoutStyle(this).apply(attrs)
        if (background == null) {
            backgroundColor?.let { setBackgroundColor(ContextCompat.getColor(context, it)) }
        }
        clipToOutline = true
        outlineProvider = RoundedOutlineProvider(this)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Only a non-null shadow draws the border, so a borderColor alone shows nothing; it is
        // drawn after super.draw so it sits above the children.
        if (shadow != null) {
            canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius, cornerRadius, borderPaint)
        }
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius.toFloat()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // super.setOnClickListener marks the view clickable, which is what the shrinkOnDown setter
        // checks.
        super.setOnClickListener(l)
        // Refresh shrinkOnDown state
        shrinkOnDown = shrinkOnDown
    }

    fun setBorderStrokeWidth(borderStrokeWidth: Int) {
        this.borderStrokeWidth = borderStrokeWidth.toFloat()
    }

    fun setShadow(shadowIndex: Int) {
        shadow = ShadowLevel.shadowList[shadowIndex]
    }
}
