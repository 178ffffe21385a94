package app.screen.habits.models

import app.ui.rows.LeftImageRow2
import app.ui.rows.LeftImageRowStyleBuilder
import com.dalranix.brooks.sybevo.app.R
import d.b.b.v0

/**
 * Applies the large icon style and an extra large vertical padding to the row
 */
object PaddingStyleConfigurer : v0<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  /**
   * Holds no state, so this one instance can style every row it is given.
   */
  override fun a(model: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    model.a(LeftImageRow2.LARGE_ICON_STYLE)
    model.verticalPaddingRes(R.dimen.vertical_padding_xlarge)
  }
}
