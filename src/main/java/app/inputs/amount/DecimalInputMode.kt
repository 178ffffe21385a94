/*
 * Counts decimal digits typed: NONE is zero, TENS one, HUNDREDS two.
 */
package app.inputs.amount

enum class DecimalInputMode {
  NONE, TENS, HUNDREDS
}
