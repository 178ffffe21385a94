/*
 * Animates snackbar content in and out by scaling it vertically between 0 and 1, using the delay
 * and duration that the transient bar passes in.
 */
package app.ui.snackbar

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.ContentViewCallback

class ContentScaleCallback(private val content: View) : ContentViewCallback {
    override fun animateContentOut(delay: Int, duration: Int) {
        // The scale is reset before animating, so the animation starts from full height even if an
        // earlier animation stopped partway.
        content.scaleY = 1f
        ViewCompat.animate(content)
                .scaleY(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        content.scaleY = 0f
        ViewCompat.animate(content)
                .scaleY(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
    }
}
