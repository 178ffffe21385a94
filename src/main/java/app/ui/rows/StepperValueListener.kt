package app.ui.rows

/**
 * Only receives values that StepperRow has accepted within its range.
 */
interface StepperValueListener {
    /**
     * Called when the value of a StepperRow changes
     *
     * @param value new value
     */
    fun onValueChanged(value: Int)
}
