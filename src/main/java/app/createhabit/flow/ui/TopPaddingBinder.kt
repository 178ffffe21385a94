package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import sybevo.ui.components.LeftImageRowStyleApplier

/**
 * Default left-image-row style with a small top padding added.
 */
object TopPaddingBinder : StyleBuilderCallback<LeftImageRowStyleApplier.StyleBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleApplier.StyleBuilder) {
    builder
      .addDefault()
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
