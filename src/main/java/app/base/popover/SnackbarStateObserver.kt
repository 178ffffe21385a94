/*
 * Keeps a snackbar in step with one async value picked from each view-model state. A new Success
 * dismisses and forgets the bar stored for this host. A new Fail that the host chooses to show
 * opens an error bar, with a retry action when the host has a subscriber. While offline it also
 * retries once the network comes back. The last value seen is kept in the shared ref, so a
 * repeated value does nothing.
 */
package app.base.popover

import android.view.View
import app.ui.snackbar.TransientSnackbar
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.sybevo.base.SnackbarManager
import kotlin.jvm.internal.Ref

internal class SnackbarStateObserver<S : MvRxState, A>(
    private val host: AsyncSubscriptionConfig<S, A>,
    private val lastAsync: Ref.ObjectRef<Any?>,
    private val snackbarManager: SnackbarManager,
    private val viewModel: BaseViewModel<S>,
    private val view: View,
) : (S) -> Unit {

  override fun invoke(state: S) {
    @Suppress("UNCHECKED_CAST")
    val async = (host.selector as Function1<S, Async<*>>).invoke(state)

    // Values are compared by equality, so a state whose async value equals the last one, such as
    // the same Fail again, shows no second bar.
    if (async != lastAsync.element) {
      lastAsync.element = async

      when {
        async is com.airbnb.mvrx.Success<*> -> {
          (snackbarManager.bars[host] as TransientSnackbar?)?.dismiss()
          snackbarManager.bars.remove(host)
        }
        // The comparison with true means a null from showForError hides the bar, just as false
        // does.
        async is com.airbnb.mvrx.Fail<*> && host.showForError(async.error) == true -> {
          // While offline, retry as soon as the network is back.
          if (snackbarManager.helper.value?.isOffline() == true) {
            // The subscription goes into the manager's disposables so it is disposed along with
            // the others.
            snackbarManager.helper.value?.let { monitor ->
              monitor.stateSubject.distinctUntilChanged().hide()
                  .filter(NotRefreshingPredicate)
                  .firstOrError()
                  .subscribe { _ ->
                    retrySubscription(async.error)
                  }
            }?.let { snackbarManager.disposables.add(it) }
          }

          val retryAction: () -> Unit = { retrySubscription(async.error) }
          // Without a subscriber a retry would do nothing, so the bar is shown with no action.
          val errorAction = if (host.subscriber != null) {
            retryAction
          } else {
            null
          }

          snackbarManager.bars[host] = app.ui.snackbar.showSnackbar(
              view,
              host.name ?: view.context.getString(R.string.error),
              host.errorMapper?.invoke(async.error),
              host.isDismissible,
              host.duration,
              errorAction
          )
        }
      }
    }
  }

  private fun retrySubscription(error: Throwable) {
    host.subscriber?.invoke(error)
  }
}
