/*
 * Epoxy style callback for text inputs. It calls the builder's own buildStyle first, then sets the
 * top and bottom padding to the tiny vertical padding, so these paddings are applied after that
 * call.
 */
package app.reminder

import app.resources.Dimens
import app.textfield.base.TextInputStyleBuilder.StyleBuilder as TextInputStyleBuilder
import com.airbnb.epoxy.StyleBuilderCallback

internal object TinyPaddingStyle : StyleBuilderCallback<TextInputStyleBuilder> {
    override fun buildStyle(builder: TextInputStyleBuilder) {
        with(builder) {
            buildStyle()
            paddingTopRes(Dimens.vertical_padding_tiny)
            paddingBottomRes(Dimens.vertical_padding_tiny)
        }
    }
}
