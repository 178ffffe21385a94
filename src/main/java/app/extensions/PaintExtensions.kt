package app.extensions

import android.graphics.Paint
import android.os.SystemClock
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt

/**
 * One full pulse of the loading shimmer, in milliseconds.
 */
private const val SHIMMER_PERIOD_MS = 1200L

/**
 * The lowest opacity of the shimmer, as a fraction of full opacity.
 */
private const val SHIMMER_MIN_ALPHA = 0.4f

/**
 * Sets the alpha of a shimmer paint for the current frame. Called before each draw of a loading
 * placeholder, it makes the placeholder pulse between [SHIMMER_MIN_ALPHA] and full opacity once
 * every [SHIMMER_PERIOD_MS], as long as the view keeps redrawing. Filled and anti-aliased, so
 * rounded blocks have smooth edges.
 */
fun Paint.configurePaint() {
    style = Paint.Style.FILL
    isAntiAlias = true
    val phase = (SystemClock.uptimeMillis() % SHIMMER_PERIOD_MS) / SHIMMER_PERIOD_MS.toFloat()
    val wave = ((1 - cos(2 * PI * phase)) / 2).toFloat()
    alpha = (255 * (SHIMMER_MIN_ALPHA + (1 - SHIMMER_MIN_ALPHA) * wave)).roundToInt()
}
