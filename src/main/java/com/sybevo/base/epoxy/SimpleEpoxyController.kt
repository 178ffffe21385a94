package com.sybevo.base.epoxy

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy controller whose models are added by [buildModelsCallback], which adds none by default.
 */
open class SimpleEpoxyController(
  val buildModelsCallback: EpoxyController.() -> Unit = {}
) : AsyncEpoxyController() {

  // Passes this controller to the callback as its receiver.
  override fun buildModels() = buildModelsCallback.invoke(this)
}
