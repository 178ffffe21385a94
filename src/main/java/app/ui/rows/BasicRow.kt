/*
 * Lays out a vertical LinearLayout inside BaseRow, with the title above the subtitle. BaseRow
 * inflates nothing for this row, because getLayoutId is not overridden and stays 0. Loading calls
 * go straight to the two text views instead of through BaseRow's descendant search. The
 * companion's ResourceStyle values pick R.style variants for the whole row.
 */
package app.ui.rows

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import app.loading.LoadingTarget
import app.resources.R
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.styles.Style
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A row with a title and an optional subtitle below it, built in code. The subtitle is hidden
 * while it has no text.
 */
class BasicRow(context: Context) : BaseRow(context, null, 0), LoadingTarget {

    /**
     * These views are public so styles and callers can reach them, but setting their text directly
     * skips the visibility update that setTitle and setSubtitle make.
     */
    val title = SybeVoTextView(context)
    val subtitle = SybeVoTextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        column.addView(subtitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only the subtitle starts hidden; the title stays visible until setTitle gets empty or
        // null text.
        subtitle.visibility = GONE
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
        // Null and empty text both hide the view with GONE, so the column shrinks instead of
        // keeping a blank line.
        title.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setSubtitle(text: CharSequence?) {
        subtitle.text = text
        subtitle.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * Lets links in the title and subtitle take taps.
     */
    fun setTextClickable(clickable: Boolean) {
        title.setIsClickable(clickable)
        subtitle.setIsClickable(clickable)
    }

    /**
     * Overrides BaseRow's search so that exactly these two views get the state.
     */
    override fun setIsLoading(isLoading: Boolean) {
        title.setIsLoading(isLoading)
        subtitle.setIsLoading(isLoading)
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        title.setIsLoadingEnabled(isLoadingEnabled)
        subtitle.setIsLoadingEnabled(isLoadingEnabled)
    }

    companion object {
        val defaultStyle: Style = ResourceStyle(R.style.BasicRow)
        val secondarySubtitleStyle: Style = ResourceStyle(R.style.BasicRow_SecondarySubtitle)
        val semiBoldTitleStyle: Style = ResourceStyle(R.style.BasicRow_SemiBoldTitle)
        val sourceBoldTitleStyle: Style = ResourceStyle(R.style.BasicRow_Source_BoldTitle)
        val sourceBoldBrandStyle: Style = ResourceStyle(R.style.BasicRow_Source_BoldTitle_Brand)
        val sourceBoldGoldStyle: Style = ResourceStyle(R.style.BasicRow_Source_BoldTitle_Gold)
        val titleSemiBoldStyle: Style = ResourceStyle(R.style.BasicRow_Source_SemiboldTitle)
        val errorStyle: Style = ResourceStyle(R.style.BasicRow_Error)
    }
}
