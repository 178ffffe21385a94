/*
 * Epoxy style callback for day-selection rows. It keeps the row's default style and only adds a
 * small top padding from the dimension resources.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.calendar.model.selection.DaySelectionRowStyler

object ListRowTopPaddingBinder : StyleBuilderCallback<DaySelectionRowStyler.DaySelectionRowStylerBuilder> {
  override fun buildStyle(builder: DaySelectionRowStyler.DaySelectionRowStylerBuilder) {
    builder
      .useDefaults()
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
