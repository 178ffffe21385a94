package app.ui.snackbar

import android.view.View
import androidx.core.view.ViewCompat
import d.h.a.c.i0.n

class ContentScaleCallback(private val content: View) : n {
    override fun a(delay: Int, duration: Int) {
        // Reset first so the collapse always starts at full height.
        content.scaleY = 1f
        ViewCompat.animate(content)
                .scaleY(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
    }

    override fun b(delay: Int, duration: Int) {
        // Starts flat so the content always grows from zero.
        content.scaleY = 0f
        ViewCompat.animate(content)
                .scaleY(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
    }
}
