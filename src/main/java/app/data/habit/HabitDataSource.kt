package app.data.habit

import app.data.source.BaseDataSource
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class HabitDataSource(
    val habitDao: HabitDaoContract,
    val scheduler: Scheduler = Schedulers.io()
) : BaseDataSource(scheduler), KoinComponent {

    val database: HabitDatabase by inject()

    /**
     * observeOn moves delivery to the scheduler, not the main thread; subscribers must switch
     * threads for UI work.
     */
    fun getAllHabitsWithHabitDays(): Observable<List<HabitWithHabitDays>> =
        habitDao.getHabits().toObservable().observeOn(scheduler)

    fun getHabitWithHabitDays(id: Int): Observable<HabitWithHabitDays> =
        habitDao.getHabit(id).toObservable().observeOn(scheduler)

    /**
     * onUpsert gets the new row id, or habit.id when upsert returns -1.
     */
    fun upsertHabit(
        habit: Habit,
        onUpsert: ((habitId: Long) -> Unit)?
    ): Disposable = fromAction(
        UpsertHabitAction(
            habit, onUpsert
        ),
        ClearHabitDatabaseAction()
    )

    private inner class UpsertHabitAction(
        private val habit: Habit,
        private val onUpsert: ((Long) -> Unit)?
    ) : Function0<Unit> {

        override fun invoke() {
            val habitId = habitDao.upsert(habit)
            // The DAO call stays on the scheduler; only the callback moves to the main thread.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                // -1 means no new row was inserted, so the habit's own id is reported
                if (habitId != -1L) {
                    onUpsert?.invoke(habitId)
                } else {
                    onUpsert?.invoke(habit.id.toLong())
                }
            }
        }

    }

    /**
     * Completion step for upsertHabit. It leaves the shared database open, since closing it would
     * stop every observer of it.
     */
    private inner class ClearHabitDatabaseAction : Function0<Unit> {

        override fun invoke() {
        }

    }

}
