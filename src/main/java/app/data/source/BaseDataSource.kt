/*
 * Runs a blocking action as a Completable on the given scheduler, then posts an optional callback
 * to the main thread.
 */
package app.data.source

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseDataSource(
    private val scheduler: Scheduler
) {

    /**
     * Subscribes at once, and disposing the result cancels the work; doOnComplete fires on the
     * scheduler's thread only if action finishes without throwing.
     */
    fun fromAction(
        action: () -> Unit,
        onComplete: (() -> Unit)?
    ): Disposable = Completable
        .fromAction(InvokeRunnable(action))
        .subscribeOn(scheduler)
        .doOnComplete(ActionRunnable(onComplete))
        .subscribe()

    // Hands the completion callback over to the main thread
    class ActionRunnable(private val action: (() -> Unit)?) : Action {
        override fun run() {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                action?.invoke()
            }
        }
    }

}
