package app.data.habit

class ClearDayDatabaseAction(
    private val source: HabitDaySource,
    private val onComplete: (() -> Unit)?
) : Function0<Unit> {

    /**
     * Same order as CompleteDayAction: callback first, then close.
     */
    override fun invoke() {
        onComplete?.invoke()
        source.database.close()
    }

}
