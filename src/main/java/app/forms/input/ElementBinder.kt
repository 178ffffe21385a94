package app.forms.input

import android.view.View

/**
 * This is used to bind model data types to Android [View] instances.
 */
interface ElementBinder<in V : View, in T> {
  /**
   * Bind a [view] instance to a [value].
   */
  fun bind(view: V, value: T)

  /**
   * Empty companion so extensions can be declared on ElementBinder.Companion.
   */
  companion object
}
