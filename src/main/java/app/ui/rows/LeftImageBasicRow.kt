package app.ui.rows

import android.content.Context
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

    val image = SybeVoImageView(context)
    val title = SybeVoTextView(context)
    val subtitle = SybeVoTextView(context)
    val wrapper = addIconLine(image, title, subtitle, R.dimen.left_image_row_image_size)

    init {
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
