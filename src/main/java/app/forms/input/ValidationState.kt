/*
 * Validation states a renderer receives for each container child.
 */
package app.forms.input

enum class ValidationState {
  DEFAULT,
  DISABLED,
  ERROR,
  SUCCESS
}
