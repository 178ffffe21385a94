/*
 * Style callback for the snooze radio rows that applies the default radio row style and then sets
 * both top and bottom padding to the tiny vertical dimension, making the rows tighter.
 */
package app.screen.account.settings.reminder.controller

import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R
import app.ui.rows.RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder

object TinyPaddingModifier : StyleBuilderCallback<RadioButtonRowStyleApplierBuilder> {
  override fun buildStyle(builder: RadioButtonRowStyleApplierBuilder) {
    builder.withDefaultStyle()
    builder.paddingTopRes(R.dimen.vertical_padding_tiny)
    builder.paddingBottomRes(R.dimen.vertical_padding_tiny)
  }
}
