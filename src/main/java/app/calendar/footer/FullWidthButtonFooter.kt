/*
 * A footer of two stacked buttons, styled once in init through FullWidthButtonFooterStyler with a
 * null argument. Each button has its own setters for start and end icons, text, the enabled state
 * and the click listener. The text setters also control visibility, so one footer type can show
 * one or two buttons. The companion offers five style resources for different top and bottom
 * button looks.
 */
package app.calendar.footer

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.util.setVisibleIf
import com.sybevo.primitives.views.SybeVoButton

class FullWidthButtonFooter(
    context: Context
) : BaseRow(context, null, 0) {

    val topButton: SybeVoButton = findViewById(ViewIds.top_button)
    val bottomButton: SybeVoButton = findViewById(ViewIds.bottom_button)

    override fun getLayoutId() = CardLayouts.full_width_button_footer

    init {
        // Runs after the two button fields, which are declared above it, are bound.
        FullWidthButtonFooterStyler(this).apply(null)
    }

    /**
     * Null keeps the existing start icon rather than clearing it; the same holds for every
     * drawable setter here.
     */
    fun setTopButtonDrawableStart(@DrawableRes drawable: Int?) {
        drawable?.let { topButton.setStartDrawable(it) }
    }

    fun setTopButtonDrawableEnd(@DrawableRes drawable: Int?) {
        drawable?.let { topButton.setEndDrawable(it) }
    }

    /**
     * Visibility follows the argument: null passes false to setVisibleIf, while any non-null text,
     * even an empty one, passes true.
     */
    fun setTopButtonText(title: CharSequence?) {
        topButton.text = title
        topButton.setVisibleIf(title != null)
    }

    fun setTopButtonEnabled(isEnabled: Boolean) {
        topButton.isEnabled = isEnabled
    }

    fun setOnTopButtonClickListener(listener: View.OnClickListener?) {
        topButton.setOnClickListener(listener)
    }

    fun setBottomButtonDrawableStart(@DrawableRes drawable: Int?) {
        drawable?.let { bottomButton.setStartDrawable(it) }
    }

    fun setBottomButtonDrawableEnd(@DrawableRes drawable: Int?) {
        drawable?.let { bottomButton.setEndDrawable(it) }
    }

    /**
     * Same rule as the top button, so a null title here leaves only the top button visible.
     */
    fun setBottomButtonText(title: CharSequence?) {
        bottomButton.text = title
        bottomButton.setVisibleIf(title != null)
    }

    fun setBottomButtonEnabled(isEnabled: Boolean) {
        bottomButton.isEnabled = isEnabled
    }

    fun setOnBottomButtonClickListener(listener: View.OnClickListener?) {
        bottomButton.setOnClickListener(listener)
    }

    companion object {
        @StyleRes
        val layoutStyleRes = StyleIds.FullWidthButtonFooter

        @StyleRes
        val layoutStyleTopPrimaryRes = StyleIds.FullWidthButtonFooter_TopPrimary

        @StyleRes
        val layoutStyleTopGoldRes = StyleIds.FullWidthButtonFooter_TopGold

        @StyleRes
        val layoutStyleTopSecondaryRes = StyleIds.FullWidthButtonFooter_TopSecondary

        @StyleRes
        val layoutStyleTopSecondaryBottomPrimaryRes = StyleIds.FullWidthButtonFooter_TopSecondary_BottomPrimaryBrand
    }
}
