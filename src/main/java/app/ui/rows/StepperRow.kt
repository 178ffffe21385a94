/*
 * Lets the user step an integer between minValue and maxValue, which default to 0 and 7, using two
 * icon buttons. Each click calls applyValue with the current value plus or minus one. applyValue
 * ignores values out of range; otherwise it stores the value, tells valueListener, shows the
 * number and refreshes which buttons are enabled. The constructor sets neither the text nor the
 * button states, so they are not updated until applyValue runs.
 */
package app.ui.rows

import android.content.Context
import androidx.annotation.DrawableRes
import com.sybevo.primitives.views.SybeVoIconButton
import com.sybevo.primitives.views.SybeVoTextView
import app.resources.CardLayouts
import app.resources.ViewIds
import app.util.bindText

class StepperRow(context: Context) : BaseRow(context, null, 0) {
    
    var minValue = 0
    var maxValue = 7
    var value: Int = 0
    var valueListener: StepperValueListener? = null

    val decrementStepper: SybeVoIconButton = findViewById(ViewIds.decrement_stepper)
    val valueText: SybeVoTextView = findViewById(ViewIds.value_text)
    val incrementStepper: SybeVoIconButton = findViewById(ViewIds.increment_stepper)

    init {
        decrementStepper.setOnClickListener { applyValue(value - 1) }
        incrementStepper.setOnClickListener { applyValue(value + 1) }
    }
    
    override fun getLayoutId(): Int
        = CardLayouts.stepper_row

    /**
     * With maxValue 7 and value 7, an increment click calls applyValue(8), which returns with no
     * change and no callback. Applying the current value again, such as 3 when the value is
     * already 3, still calls the listener. The listener runs before the text updates.
     */
    fun applyValue(value: Int) {
        if (value < minValue || value > maxValue) return
        this.value = value
        valueListener?.onValueChanged(value)
        valueText.bindText(this.value.toString())
        updateButtonStates()
    }

    /**
     * A button is disabled only when the value equals its bound. Assigning value, minValue or
     * maxValue directly does not call this.
     */
    fun updateButtonStates() {
        decrementStepper.isEnabled = value != minValue
        incrementStepper.isEnabled = value != maxValue
    }

    /*
     *  Public
     */

    fun setIncrementDrawable(@DrawableRes iconId: Int?) {
        iconId?.let { incrementStepper.setIconDrawable(iconId) }
    }

    fun setDecrementDrawable(@DrawableRes iconId: Int?) {
        iconId?.let { decrementStepper.setIconDrawable(iconId) }
    }

    /**
     * These override the bound-based state until the next applyValue or updateButtonStates call.
     */
    fun setIncrementButtonEnabled(isEnabled: Boolean) {
        incrementStepper.isEnabled = isEnabled
    }

    fun setDecrementButtonEnabled(isEnabled: Boolean) {
        decrementStepper.isEnabled = isEnabled
    }
}
