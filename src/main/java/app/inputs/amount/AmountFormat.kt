package app.inputs.amount

import com.sybevo.primitives.views.inputs.amount.AmountInput
import java.util.Locale

/**
 * The amount as the input shows it: the currency symbol, the whole part, and as many decimals as
 * have been typed (a point alone while none has been typed yet).
 */
fun dollar(amountInput: AmountInput): String {
  val amount = amountInput.currencyAmount
  val number = when (amountInput.inputMode) {
    AmountInputMode.WHOLE -> amount.toLong().toString()
    AmountInputMode.DECIMAL -> when (amountInput.decimalInputMode) {
      DecimalInputMode.NONE -> "${amount.toLong()}."
      DecimalInputMode.TENS -> String.format(Locale.US, "%.1f", amount)
      DecimalInputMode.HUNDREDS -> String.format(Locale.US, "%.2f", amount)
    }
  }
  return amountInput.currencySymbol + number
}
