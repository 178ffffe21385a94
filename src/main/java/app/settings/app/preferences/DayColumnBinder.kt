/*
 * Epoxy style callback for radio rows: it starts from the row's default style, then sets top and
 * bottom padding to the tiny vertical padding dimension.
 */
package app.settings.app.preferences

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.RadioButtonRowStyleApplier

object DayColumnBinder: StyleBuilderCallback<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder> {

  override fun buildStyle(builder: RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder) {

    builder.withDefaultStyle()

    builder.paddingTopRes( R.dimen.vertical_padding_tiny )

    builder.paddingBottomRes( R.dimen.vertical_padding_tiny )

  }
}
