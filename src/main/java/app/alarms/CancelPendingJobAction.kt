package app.alarms

/**
 * Handed to updateHabitDay; when invoked it disposes the owner's receiver completeSubscription.
 */
class CancelPendingJobAction(private val owner: HabitReminderConsumer<*>) : () -> Unit {
    override fun invoke() {
        owner.receiver.completeSubscription?.dispose()
    }
}
