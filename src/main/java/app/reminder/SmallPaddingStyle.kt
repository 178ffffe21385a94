package app.reminder

import app.calendar.model.selection.DaySelectionRowStylerBuilder
import app.resources.Dimens
import d.b.b.v0

internal object SmallPaddingStyle : v0<DaySelectionRowStylerBuilder> {
    override fun a(builder: DaySelectionRowStylerBuilder) {
        with(builder) {
            // Defaults go first so the small bottom padding set next wins.
            useDefaults()
            paddingBottomChained(Dimens.vertical_padding_small)
        }
    }
}
