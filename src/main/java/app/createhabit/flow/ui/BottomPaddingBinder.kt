package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRow2
import sybevo.ui.components.LeftImageRowStyleApplier

/**
 * Small-icon left-image-row style rather than the default, with small top and medium bottom
 * padding.
 */
object BottomPaddingBinder : StyleBuilderCallback<LeftImageRowStyleApplier.StyleBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleApplier.StyleBuilder) {
    builder
      .add(LeftImageRow2.SMALL_ICON_STYLE)
      .paddingBottomRes(R.dimen.vertical_padding_medium)
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
