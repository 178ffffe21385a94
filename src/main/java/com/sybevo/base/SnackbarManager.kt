package com.sybevo.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.base.common.network.NetworkHelper
import app.base.popover.AsyncSubscriptionConfig
import app.base.popover.BaseFragment
import app.base.popover.BaseViewModel
import app.ui.snackbar.TransientSnackbar
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Each config has at most one bar tracked here. Entries are dropped on dismissal so a later
 * dismissAll does not dismiss them a second time.
 */
public class SnackbarManager(private val fragment: BaseFragment) : LifecycleObserver {
    private val helper: NetworkHelper? by lazy {
        fragment.context?.let {
            NetworkHelper(it)
        }
    }

    private val bars = mutableMapOf<AsyncSubscriptionConfig<*, *, *>, TransientSnackbar>()
    private val disposables = m0.a.r.b()

    public fun <S : Any, T : Any> dismissBar(
            config: AsyncSubscriptionConfig<S, T, *>,
            viewModel: BaseViewModel<T>
    ) {
        // The bar may be absent, but the subscriber below is still invoked for this view model.
        bars[config]?.a(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
        bars.remove(config)
        config.subscriber?.invoke(viewModel)
    }

    /**
     * Runs on ON_DESTROY of whatever lifecycle this observer is added to. It dismisses every
     * tracked bar and empties the map.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun dismissAll() {
        bars.forEach { (_, bar) ->
            bar.a(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_MANUAL)
        }
        bars.clear()
        disposables.f()
    }
}
