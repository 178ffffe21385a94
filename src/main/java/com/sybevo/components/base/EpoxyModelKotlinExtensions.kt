package com.sybevo.components.base

import app.ui.rows.LoadingRowModel
import app.ui.rows.StyleMarker
import com.airbnb.epoxy.ModelCollector

/**
 * Adds a row holding only the loading animation (a LoadingRowModel).
 */
inline fun ModelCollector.loaderRow(modelInitializer: StyleMarker.() -> Unit) {
    add(LoadingRowModel().apply { modelInitializer() })
}
