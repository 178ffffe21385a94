/*
 * A row view that gets its layout from getLayoutId, looks up a container, an image and three text
 * views, and sends image, text, click and selection calls to those children. The text setters pass
 * each view and its text to d.h.a.b.d.q.e.E, and selection re-styles the whole card through
 * CenteredContentCardStyleApplier.
 */
package com.sybevo.components.card

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.sybevo.components.R
import app.ui.rows.BaseRow
import com.sybevo.primitives.views.RectangleShapeLayout
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

class CenteredContentCard : BaseRow {

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(
    context,
    attrs,
    0
  )

  /**
   * The child lookups run as the object is built, so the layout must already hold these ids by
   * then; a missing id fails construction.
   */
  val container: RectangleShapeLayout =
    findViewById(R.id.centered_content_card_container)
  val image: SybeVoImageView =
    findViewById(R.id.card_image)
  val title: SybeVoTextView =
    findViewById(R.id.card_title)
  val subtitle: SybeVoTextView =
    findViewById(R.id.card_subtitle)
  val description: SybeVoTextView =
    findViewById(R.id.card_description)

  override fun getLayoutId(): Int = R.layout.centered_content_card

  /**
   * A null resource leaves the image that is already shown in place, rather than clearing it.
   */
  fun setImage(@DrawableRes imageRes: Int?) {
    imageRes?.let { image.setImageResource(it) }
  }

  fun setDescription(text: CharSequence?) {
    d.h.a.b.d.q.e.E(description, text)
  }

  fun setTitle(text: CharSequence?) {
    d.h.a.b.d.q.e.E(title, text)
  }

  fun setSubtitle(text: CharSequence?) {
    d.h.a.b.d.q.e.E(subtitle, text)
  }

  /**
   * The listener goes on the container rather than on this row, so clicks are taken by the
   * container view.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    container.setOnClickListener(l)
  }

  /**
   * Selecting swaps the whole card style instead of toggling a state. True applies the selected
   * style, and false goes back to the plain card style.
   */
  override fun setSelected(selected: Boolean) {
    val styleId = if (selected) {
      SELECTED_CARD_STYLE
    } else {
      CARD_STYLE
    }
    CenteredContentCardStyleApplier(this).apply(d.b.d.p.e(styleId))
  }

  /**
   * Only the plain style is public. The selected style is used just by setSelected.
   */
  companion object {
    @StyleRes
    val CARD_STYLE = R.style.CenteredContentCard

    @StyleRes
    private val SELECTED_CARD_STYLE = R.style.CenteredContentCard_Selected
  }
}
