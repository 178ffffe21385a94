package com.airbnb.epoxy

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * A wrapper for the [EpoxyViewBinder] that is aware of the view lifecycle.
 *
 * @see EpoxyViewBinder
 */
class LifecycleAwareEpoxyViewBinder(
  private val fragment: Fragment,
  private val viewId: Int,
  private val modelProvider: (EpoxyController) -> Unit
) : LifecycleObserver {

  private val binder = EpoxyViewBinder()

  private var boundView: View? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onViewDestroyed() {
    // Clears the reference when the observed lifecycle is destroyed, so no view is held after that
    // point.
    boundView = null
  }

  /** Builds the provider's models again into the view [viewId] of the fragment's layout. */
  fun invalidate() {
    val view = fragment.view?.findViewById<View>(viewId) ?: return
    fragment.viewLifecycleOwner.lifecycle.addObserver(this)
    boundView = view
    binder.replaceView(view, modelProvider)
  }
}
