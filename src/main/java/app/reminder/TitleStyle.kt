/*
 * Style callback for medium icon rows used as titles. It adds MediumIconRow's small style first,
 * then sets small top and bottom padding on top of that style.
 */
package app.reminder

import app.resources.Dimens
import app.ui.rows.MedIconRowStyle.MedIconRowStyleBuilder
import app.ui.rows.MedIconRow as MediumIconRow
import com.airbnb.epoxy.StyleBuilderCallback

internal object TitleStyle : StyleBuilderCallback<MedIconRowStyleBuilder> {
    override fun buildStyle(builder: MedIconRowStyleBuilder) {
        with(builder) {
            add(MediumIconRow.smallStyle)
            setPaddingTopChained(Dimens.vertical_padding_small)
            setPaddingBottomChained(Dimens.vertical_padding_small)
        }
    }
}
