package app.alarms

/**
 * Handed to updateHabitDay; when invoked it disposes the owner's receiver completeSubscription.
 * The day is stored by then, so the home-screen widgets are asked to reload it.
 */
class CancelPendingJobAction(private val owner: HabitReminderConsumer<*>) : () -> Unit {
    override fun invoke() {
        owner.receiver.completeSubscription?.dispose()
        owner.receiver.widgetUpdater.updateWidgets()
    }
}
