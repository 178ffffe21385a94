package app.edithabit

import com.dalranix.brooks.sybevo.app.R
import d.b.b.v0
import app.calendar.model.selection.DaySelectionRowStylerBuilder

object VerticalPaddingStyler : v0<DaySelectionRowStylerBuilder> {
    override fun a(builder: DaySelectionRowStylerBuilder) {
        builder.apply {
            // Defaults are applied first, and the small bottom padding is then set over them.
            useDefaults()
            paddingBottom(R.dimen.vertical_padding_small)
        }
    }
}
