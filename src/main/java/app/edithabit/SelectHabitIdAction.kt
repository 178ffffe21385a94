package app.edithabit

class SelectHabitIdAction(private val fragment: EditHabitFragment) : (Long) -> Unit {
    override fun invoke(habitId: Long) {
        EditHabitFragment.observeSaveEvents(fragment)
        // Finishes with the given habit id instead of null.
        fragment.finishWithHabitId(habitId)
    }
}
