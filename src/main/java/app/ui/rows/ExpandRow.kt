/*
 * Lays out one horizontal line holding an icon, text that stretches over the remaining width, and
 * an arrow, with a setter for each of them. The icon stays hidden until it gets a non-zero
 * resource. The arrow's rotation shows whether the row is expanded. The click listener goes to the
 * content line, not to the row itself.
 */
package app.ui.rows

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A header row: an optional icon, the text and an arrow that turns while the section below it is
 * expanded. The section's own rows are added by the controller only while it is expanded.
 */
class ExpandRow(context: Context) : BaseRow(context, null, 0) {

    val text = SybeVoTextView(context)
    private val icon = SybeVoImageView(context)
    private val expandIcon = SybeVoImageView(context)
    private val content = LinearLayout(context)

    init {
        content.orientation = LinearLayout.HORIZONTAL
        content.gravity = Gravity.CENTER_VERTICAL
        content.addView(icon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Width 0 with weight 1 lets the text take all the space the icon and arrow leave free,
        // which pushes the arrow to the end.
        content.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        content.addView(expandIcon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(content, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The icon stays hidden until setIcon receives a non-zero id.
        icon.visibility = View.GONE
        expandIcon.setImageResource(R.drawable.ic_expand)
    }

    fun setIcon(@DrawableRes iconRes: Int?) {
        // Both null and 0 hide the icon; the old image is kept, but it is not shown.
        if (iconRes == null || iconRes == 0) {
            icon.visibility = View.GONE
        } else {
            icon.setImageResource(iconRes)
            icon.visibility = View.VISIBLE
        }
    }

    fun setText(text: CharSequence?) {
        this.text.text = text
    }

    /**
     * The arrow points down while collapsed and up while expanded.
     */
    fun setIsExpanded(isExpanded: Boolean) {
        // The image is set only once, in init; expanding turns that same drawable by 180 degrees.
        expandIcon.rotation = if (isExpanded) 180f else 0f
    }

    fun setContentOnClickListener(listener: View.OnClickListener?) {
        content.setOnClickListener(listener)
        // setOnClickListener(null) would leave the line clickable, so clickable is reset here, and
        // taps then reach the row beneath.
        content.isClickable = listener != null
    }

    companion object {
        val defaultStyle: Style = ResourceStyle(R.style.ExpandRow)
        @JvmField val inactiveStyle: Style = ResourceStyle(R.style.ExpandRow_Inactive)
        @JvmField val smallSecondaryStyle: Style = ResourceStyle(R.style.ExpandRow_Small_Secondary)
    }
}
