package app.reminder

import app.resources.Dimens
import app.textfield.base.TextInputStyleBuilder
import com.airbnb.epoxy.StyleBuilderCallback

/**
 * Text input style with tiny vertical padding above and below.
 */
internal object TinyPaddingStyle : StyleBuilderCallback<TextInputStyleBuilder> {
    override fun buildStyle(builder: TextInputStyleBuilder) {
        with(builder) {
            build()
            paddingTop(Dimens.vertical_padding_tiny)
            paddingBottom(Dimens.vertical_padding_tiny)
        }
    }
}
