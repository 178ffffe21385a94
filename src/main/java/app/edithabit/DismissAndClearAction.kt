/*
 * Ends the screen without a habit id, after starting observeBackEvents.
 */
package app.edithabit

class DismissAndClearAction(private val fragment: EditHabitFragment) : () -> Unit {
    override fun invoke() {
        fragment.observeBackEvents()
        fragment.finishWithHabitId(null)
    }
}
