/*
 * Four day states. next cycles NONE, COMPLETE, MISS, SKIP, then back to NONE.
 */
package app.habit.model

enum class DayStatus {
    NONE,
    COMPLETE,
    MISS,
    SKIP;

    companion object {
        fun next(currentDayStatus: DayStatus) = when (currentDayStatus) {
            NONE -> COMPLETE
            COMPLETE -> MISS
            MISS -> SKIP
            SKIP -> NONE
        }

        val allStatuses = values()
    }
}
