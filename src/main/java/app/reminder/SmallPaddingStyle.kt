/*
 * Epoxy style callback for day-selection rows. It starts from the builder's defaults and then sets
 * a small bottom padding, which is applied after useDefaults.
 */
package app.reminder

import app.calendar.model.selection.DaySelectionRowStyler.DaySelectionRowStylerBuilder
import app.resources.Dimens
import com.airbnb.epoxy.StyleBuilderCallback

internal object SmallPaddingStyle : StyleBuilderCallback<DaySelectionRowStylerBuilder> {
    override fun buildStyle(builder: DaySelectionRowStylerBuilder) {
        with(builder) {
            useDefaults()
            setPaddingBottomChained(Dimens.vertical_padding_small)
        }
    }
}
