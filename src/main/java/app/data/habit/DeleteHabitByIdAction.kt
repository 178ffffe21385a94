/*
 * When invoked, deletes the habit with this id via the DAO.
 */
package app.data.habit

class DeleteHabitByIdAction(
    private val source: HabitDataSource,
    private val id: Int
) : () -> Unit {

    override fun invoke() {
        source.habitDao.deleteHabit(id)
    }

}
