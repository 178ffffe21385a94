package app.forms.input

/**
 * Simple interface for a View type with just a validator function.
 */
interface ValidatorHolder<in T> {
  /**
   * Null means no validation, and ValidatingListener then never calls back.
   */
  val validator: ((T) -> Boolean)?
}
