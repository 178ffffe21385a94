package app.screen.habits.models

import app.ui.rows.LeftImageRow
import app.ui.rows.LeftImageRowStyleBuilder
import com.dalranix.brooks.sybevo.app.R
import com.airbnb.epoxy.StyleBuilderCallback

/**
 * Applies the large icon style and an extra large vertical padding to the row
 */
object PaddingStyleConfigurer : StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  /**
   * Holds no state, so this one instance can style every row it is given.
   */
  override fun buildStyle(model: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    model.add(LeftImageRow.LARGE_ICON_STYLE)
    model.paddingVerticalRes(R.dimen.vertical_padding_xlarge)
  }
}
