/*
 * Vertical tab item holding an icon view and a title view, which it inflates from a layout into
 * itself. At construction, TabItemStyler applies the XML attributes to it. The companion lists the
 * style ids for the default, brand and gold variants, each with a selected form.
 */
package app.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.drawable.LayoutRes
import app.drawable.StyleIds
import app.drawable.ViewIds
import app.util.addShrinkOnDown
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import app.util.setTextOrGone

class TabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        val defaultStyleRes = StyleIds.SybeVoTabItem
        val brandStyleRes = StyleIds.SybeVoTabItem_Brand
        val goldStyleRes = StyleIds.SybeVoTabItem_Gold
        val selectedStyleRes = StyleIds.SybeVoTabItem_Selected
        val selectedBrandStyleRes = StyleIds.SybeVoTabItem_Selected_Brand
        val selectedGoldStyleRes = StyleIds.SybeVoTabItem_Selected_Gold
    }

    var iconView: SybeVoImageView
    var titleView: SybeVoTextView

    init {
        // Inflation must come first, because the findViewById lookups below can only find the
        // children once they are attached.
        View.inflate(context, LayoutRes.seven_weeks_tab_item, this)

        orientation = VERTICAL

        iconView = findViewById(ViewIds.tab_icon)
        titleView = findViewById(ViewIds.tab_title)

        val styleHandler = TabItemStyler(this)
        styleHandler.apply(attrs)

        addShrinkOnDown()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        // Zero is not a valid resource id, so passing it leaves the current icon in place.
        if (iconRes != 0) {
            iconView.setImageResource(iconRes)
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.setTextOrGone(title)
    }
}
