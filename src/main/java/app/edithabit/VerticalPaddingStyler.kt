/*
 * Epoxy style callback for a DaySelectionRow: it applies the default style, then sets the bottom
 * padding to the small vertical padding dimension.
 */
package app.edithabit

import com.dalranix.brooks.sybevo.app.R
import com.airbnb.epoxy.StyleBuilderCallback
import app.calendar.model.selection.DaySelectionRowStyler.DaySelectionRowStylerBuilder

object VerticalPaddingStyler : StyleBuilderCallback<DaySelectionRowStylerBuilder> {
    override fun buildStyle(builder: DaySelectionRowStylerBuilder) {
        builder.apply {
            useDefaults()
            paddingBottomRes(R.dimen.vertical_padding_small)
        }
    }
}
