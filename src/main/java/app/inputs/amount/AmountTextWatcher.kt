/*
 * Rebuilds an AmountInput's text after each edit: it parses the typed digits into currencyAmount
 * using the modes the filter sets, then rewrites the field from dollar() and puts the cursor at
 * the end.
 */
package app.inputs.amount

import android.text.Editable
import android.text.TextWatcher
import com.sybevo.primitives.views.inputs.amount.AmountInput

internal class AmountTextWatcher(private val amountInput: AmountInput) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(editable: Editable) {
    // Text no longer than the currency symbol resets the amount to zero.
    if (editable.length < amountInput.currencySymbol.length + 1) {
      amountInput.currencyAmount = 0.0
      val sequence = dollar(amountInput)
      amountInput.setText(sequence)
      amountInput.setSelection(sequence.length)
      return
    }

    // Detached so the setText below does not re-enter this method; it is reattached at the end.
    amountInput.removeTextChangedListener(this)

    val amountAsNumberString = editable.toString()
      .replace(amountInput.currencySymbol, "")

    amountInput.currencyAmount = when (amountInput.inputMode) {
      AmountInputMode.WHOLE -> amountAsNumberString.toDouble()
      AmountInputMode.DECIMAL -> {
        val split = amountAsNumberString.split(".")
        val whole = split[0]
        val decimal = split[1]
        when (amountInput.decimalInputMode) {
          DecimalInputMode.NONE -> amountAsNumberString.toDouble()
          DecimalInputMode.TENS -> {
            // Reversing then trimming zeros drops leading zeros of the decimal: "5.05" gives "05",
            // reversed "50", trimmed "5", so 5.5.
            val reversedDecimal = StringBuilder(decimal).reverse().toString()
            val trimmedDecimal = reversedDecimal.trimEnd('0')
            "$whole.$trimmedDecimal".toDouble()
          }
          // Keeps the first and last decimal digits, so "5.507" gives 5.57.
          DecimalInputMode.HUNDREDS -> "$whole.${decimal[0]}${decimal.last()}".toDouble()
        }
      }
    }
    amountInput.setText(dollar(amountInput))
    amountInput.setSelection(amountInput.length())

    amountInput.addTextChangedListener(this)
  }
}
