package app.ui.rows

import com.airbnb.epoxy.ModelCollector

/**
 * The Kotlin DSL of the row models: each function builds the model, runs the initializer on it
 * and adds it to the collector (an EpoxyController).
 */
inline fun ModelCollector.basicRow(modelInitializer: BasicRowModelBuilder.() -> Unit) {
    add(BasicRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.buttonRow(modelInitializer: ButtonRowModelBuilder.() -> Unit) {
    add(ButtonRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.iconRow(modelInitializer: RowStyleMarker.() -> Unit) {
    add(IconRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.medIconRow(modelInitializer: MedIconRowModelBuilder.() -> Unit) {
    add(MedIconRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.toggleRow(modelInitializer: LeftImageRowMarker.() -> Unit) {
    add(ToggleRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.leftImageRow(modelInitializer: LeftImageRowModelBuilder.() -> Unit) {
    add(LeftImageRowModel().apply { modelInitializer() })
}

inline fun ModelCollector.leftImageBasicRow(modelInitializer: BindableRowMarker.() -> Unit) {
    add(LeftImageBasicRowModel().apply { modelInitializer() })
}
