/*
 * Builds the MedIconRow style used by the end date upgrade prompt. It starts from the default row
 * style, then sets the row's icon style attribute to a small icon style, then adds small top and
 * bottom padding. Each later addition is applied over the default.
 */
package app.edithabit

import app.resources.AppStyleables
import app.ui.rows.MedIconRow
import app.ui.rows.MedIconRowStyle
import com.airbnb.paris.styles.ProgrammaticStyle
import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R

object SmallIconRowStyle : StyleBuilderCallback<MedIconRowStyle.MedIconRowStyleBuilder> {
    override fun buildStyle(builder: MedIconRowStyle.MedIconRowStyleBuilder) {
        builder.add(MedIconRow.defaultStyle)
        builder.add(ProgrammaticStyle.builder().putStyle(
                AppStyleables.MedIconRow[AppStyleables.MedIconRow_iconStyle],
                R.style.MedIconRowIcon_Small
        ).build())
        builder.setPaddingTopChained(R.dimen.vertical_padding_small)
        builder.setPaddingBottomChained(R.dimen.vertical_padding_small)
    }

}
