package app.data.habit

class DatabaseClearAction(
    private val source: HabitDataSource,
    private val onComplete: (() -> Unit)?
) : () -> Unit {

    /**
     * Like CompleteDayAction it only runs the callback: the shared database stays open for its
     * observers.
     */
    override fun invoke() {
        onComplete?.invoke()
    }

}
