package com.sybevo.components.base

import app.ui.rows.LoadingRowModel
import app.ui.rows.RadioButtonRowModel
import app.ui.rows.RowStyleOptions
import app.ui.rows.StyleMarker
import com.airbnb.epoxy.ModelCollector

/**
 * Adds a row holding only the loading animation (a LoadingRowModel).
 */
inline fun ModelCollector.loaderRow(modelInitializer: StyleMarker.() -> Unit) {
    add(LoadingRowModel().apply { modelInitializer() })
}

/**
 * Adds a row with a title and a radio button (a RadioButtonRowModel).
 */
inline fun ModelCollector.radioButtonRow(modelInitializer: RowStyleOptions.() -> Unit) {
    add(RadioButtonRowModel().apply { modelInitializer() })
}
