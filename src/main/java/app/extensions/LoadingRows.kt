package app.extensions

import com.airbnb.epoxy.EpoxyController
import com.sybevo.components.base.loaderRow

/**
 * Adds a loading row with the model id [modelId], shown while a setting is still loading.
 */
fun EpoxyController.addLoadingRow(modelId: String) {
    loaderRow { id(modelId) }
}
