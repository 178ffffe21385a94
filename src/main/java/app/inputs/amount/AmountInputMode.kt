package app.inputs.amount

/**
 * where the user is within the flow of entering WHOLE vs DECIMAL
 */
enum class AmountInputMode {
  /**
   * AmountInputFilter switches to DECIMAL on a point, and back on deletion.
   */
  WHOLE,
  DECIMAL
}
