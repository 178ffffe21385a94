package app.forms.input

import android.view.View

/**
 *
 * Wraps the specified callback ([cb]) such that it's only invoked when
 * the result of validating the passed value changes.
 *
 * In order for this to work, the source component that passed [arg] to
 * this object's [bind] function must be a [ValidatorHolder], otherwise
 * [cb] is never called.
 *
 */
internal class ValidatingListener<in V : View, T : Any?>(
    private val cb: (V, T, Boolean) -> Unit) : ElementBinder<V, T> {
  /**
   * This is null until the first result, so the first non-null result always fires the callback.
   */
  private var lastResult: Boolean? = null

  // only views holding a validator are checked
  override fun bind(v: V, arg: T) {

    var newResult: Boolean? = null

    if (v is ValidatorHolder<*>) {
      val previous = lastResult

      // This cast is unchecked and relies on the holder's validator accepting the bound value
      // type.
      @Suppress("UNCHECKED_CAST")
      val vv = v as ValidatorHolder<T>
      val f = vv.validator as ((T) -> Boolean)?
      newResult = f?.invoke(arg)

      // A null result never fires, but it resets lastResult, so the next non-null result fires
      // again.
      if (previous != newResult && newResult != null) {
        cb.invoke(v, arg, newResult)
      }

      lastResult = newResult

    }
  }
}
