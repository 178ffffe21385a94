/*
 * Builds a row from the shared icon line at the medium icon size and adds an arrow at the line's
 * end. The subtitle and the arrow start hidden. The subtitle appears only for non-empty text, and
 * the arrow appears only through updateArrow. Loading state is forwarded to the icon and both
 * texts, but not to the arrow.
 */
package app.ui.rows

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.loading.LoadingTarget
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A row with a medium icon at its start, a title with an optional subtitle, and an optional arrow
 * at its end, built in code.
 */
class MedIconRow(context: Context) : BaseRow(context, null, 0), LoadingTarget {

    val icon = SybeVoImageView(context)
    val title = SybeVoTextView(context)
    val subtitle = SybeVoTextView(context)
    val arrow = ImageView(context)

    init {
        // The line is kept so the arrow can be appended after the text column; that column has
        // weight 1, so the arrow stays at the far end.
        val line = addIconLine(icon, title, subtitle, R.dimen.med_icon_row_icon_size)
        arrow.setImageResource(R.drawable.ic_row_arrow)
        line.addView(arrow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        subtitle.visibility = GONE
        arrow.visibility = GONE
    }

    /**
     * A drawable resource id; 0 clears the icon.
     */
    fun setIcon(drawableRes: Int) {
        // Unlike IconRow, 0 only clears the image; the icon stays visible and keeps its size.
        if (drawableRes != 0) icon.setImageResource(drawableRes) else icon.setImageDrawable(null)
    }

    fun setTitle(text: CharSequence?) {
        // The title's visibility never changes here, even for null or empty text.
        title.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * This is the only place the arrow is shown or hidden.
     */
    fun updateArrow(shouldShowArrow: Boolean) {
        arrow.visibility = if (shouldShowArrow) VISIBLE else GONE
    }

    override fun setIsLoading(isLoading: Boolean) {
        icon.setIsLoading(isLoading)
        title.setIsLoading(isLoading)
        subtitle.setIsLoading(isLoading)
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        icon.setIsLoadingEnabled(isLoadingEnabled)
        title.setIsLoadingEnabled(isLoadingEnabled)
        subtitle.setIsLoadingEnabled(isLoadingEnabled)
    }

    companion object {
        @JvmField
        val defaultStyle: Style = ResourceStyle(R.style.MedIconRow)
        @JvmField
        val smallStyle: Style = ResourceStyle(R.style.MedIconRow_Small)
        @JvmField
        val cardBackgroundStyle: Style = ResourceStyle(R.style.MedIconRow_CardBackground)
    }
}
