package app.reminder

import app.resources.Dimens
import app.ui.rows.MedIconRowStyleBuilder
import app.ui.rows.MediumIconRow
import com.airbnb.epoxy.StyleBuilderCallback

internal object TitleStyle : StyleBuilderCallback<MedIconRowStyleBuilder> {
    override fun buildStyle(builder: MedIconRowStyleBuilder) {
        with(builder) {
            // The base style goes first; the padding calls after it take precedence.
            style(MediumIconRow.smallStyle)
            paddingTopChained(Dimens.vertical_padding_small)
            paddingBottomChained(Dimens.vertical_padding_small)
        }
    }
}
