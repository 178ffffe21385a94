/*
 * Epoxy style callback for reminder rows that applies the small-icon row style, then sets top
 * padding to the medium and bottom padding to the small vertical dimension.
 */
package app.dashboard.habit.reminders

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRow
import app.ui.rows.LeftImageRowStyleBuilder

internal object ReminderPaddingStyle :
    StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    builder.add(LeftImageRow.SMALL_ICON_STYLE)
    builder.paddingTopRes(R.dimen.vertical_padding_medium)
    builder.paddingBottomRes(R.dimen.vertical_padding_small)
  }
}
