// Stand-in for Epoxy's view-binder module (EpoxyViewBinder and Fragment.epoxyView), which no
// registry here serves. It builds the models of a provider with a plain EpoxyController and binds
// them, in order, into a container view of the fragment's layout.
package com.airbnb.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

class EpoxyViewBinder {

  /**
   * Rebuilds [container]'s children from the models that [modelProvider] adds. The container is
   * emptied first: a build that adds no models reports no change, and would keep the old views.
   */
  fun replaceView(container: View, modelProvider: (EpoxyController) -> Unit) {
    val group = container as? ViewGroup ?: return
    group.removeAllViews()
    val controller = object : EpoxyController() {
      override fun buildModels() = modelProvider(this)
    }
    controller.addModelBuildListener {
      group.removeAllViews()
      for (model in controller.adapter.copyOfModels) {
        @Suppress("UNCHECKED_CAST")
        val viewModel = model as EpoxyModel<View>
        val view = viewModel.buildView(group)
        viewModel.bind(view)
        group.addView(view)
      }
    }
    controller.requestModelBuild()
  }
}

fun Fragment.epoxyView(
  @IdRes viewId: Int,
  initializer: LifecycleAwareEpoxyViewBinder.() -> Unit = {},
  modelProvider: EpoxyController.() -> Unit
): Lazy<LifecycleAwareEpoxyViewBinder> =
  lazy { LifecycleAwareEpoxyViewBinder(this, viewId, modelProvider).apply(initializer) }
