/*
 * Callback receiving a numeric amount when it changes.
 */
package app.inputs.amount

interface AmountListener {
  fun onAmountChanged(amount: Double)
}
