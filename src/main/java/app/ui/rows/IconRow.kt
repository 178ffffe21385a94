package app.ui.rows

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.loading.LoadingTarget
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A row with an icon at its start and a title with an optional subtitle beside it, built in
 * code. The icon and the subtitle are hidden while they are unset.
 */
class IconRow(context: Context) : BaseRow(context, null, 0), LoadingTarget {

    val icon = SybeVoImageView(context)
    val title = SybeVoTextView(context)
    val subtitle = SybeVoTextView(context)

    init {
        addIconLine(icon, title, subtitle, R.dimen.icon_row_icon_size)
        icon.visibility = GONE
        subtitle.visibility = GONE
    }

    /**
     * A drawable resource id; 0 hides the icon.
     */
    fun setIcon(drawableRes: Int) {
        if (drawableRes != 0) {
            icon.setImageResource(drawableRes)
            icon.visibility = VISIBLE
        } else {
            icon.setImageDrawable(null)
            icon.visibility = GONE
        }
    }

    /**
     * A colour resource id for the icon; null leaves the icon untinted.
     */
    fun setIconTint(colorRes: Int?) {
        icon.imageTintList = colorRes?.let { ColorStateList.valueOf(ContextCompat.getColor(context, it)) }
    }

    fun setOnIconClickListener(listener: OnClickListener?) {
        icon.setOnClickListener(listener)
        // Without a listener the icon gives its taps back to the row.
        icon.isClickable = listener != null
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
        title.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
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
        val defaultStyle: Style = ResourceStyle(R.style.IconRow)
        @JvmField
        val boldTitleStyle: Style = ResourceStyle(R.style.IconRow_BoldTitle)
        @JvmField
        val boldSecondarySubtitleStyle: Style = ResourceStyle(R.style.IconRow_BoldTitle_SecondarySubtitle)
    }
}

/**
 * Adds the line that IconRow, MedIconRow and LeftImageBasicRow share: the icon at the start, sized
 * by iconSizeRes, then the title over the subtitle. Returns the line, for a row that adds more at its end.
 */
internal fun BaseRow.addIconLine(icon: SybeVoImageView, title: SybeVoTextView, subtitle: SybeVoTextView, iconSizeRes: Int): LinearLayout {
    val line = LinearLayout(context)
    line.orientation = LinearLayout.HORIZONTAL
    line.gravity = Gravity.CENTER_VERTICAL
    val iconSize = resources.getDimensionPixelSize(iconSizeRes)
    line.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize).apply {
        marginEnd = resources.getDimensionPixelSize(R.dimen.horizontal_padding_medium)
    })
    val column = LinearLayout(context)
    column.orientation = LinearLayout.VERTICAL
    column.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    column.addView(subtitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    line.addView(column, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
    addView(line, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return line
}
