package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import sybevo.ui.components.LeftImageRowStyleApplier

/**
 * Default left-image-row style with small top and large bottom padding.
 */
object VerticalPaddingBinder : StyleBuilderCallback<LeftImageRowStyleApplier.StyleBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleApplier.StyleBuilder) {
    builder
      .addDefault()
      .paddingBottomRes(R.dimen.vertical_padding_large)
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
