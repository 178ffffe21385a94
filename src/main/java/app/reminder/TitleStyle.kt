package app.reminder

import app.resources.Dimens
import app.ui.rows.MedIconRowStyleBuilder
import app.ui.rows.MediumIconRow
import d.b.b.v0

internal object TitleStyle : v0<MedIconRowStyleBuilder> {
    override fun a(builder: MedIconRowStyleBuilder) {
        with(builder) {
            // The base style goes first; the padding calls after it take precedence.
            style(MediumIconRow.smallStyle)
            paddingTopChained(Dimens.vertical_padding_small)
            paddingBottomChained(Dimens.vertical_padding_small)
        }
    }
}
