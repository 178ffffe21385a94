/*
 * Wraps a SybeVoButton in a row and forwards text, drawables, clicks and loading state to it, so
 * that every setter the row model calls reaches the button. The companion object holds the styles
 * a model can choose from, and defaultStyle and primaryStyle point at the same style resource.
 */
package app.ui.rows

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import app.loading.LoadingTarget
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoButton

/**
 * A row holding one full-width SybeVoButton, built in code. Clicks on the row go to the button.
 */
class ButtonRow(context: Context) : BaseRow(context, null, 0), LoadingTarget {

    @JvmField
    val button = SybeVoButton(context)

    init {
        // SybeVoButton recolours its background as a GradientDrawable.
        button.setBackgroundResource(R.drawable.sybevo_button_background)
        // The button fills the row's width and takes only its own height, centred in the row.
        addView(button, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun getButton(): SybeVoButton = button

    fun setText(text: CharSequence?) {
        button.text = text
    }

    /**
     * A null resource id reaches the button as 0, and so does a null end drawable.
     */
    fun setDrawableStart(drawableRes: Int?) {
        button.setStartDrawable(drawableRes ?: 0)
    }

    fun setDrawableEnd(drawableRes: Int?) {
        button.setEndDrawable(drawableRes ?: 0)
    }

    /**
     * The row itself never holds the listener; a null listener is handed to the button as it is.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }

    /**
     * Only the button shows the loading state, and it also decides whether loading is enabled at
     * all.
     */
    override fun setIsLoading(isLoading: Boolean) {
        button.setIsLoading(isLoading)
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        button.setIsLoadingEnabled(isLoadingEnabled)
    }

    companion object {
        @JvmField
        val defaultStyle: Style = ResourceStyle(R.style.ButtonRow)
        @JvmField
        val primaryStyle: Style = ResourceStyle(R.style.ButtonRow)
        @JvmField
        val secondaryStyle: Style = ResourceStyle(R.style.ButtonRow_Secondary)
        @JvmField
        val ghostStyle: Style = ResourceStyle(R.style.ButtonRow_Tertiary)
        @JvmField
        val dangerStyle: Style = ResourceStyle(R.style.ButtonRow_Medium_Destructive)
        @JvmField
        val outlineStyle: Style = ResourceStyle(R.style.ButtonRow_Outline)
        @JvmField
        val linkStyle: Style = ResourceStyle(R.style.ButtonRow_Link)
    }
}
