package app.data.habit

import app.data.source.BaseDataSource
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

class HabitDaySource(
    val habitDayDao: HabitDayDaoContract,
    private val scheduler: Scheduler = Schedulers.io()
) : BaseDataSource(scheduler), KoinComponent {

    /**
     * Injected lazily from Koin; it stays open after a delete or insert, for its observers.
     */
    val database: HabitDatabase by inject()

    fun deleteDay(
        date: SybeVoDate,
        habitId: Int,
        onComplete: (() -> Unit)? = null
    ): Disposable = fromAction(
        DeleteDayAction(date, habitId),
        CompleteDayAction(onComplete)
    )

    /**
     * The upsert runs on the scheduler; onComplete may be null.
     */
    fun insertDay(
        habitDay: HabitDay,
        onComplete: (() -> Unit)?
    ): Disposable = fromAction(
        { habitDayDao.upsert(habitDay) },
        CompleteDayAction(onComplete)
    )

    /**
     * Runs on the main thread after the DAO call and fires the caller's callback.
     */
    inner class CompleteDayAction(private val onComplete: (() -> Unit)?) : Function0<Unit> {

        override fun invoke() {
            onComplete?.invoke()
        }

    }

    inner class DeleteDayAction(
        private val date: SybeVoDate,
        private val habitId: Int
    ) : Function0<Unit> {

        override fun invoke() {
            habitDayDao.deleteHabitDay(date, habitId)
        }

    }

}
