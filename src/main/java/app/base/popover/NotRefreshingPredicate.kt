package app.base.popover

import app.network.NetworkMonitor
import io.reactivex.functions.Predicate

/**
 * A predicate which returns true when the network is not offline.
 */
object NotRefreshingPredicate : Predicate<NetworkMonitor.NetworkState> {

  /**
   * Used to wait until the network returns before retrying after an error.
   */
  override fun test(networkState: NetworkMonitor.NetworkState): Boolean {
    return !networkState.isOffline
  }
}
