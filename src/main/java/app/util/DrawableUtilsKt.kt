/*
 * Scales a drawable's bounds so that its larger side matches a pixel size, keeping its aspect
 * ratio.
 */
package app.util

import android.graphics.drawable.Drawable
import kotlin.math.max

private val iconSize = 24.dpToPx

fun Drawable.scaleDrawable(originalIconValue: Int = max(this.intrinsicWidth, this.intrinsicHeight),
                           styledIconValue: Int = iconSize) {
    // For a 48x32 drawable and a target of 72 px, the multiplier 1.5 gives 72x48 bounds.
    val iconMultiplier = styledIconValue.toFloat() / originalIconValue
    this.setBounds(
            0, 0, (this.intrinsicWidth * iconMultiplier).toInt(),
            (iconMultiplier * this.intrinsicHeight).toInt()
    )

}
