package app.base.popover

import com.airbnb.mvrx.MvRxState

/**
 * What BaseFragment.registerSnackbar watches in a view model's state, and how the bar it shows
 * when the selected Async fails looks and retries. SnackbarStateObserver reads it; SnackbarManager
 * keys its bars by it.
 */
class AsyncSubscriptionConfig<S : MvRxState, A>(
  /** Picks the Async to watch out of the state. */
  val selector: (S) -> A,
  /** The bar's title; null means the generic error string. */
  val name: CharSequence?,
  /** Turns the error into the bar's subtitle; null or a null result means no subtitle. */
  val errorMapper: ((Throwable) -> CharSequence?)?,
  /** A BaseTransientBottomBar length constant or a time in milliseconds. */
  val duration: Int,
  val isDismissible: Boolean,
  /** Whether a failure with this error shows a bar at all. */
  val showForError: (Throwable) -> Boolean,
  /** Runs the failed work again; without it the bar has no retry action. */
  val subscriber: ((Throwable) -> Unit)?
)
