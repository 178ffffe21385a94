/*
 * Gives a view an outline covering its full size, rounded by the layout's corner radius when that
 * radius is positive.
 */
package app.ui.text

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.sybevo.primitives.views.RectangleShapeLayout

class RoundedOutlineProvider(
    private val layout: RectangleShapeLayout
) : ViewOutlineProvider() {

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        // A radius of zero or below gives a plain rectangle; a 100x40 view then gets rect
        // 0,0,100,40.
        when {
            layout.cornerRadius > 0 -> outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                layout.cornerRadius
            )
            else -> outline.setRect(
                0,
                0,
                view.width,
                view.height
            )
        }
    }
}
