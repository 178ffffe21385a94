/*
 * Defines an Epoxy style callback for left-image rows that keeps the row's default style and sets
 * a large bottom padding and a small top padding.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRowStyleBuilder

object VerticalPaddingBinder : StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    builder
      .useDefaults()
      .paddingBottomRes(R.dimen.vertical_padding_large)
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
