/*
 * A row with a title, an optional subtitle and a calendar-day badge made of a background layout, a
 * day label and an icon. Only the title and subtitle have setters, so callers configure the badge
 * through its public fields.
 */
package app.cards.daterow

import android.content.Context
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.util.bindText
import app.util.setTextOrGone
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

class DateDescriptionRow(
    context: Context
) : BaseRow(context, null, 0) {

    val title: SybeVoTextView = findViewById(ViewIds.title)
    val subtitle: SybeVoTextView = findViewById(ViewIds.subtitle)
    val calendarCircleBackground: RelativeLayout = findViewById(ViewIds.calendar_circle_view)
    val calendarDayTitle: SybeVoTextView = findViewById(ViewIds.calendar_day_title)
    val calendarDayIcon: SybeVoImageView = findViewById(ViewIds.calendar_day_icon)

    override fun getLayoutId() = CardLayouts.date_description_row

    /**
     * Takes non-null text only, so the title always gets content, while setSubtitle accepts null
     * through setTextOrGone.
     */
    fun setTitle(title: CharSequence) {
        this.title.bindText(title)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.setTextOrGone(subtitle)
    }

    companion object {
        /**
         * The default style; layoutStyleBoldRes is the bold variant.
         */
        @StyleRes
        val layoutStyleRes = StyleIds.DateDescriptionRow

        @StyleRes
        val layoutStyleBoldRes = StyleIds.DateDescriptionRow_Source_Bold
    }
}
