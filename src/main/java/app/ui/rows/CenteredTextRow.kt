/*
 * Shows a non-clickable row with a title and a subtitle, styled by default on construction. Both
 * setters pass nullable text to setTextOrGone rather than setting it directly.
 */
package app.ui.rows

import android.content.Context
import com.sybevo.primitives.views.SybeVoTextView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.util.setTextOrGone

class CenteredTextRow(context: Context) : BaseRow(context, null, 0) {

    val title: SybeVoTextView = findViewById(ViewIds.title)
    val subtitle: SybeVoTextView = findViewById(ViewIds.subtitle)

    init {
        isClickable = false
        CenteredTextRowStyleApplier(this).apply(null)
    }
    
    override fun getLayoutId(): Int
        = CardLayouts.centered_text_row

    fun setTitle(text: CharSequence?) {
        title.setTextOrGone(text)
    }

    fun setSubtitle(text: CharSequence?) {
        subtitle.setTextOrGone(text)
    }

    companion object {
        @JvmField
        val CENTERED_TEXT_ROW_STYLE = StyleIds.CenteredTextRow
        @JvmField
        val CENTERED_TEXT_SEMIBOLD_STYLE = StyleIds.CenteredTextRow_Semibold
    }

}
