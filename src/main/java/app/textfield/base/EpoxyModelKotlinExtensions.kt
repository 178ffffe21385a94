package app.textfield.base

import com.airbnb.epoxy.ModelCollector

/**
 * The Kotlin DSL of the text input model: builds the model, runs the initializer on it and adds it
 * to the collector (an EpoxyController).
 */
inline fun ModelCollector.textInputModel(modelInitializer: TextInputModel.() -> Unit) {
    add(TextInputModel().apply { modelInitializer() })
}
