package app.base.mvrx

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/**
 * A controller whose models are built by [builder] on each model build.
 */
fun Fragment.simpleController(builder: EpoxyController.() -> Unit): AsyncEpoxyController =
  object : AsyncEpoxyController() {
    override fun buildModels() = builder(this)
  }
