/*
 * Style callback for the about screen's header image row: it starts from the row's default style
 * and then overrides top and bottom padding.
 */
package app.account.about

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRowStyleBuilder

object HeaderPaddingModifier : StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
    override fun buildStyle(builder: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
        builder.useDefaults()
        builder.paddingTopRes(R.dimen.vertical_padding_medium)
        builder.paddingBottomRes(R.dimen.vertical_padding_small)
    }
}
