/*
 * An EditText for entering a currency amount. At construction it styles itself from the XML
 * attributes, seeds its text with dollar(this), and attaches a text watcher and an input filter
 * that both receive this view. Assigning currencyAmount notifies the listener, and the caret is
 * kept at the end of the text.
 */
package com.sybevo.primitives.views.inputs.amount

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatEditText
import app.drawable.AttrIds
import app.extensions.applyFontIndex
import app.inputs.amount.AmountInputFilter
import app.inputs.amount.AmountInputMode
import app.inputs.amount.AmountInputStyle
import app.inputs.amount.AmountListener
import app.inputs.amount.AmountTextWatcher
import app.inputs.amount.DecimalInputMode
import app.inputs.amount.dollar
import com.sybevo.primitives.AnimIds

/**
 * Basic currency input
 */
class AmountInput(context: Context, attrSet: AttributeSet?) : AppCompatEditText(context, attrSet, AttrIds.editTextStyle) {

    var currencySymbol = "$"
    var inputMode = AmountInputMode.WHOLE
    var decimalInputMode = DecimalInputMode.NONE

    var currencyValueChangedListener: AmountListener? = null

    var currencyAmount: Double = 0.0
        set(value) {
            // Every assignment calls the listener, even one that repeats the current value.
            field = value
            currencyValueChangedListener?.onAmountChanged(value)
        }

    init {
        // The text is set before the watcher and filter are attached, so the initial text passes
        // through neither of them.
        AmountInputStyle(this).apply(attrSet)
        setText(dollar(this))
        inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(AmountTextWatcher(this))
        filters = arrayOf(AmountInputFilter(this))
    }

    fun vibrate() {
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        AnimationUtils.loadAnimation(context, AnimIds.vibrate)
                .also { startAnimation(it) }
    }

    // Keeps the cursor pinned to the end of the text
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            // For example, with text "12.50" (length 5), a tap at index 2 calls setSelection(5,
            // 5). That re-enters this method with matching bounds and reaches super, so the
            // rejected selection never reaches super.
            if (selStart != it.length || selEnd != it.length) {
                setSelection(it.length, it.length)
                return
            }
        }

        super.onSelectionChanged(selStart, selEnd)
    }

    fun setCustomFont(font: Int) {
        applyFontIndex(font)
    }
}
