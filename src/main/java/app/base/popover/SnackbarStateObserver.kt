package app.base.popover

import android.view.View
import app.ui.snackbar.TransientSnackbar
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.sybevo.base.SnackbarManager
import kotlin.jvm.internal.Ref

internal class SnackbarStateObserver<S : MvRxState, A : Async<*>>(
    private val host: AsyncSubscriptionConfig<S, A>,
    private val lastAsync: Ref.ObjectRef<Async<*>?>,
    private val snackbarManager: SnackbarManager,
    private val viewModel: BaseViewModel<S>,
    private val view: View,
) : (S) -> Unit {

  override fun invoke(state: S) {
    @Suppress("UNCHECKED_CAST")
    val async = (host.selector as Function1<S, Async<*>>).invoke(state)

    // Only act when the selected Async changes, so repeated emissions of the same value never
    // re-show or re-dismiss a bar.
    if (async != lastAsync.element) {
      lastAsync.element = async

      when {
        // Drop the host's bar, both on screen and from the map, so at most one bar per host is
        // tracked.
        async is d.b.a.o0_2 -> {
          (snackbarManager.bars[host] as TransientSnackbar?)?.dismiss()
          snackbarManager.bars.remove(host)
        }
        async is d.b.a.o && host.showForError(async.b) == true -> {
          // While offline, retry as soon as the network is back.
          if (snackbarManager.helper.value?.isOffline == true) {
            // firstOrError ends after the first online state, and the subscription is kept in the
            // manager's disposables.
            snackbarManager.helper.value?.let { monitor ->
              monitor.subject.distinctUntilChanged().hide()
                  .filter(NotRefreshingPredicate)
                  .firstOrError()
                  .subscribe { _ ->
                    retrySubscription()
                  }
            }?.let { snackbarManager.disposables.add(it) }
          }

          val retryAction: () -> Unit = { retrySubscription() }
          // The bar only gets a retry action when there is a subscriber to run again.
          val errorAction = if (host.subscriber != null) {
            retryAction
          } else {
            null
          }

          snackbarManager.bars[host] = d.h.a.b.d.q.e.V4(
              view,
              host.name ?: view.context.getString(R.string.error),
              host.errorMapper?.invoke(async.b),
              host.retryOnError,
              host.maxRetries,
              errorAction
          )
        }
      }
    }
  }

  private fun retrySubscription() {
    host.subscriber?.invoke(viewModel)
  }
}
