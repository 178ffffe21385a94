package app.edithabit

import app.resources.AppStyleables
import app.ui.rows.MediumIconRow
import app.ui.rows.MedIconRow
import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R

/**
 * Medium icon row with the small icon style and small vertical padding.
 */
object SmallIconRowStyle : StyleBuilderCallback<MedIconRow.MedIconRowStyleBuilder> {
    override fun buildStyle(builder: MedIconRow.MedIconRowStyleBuilder) {
        builder.addStyle(MediumIconRow.sourceSemiBoldStyle)
        // Replaces the icon style set by the base style with the small icon variant.
        builder.styleBuilder.addAttribute(
                AppStyleables.MedIconRow[AppStyleables.MedIconRow_iconStyle],
                R.style.MedIconRowIcon_Small
        )
        builder.setPaddingTopChained(R.dimen.vertical_padding_small)
        builder.setPaddingBottomChained(R.dimen.vertical_padding_small)
    }

}
