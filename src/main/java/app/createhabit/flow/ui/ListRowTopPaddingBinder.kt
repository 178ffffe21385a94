package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import sybevo.ui.list.row.ListRowStyleApplier

/**
 * Default list-row style with a small top padding added.
 */
object ListRowTopPaddingBinder : StyleBuilderCallback<ListRowStyleApplier.StyleBuilder> {
  override fun buildStyle(builder: ListRowStyleApplier.StyleBuilder) {
    builder
      .addDefault()
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
