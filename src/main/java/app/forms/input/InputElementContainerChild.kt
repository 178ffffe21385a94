/*
 * Pairs a child view, which must be an InputField, with a positive layout weight, and exposes its
 * id and edges from the view's current layout.
 */
package app.forms.input

import android.view.View

data class InputElementContainerChild(val view: View, val weight: Int) {
  val element: InputField<*, *> = view as InputField<*, *>

  init {
    check(view is InputField<*, *>) {
      "InputElementContainer children must implement InputElement."
    }
    check(weight > 0) { "InputElementContainerChild weight must be > 0." }
  }

  val viewId: Int get() = view.id
  val bottom: Int get() = view.bottom
  val left: Int get() = view.left
  val right: Int get() = view.right
  val top: Int get() = view.top
}
