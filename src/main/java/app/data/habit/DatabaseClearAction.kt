package app.data.habit

class DatabaseClearAction(
    private val source: HabitDataSource,
    private val onComplete: (() -> Unit)?
) : () -> Unit {

    /**
     * The callback comes first, so it runs while the database is still open.
     */
    override fun invoke() {
        onComplete?.invoke()
        source.database.close()
    }

}
