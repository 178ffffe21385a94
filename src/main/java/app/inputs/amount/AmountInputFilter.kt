/*
 * Filters each keystroke into an AmountInput and tracks its entry state, switching between whole
 * and decimal entry and counting decimal digits. Returning null keeps the change, returning an
 * empty string drops it, and each rejected key vibrates.
 */
package app.inputs.amount

import android.text.InputFilter
import android.text.Spanned
import com.sybevo.primitives.views.inputs.amount.AmountInput

internal class AmountInputFilter(private val amountInput: AmountInput) : InputFilter {

  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int

  ): CharSequence? {
    val length = source?.length ?: 0
    val whole = amountInput.currencyAmount.toString().split(".")[0]

    // Multi-character changes pass unfiltered and leave the modes untouched.
    if (length > 1) {
      // paste or edit event
      return null
    }

    return when (amountInput.inputMode) {
      AmountInputMode.WHOLE -> {
        when {
          //we have reached the whole digit limit
          whole.length + length == 7 && source != "." -> {
            amountInput.vibrate()
            ""
          }
          whole == "0" && source == "0" -> {
            amountInput.vibrate()
            ""
          }
          // An empty source is a deletion; at zero there is nothing to delete, and a point cannot
          // follow a zero amount.
          whole == "0" && source == "" -> {
            amountInput.vibrate()
            ""
          }
          whole == "0" && source == "." -> {
            amountInput.vibrate()
            ""
          }
          source == "." -> {
            amountInput.inputMode = AmountInputMode.DECIMAL
            null
          }
          else -> null
        }
      }
      AmountInputMode.DECIMAL -> {
        when {
          // Decimal entry refuses any further separator.
          SEPARATORS.contains(source) -> {
            amountInput.vibrate()
            ""
          }

          amountInput.decimalInputMode == DecimalInputMode.NONE && source == "" -> {
            amountInput.inputMode = AmountInputMode.WHOLE
            null
          }
          // Any single character advances NONE to TENS and TENS to HUNDREDS; deletions step back,
          // and deleting at NONE returns to whole entry.
          amountInput.decimalInputMode == DecimalInputMode.NONE && length == 1 -> {
            amountInput.decimalInputMode = DecimalInputMode.TENS
            null
          }

          amountInput.decimalInputMode == DecimalInputMode.TENS && source == "" -> {
            amountInput.decimalInputMode = DecimalInputMode.NONE
            null
          }

          amountInput.decimalInputMode == DecimalInputMode.TENS && length == 1 -> {
            amountInput.decimalInputMode = DecimalInputMode.HUNDREDS
            null
          }

          amountInput.decimalInputMode == DecimalInputMode.HUNDREDS && source == "" -> {
            amountInput.decimalInputMode = DecimalInputMode.TENS
            null
          }

          amountInput.decimalInputMode == DecimalInputMode.HUNDREDS && length == 1 -> {
            amountInput.vibrate()
            ""
          }
          else -> null
        }
      }
    }
  }

  private companion object {
    val SEPARATORS = listOf(" ", "-", ".", ",")
  }
}
