/*
 * Supplies an Epoxy style callback for left-image rows. It starts from the small-icon style and
 * then sets the bottom and top padding from dimension resources.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRow
import app.ui.rows.LeftImageRowStyleBuilder

object BottomPaddingBinder : StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    builder
      .add(LeftImageRow.SMALL_ICON_STYLE)
      .paddingBottomRes(R.dimen.vertical_padding_medium)
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
