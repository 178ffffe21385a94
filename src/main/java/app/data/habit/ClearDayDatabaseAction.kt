package app.data.habit

class ClearDayDatabaseAction(
    private val source: HabitDaySource,
    private val onComplete: (() -> Unit)?
) : Function0<Unit> {

    /**
     * Like CompleteDayAction it only runs the callback: the shared database stays open for its
     * observers.
     */
    override fun invoke() {
        onComplete?.invoke()
    }

}
