package app.cards.leftcontent

import android.content.Context
import com.sybevo.primitives.views.RectangleShapeLayout
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import com.airbnb.paris.styles.ResourceStyle

/**
 * Card showing an image, title, subtitle and description, restyled through setSelected.
 */
class LeftContentCard(context: Context) : BaseRow(context, null, 0) {
    companion object {
        @JvmField
        val LEFT_CONTENT_CARD_STYLE = StyleIds.LeftContentCard
        @JvmField
        val LEFT_CONTENT_CARD_SELECTED_STYLE = StyleIds.LeftContentCard_Selected
        @JvmField
        val LEFT_CONTENT_CARD_GOLD_TITLE_STYLE = StyleIds.LeftContentCard_GoldTitle
    }

    override fun getLayoutId(): Int {
        return CardLayouts.left_content_card
    }

    val container: RectangleShapeLayout = findViewById(ViewIds.content_card_container)
    val image: SybeVoImageView = findViewById(ViewIds.card_image)
    val title: SybeVoTextView = findViewById(ViewIds.card_title)
    val subtitle: SybeVoTextView = findViewById(ViewIds.card_subtitle)
    val description: SybeVoTextView = findViewById(ViewIds.card_description)

    fun setDescription(text: CharSequence?) {
        d.h.a.b.d.q.e.E(description, text)
    }

    fun setImage(imageResId: Int?) {
        // Null keeps whatever image is already shown.
        imageResId?.let { image.setImageResource(it) }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks go to the container. super is not called, so the row itself gets no listener.
        container.setOnClickListener(l)
    }

    override fun setSelected(selected: Boolean) {
        val style = if (selected) {
            LEFT_CONTENT_CARD_STYLE
        } else {
            LEFT_CONTENT_CARD_SELECTED_STYLE
        }
        // Only the style changes. super.setSelected is not called, so isSelected keeps its old
        // value.
        LeftContentCardStyleApplier(this).apply(ResourceStyle(style))
    }

    fun setSubtitle(subtitle: CharSequence?) {
        d.h.a.b.d.q.e.E(this.subtitle, subtitle)
    }

    fun setTitle(title: CharSequence?) {
        d.h.a.b.d.q.e.E(this.title, title)
    }
}
