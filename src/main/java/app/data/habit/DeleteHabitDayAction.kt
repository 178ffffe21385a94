/*
 * When invoked, passes its id to the habit-day DAO's deleteHabitDays call.
 */
package app.data.habit

class DeleteHabitDayAction(
    private val source: HabitDaySource,
    private val id: Int
) : Function0<Unit> {

    override fun invoke() {
        source.habitDayDao.deleteHabitDays(id)
    }

}
