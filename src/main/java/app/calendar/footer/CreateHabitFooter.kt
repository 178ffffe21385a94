/*
 * A footer row with a title, a subtitle and one button. Once the views are bound, the init block
 * runs CreateHabitFooterStyler with a null argument, and the setters then drive text, the end
 * icon, the enabled state and click handling.
 */
package app.calendar.footer

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.util.setTextOrGone
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.SybeVoTextView

class CreateHabitFooter(
    context: Context
) : BaseRow(context, null, 0) {

    val content: LinearLayout = findViewById(ViewIds.footer_content)
    val title: SybeVoTextView = findViewById(ViewIds.title)
    val subtitle: SybeVoTextView = findViewById(ViewIds.subtitle)
    val button: SybeVoButton = findViewById(ViewIds.button)

    override fun getLayoutId() = CardLayouts.create_habit_footer

    init {
        // Kotlin runs initializers in declaration order, so all four view fields above are already
        // bound when the styler runs.
        CreateHabitFooterStyler(this).apply(null)
    }

    fun setTitle(title: CharSequence?) {
        this.title.setTextOrGone(title)
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.setTextOrGone(subtitle)
    }

    /**
     * Unlike the title and subtitle, the button text is set directly, so null leaves the button
     * visible with no text.
     */
    fun setButtonText(title: CharSequence?) {
        button.text = title
    }
    fun setIsButtonEnabled(isEnabled: Boolean) {
        button.isEnabled = isEnabled
    }

    /**
     * A null drawable leaves the current end icon in place; nothing here removes an icon once it
     * is set.
     */
    fun setButtonDrawableRight(@DrawableRes drawable: Int?) {
        drawable?.let { button.setEndDrawable(it) }
    }

    fun setOnButtonClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
    }

    companion object {
        @StyleRes
        val layoutStyleRes = StyleIds.CreateHabitFooter
    }
}
