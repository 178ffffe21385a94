/*
 * Starts observeSaveClicks, then ends the screen and returns the chosen habit id.
 */
package app.edithabit

class SelectHabitIdAction(private val fragment: EditHabitFragment) : (Long) -> Unit {
    override fun invoke(habitId: Long) {
        fragment.observeSaveClicks()
        fragment.finishWithHabitId(habitId)
    }
}
