/*
 * Shows a non-clickable row with an image on the left, styled through LeftImageRowStyleBuilder
 * when it is constructed. Callers set the drawable and an optional colour tint, and the image view
 * is public for any other changes.
 */
package app.ui.rows

import android.content.Context
import android.graphics.PorterDuff
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.sybevo.primitives.views.SybeVoImageView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds

class LeftImageRow(context: Context) : BaseRow(context, null, 0) {

    val image: SybeVoImageView = findViewById(ViewIds.image)

    init {
        isClickable = false
        LeftImageRowStyleBuilder(this).apply(null)
    }
    
    override fun getLayoutId(): Int
        = CardLayouts.left_image_row
    
    /**
     * ContextCompat resolves the drawable in the same way on every API level.
     */
    fun setImageDrawable(@DrawableRes drawableId: Int) {
        image.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    fun setIconTint(@ColorRes tintId: Int?) {
        // SRC_IN keeps the icon's shape and alpha but replaces its colours with the tint. A null
        // id clears any earlier tint.
        tintId?.let { image.setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN) }
            ?: image.clearColorFilter()
    }

    /**
     * These are the base row style plus small-icon and large-icon variants, exposed as Java static
     * fields.
     */
    companion object {
        @JvmField
        val LEFT_IMAGE_ROW_STYLE = StyleIds.LeftImageRow
        @JvmField
        val SMALL_ICON_STYLE = StyleIds.LeftImageRow_SmallIcon
        @JvmField
        val LARGE_ICON_STYLE = StyleIds.LeftImageRow_LargeIcon
    }

}
