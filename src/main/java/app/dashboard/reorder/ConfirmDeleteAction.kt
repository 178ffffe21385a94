package app.dashboard.reorder

class ConfirmDeleteAction(
    val owner: ConfirmDeleteOwner
) :
    () -> Boolean {

    override fun invoke(): Boolean {
        val dashboardViewModel = owner.fragment.dashboardViewModel
        val onDone = BackPressAction(this)
        dashboardViewModel.withState(DeleteHabitAction(dashboardViewModel, onDone))

        // Returns true whether or not a habit was selected for deletion.
        return true
    }
}
