/*
 * Tracks the transient snackbars shown for one fragment, keyed by their subscription config, and
 * tears them down. dismissBar dismisses and forgets a single bar and then passes the error to that
 * config's subscriber. dismissAll runs when an observed lifecycle reaches ON_DESTROY: it dismisses
 * every stored bar, empties the map and clears the composite disposable.
 */
package com.sybevo.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.network.NetworkMonitor
import app.base.popover.AsyncSubscriptionConfig
import androidx.fragment.app.Fragment
import app.base.popover.BaseViewModel
import app.ui.snackbar.TransientSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

public class SnackbarManager(private val fragment: Fragment) : LifecycleObserver {
    /**
     * Built on first access and cached after that; it holds null if the fragment had no context at
     * that moment, and that null is kept for later reads.
     */
    internal val helper: Lazy<NetworkMonitor?> = lazy {
        fragment.context?.let {
            NetworkMonitor(it)
        }
    }

    internal val bars = mutableMapOf<AsyncSubscriptionConfig<*, *>, TransientSnackbar>()
    internal val disposables = io.reactivex.disposables.CompositeDisposable()

    public fun dismissBar(
            config: AsyncSubscriptionConfig<*, *>,
            error: Throwable
    ) {
        // The bar may be absent, but the subscriber below is still invoked with the error.
        bars[config]?.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
        bars.remove(config)
        config.subscriber?.invoke(error)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun dismissAll() {
        bars.forEach { (_, bar) ->
            bar.dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
        }
        bars.clear()
        // clear() disposes the held subscriptions but leaves the composite usable for new ones,
        // which dispose() would not.
        disposables.clear()
    }
}
