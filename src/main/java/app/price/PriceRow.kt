/*
 * Shows a row with an icon, a title, a price and a price disclaimer, built from the layout that
 * getLayoutId returns. The child views are looked up by id once, when the row is constructed. Each
 * text setter passes its text to setTextOrGone, and setIconRes either sets or clears the image.
 */
package app.price

import android.content.Context
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.util.setTextOrGone

internal class PriceRow(
    context: Context
) : BaseRow(context, null, 0){

    /**
     * Each of these four lookups needs its id to be present in the layout named by getLayoutId.
     */
    val icon = findViewById<SybeVoImageView>(ViewIds.icon)
    val title = findViewById<SybeVoTextView>(ViewIds.title)
    val priceText = findViewById<SybeVoTextView>(ViewIds.price_text)
    val priceDisclaimer = findViewById<SybeVoTextView>(ViewIds.price_disclaimer)

    override fun getLayoutId(): Int {
        return+CardLayouts.price_row
    }

    /**
     * A null resource clears the current icon.
     */
    fun setIconRes(iconRes: Int?) {
        if (iconRes != null) {
            icon.setImageResource(iconRes)
        } else {
            icon.setImageDrawable(null)
        }
    }

    fun setPrice(text: CharSequence?) = priceText.setTextOrGone(text)

    fun setPriceDisclaimer(text: CharSequence?) = priceDisclaimer.setTextOrGone(text)

    fun setTitle(text: CharSequence?) = title.setTextOrGone(text)

    companion object {
        // With @JvmField, Java callers read the style resource as a static field instead of going
        // through the companion.
        @JvmField
        val styleRes = +StyleIds.PriceRow
    }
}
