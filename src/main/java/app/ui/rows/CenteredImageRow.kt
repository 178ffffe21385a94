/*
 * Shows a single non-clickable image in a row, styled by default as soon as it is constructed. The
 * image view is looked up once; callers then set its drawable and can optionally fix its height.
 */
package app.ui.rows

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.sybevo.primitives.views.SybeVoImageView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds

class CenteredImageRow(context: Context) : BaseRow(context, null, 0) {

    private val image: SybeVoImageView = findViewById(ViewIds.image)

    init {
        isClickable = false
        // Passing null applies the default style with no extra style resource.
        CenteredImageRowStyleApplier(this).apply(null)
    }

    override fun getLayoutId(): Int
        = CardLayouts.centered_image_row
    
    fun setImageDrawable(@DrawableRes drawableId: Int) {
        image.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
    }

    fun setHeight(@DimenRes height: Int?) {
        // Using the same dimension for the minimum and maximum height fixes the image at that
        // pixel size, for example 48 px for both. A null id leaves the current bounds unchanged.
        height?.let {
            image.minimumHeight = resources.getDimensionPixelSize(it)
            image.maxHeight = resources.getDimensionPixelSize(it)
        }
    }

    companion object {
        @JvmField
        val CENTERED_IMAGE_ROW_STYLE = StyleIds.CenteredImageRow
    }

}
