/*
 * Ends the screen without a habit id, after starting observeHabitName.
 */
package app.edithabit

class DismissAndResetAction(private val fragment: EditHabitFragment) : () -> Unit {
    override fun invoke() {
        fragment.observeHabitName()
        fragment.finishWithHabitId(null)
    }
}
