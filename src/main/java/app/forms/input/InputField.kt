package app.forms.input

import android.view.View

/**
 *
 * An interface for an Input group we can add [ElementBinder] listeners to.
 *
 */
interface InputField<out V : View, T> {

  val errorText: CharSequence?

  val helpText: CharSequence?

  fun addInputListener(listener: ElementBinder<V, T>)

  fun removeInputListener(listener: ElementBinder<V, T>)

  /**
   * SelectInputView throws if this is called before layout.
   */
  fun isStandardHeight(): Boolean
}
