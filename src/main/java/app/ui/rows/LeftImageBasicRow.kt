package app.ui.rows

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A row whose content sits in a wrapper (styled as a whole, e.g. as selected): an image at its
 * start and a title with an optional subtitle beside it, built in code.
 */
class LeftImageBasicRow(context: Context) : BaseRow(context, null, 0) {

    val wrapper = LinearLayout(context)
    val image = SybeVoImageView(context)
    val title = SybeVoTextView(context)
    val subtitle = SybeVoTextView(context)

    init {
        wrapper.orientation = LinearLayout.HORIZONTAL
        wrapper.gravity = Gravity.CENTER_VERTICAL
        val imageSize = resources.getDimensionPixelSize(R.dimen.left_image_row_image_size)
        wrapper.addView(image, LinearLayout.LayoutParams(imageSize, imageSize).apply {
            marginEnd = resources.getDimensionPixelSize(R.dimen.horizontal_padding_medium)
        })
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        column.addView(subtitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        wrapper.addView(column, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(wrapper, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        subtitle.visibility = GONE
    }

    /**
     * A drawable resource id; 0 clears the image.
     */
    fun setImageDrawable(drawableRes: Int) {
        if (drawableRes != 0) image.setImageResource(drawableRes) else image.setImageDrawable(null)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    companion object {
        @JvmField
        val defaultStyle: Style = ResourceStyle(R.style.LeftImageBasicRow)
        @JvmField
        val selectedStyle: Style = ResourceStyle(R.style.LeftImageBasicRow_Selected)
    }
}
