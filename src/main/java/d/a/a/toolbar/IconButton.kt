/*
 * A FrameLayout that holds one centered AppCompatImageView as its icon, sized from dp-derived
 * pixel fields. ToolbarButtonStyler is applied with the attrs before those fields are read. The
 * fields are read in init to build the icon's layout params and padding. The remaining methods
 * pass the background, drawable and elevation to the icon or store new size values.
 */
package d.a.a.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util.addShrinkOnDownColor
import app.util.dpToPx

class IconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var buttonWidth: Int = 42.dpToPx
    private var buttonHeight: Int = 42.dpToPx
    private var buttonMargin: Int = 8.dpToPx
    private var buttonPadding: Int = 8.dpToPx
    var icon: AppCompatImageView = AppCompatImageView(context)

    init {
        ToolbarButtonStyler(this).apply(attrs)

        // The icon is not clickable, so taps reach this frame rather than being consumed by the
        // inner view.
        icon.isClickable = false
        // Gravity.CENTER centers the icon in the frame, and the same margin is used on all four
        // sides. With the defaults this is a 42dp square with 8dp margins.
        val layoutParams = LayoutParams(buttonWidth, buttonHeight, Gravity.CENTER).apply {
            marginEnd = buttonMargin
            marginStart = buttonMargin
            bottomMargin = buttonMargin
            topMargin = buttonMargin
        }
        addView(icon, layoutParams)
        icon.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)

        addShrinkOnDownColor(delegate = icon)
    }

    fun setButtonBackground(resId: Int) {
        icon.setBackgroundResource(resId)
    }

    fun setButtonHeight(height: Int) {
        buttonHeight = height
    }

    fun setButtonPadding(padding: Int) {
        buttonPadding = padding
    }

    fun setButtonWidth(width: Int) {
        buttonWidth = width
    }

    /**
     * The elevation is copied onto the icon so the inner view casts the same shadow depth as the
     * frame.
     */
    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        icon.elevation = elevation
    }

    fun setIconDrawable(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }

}
