/*
 * Epoxy style callback for left-image rows that keeps the default style and adds a small top
 * padding. The onboarding logo row uses it.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.LeftImageRowStyleBuilder

object TopPaddingBinder : StyleBuilderCallback<LeftImageRowStyleBuilder.LeftImageRowBuilder> {
  override fun buildStyle(builder: LeftImageRowStyleBuilder.LeftImageRowBuilder) {
    builder
      .useDefaults()
      .paddingTopRes(R.dimen.vertical_padding_small)
  }
}
