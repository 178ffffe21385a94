package app.reminder

import app.resources.Dimens
import app.textfield.base.TextInputStyleBuilder
import d.b.b.v0

/**
 * Text input style with tiny vertical padding above and below.
 */
internal object TinyPaddingStyle : v0<TextInputStyleBuilder> {
    override fun a(builder: TextInputStyleBuilder) {
        with(builder) {
            build()
            paddingTop(Dimens.vertical_padding_tiny)
            paddingBottom(Dimens.vertical_padding_tiny)
        }
    }
}
