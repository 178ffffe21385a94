package app.extensions

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import app.util.FontFamily
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import kotlin.math.max
import kotlin.math.min

/**
 * Sets the typeface of the FontFamily with this ordinal (the index a sybeVoFont attribute holds).
 */
fun TextView.applyFontIndex(fontIndex: Int) {
    FontFamily.values()[fontIndex].applyTo(this)
}

/**
 * Prepares a placeholder paint for drawing: filled and anti-aliased, so rounded blocks have
 * smooth edges.
 */
fun Paint.configurePaint() {
    style = Paint.Style.FILL
    isAntiAlias = true
}

/**
 * Tints every layer of the loading animation with color.
 */
fun LottieDrawable.setLoadingColor(color: Int) {
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER,
            LottieValueCallback(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)))
}

/**
 * Sizes the loading animation (through its bounds, keeping its aspect ratio) so that its larger
 * side is the smaller side of width x height divided by divisor. Does nothing before the
 * composition has loaded.
 */
fun LottieDrawable.setLoadingSize(width: Int, height: Int, divisor: Float) {
    val bounds = composition?.bounds ?: return
    val size = max(bounds.width(), bounds.height())
    if (size > 0) {
        val scale = min(width, height) / divisor / size
        setBounds(0, 0, (bounds.width() * scale).toInt(), (bounds.height() * scale).toInt())
    }
}
