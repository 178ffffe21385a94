package app.base.popover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * A bottom sheet that is an MvRx view: its content is one list whose models the controller of
 * createController builds, again on every state change of the view models it subscribes to.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), MvRxView, KoinComponent {

  val analytics: FirebaseAnalytics by inject()

  var recyclerView: EpoxyRecyclerView? = null

  private val mvrxViewIdProperty = MvRxViewId()
  final override val mvrxViewId: String by mvrxViewIdProperty

  /**
   * Built once on first read; null leaves the list without a controller.
   */
  private val epoxyController: AsyncEpoxyController? by lazy { createController() }

  /**
   * Override to supply the controller of the sheet's list.
   */
  open fun createController(): AsyncEpoxyController? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    savedInstanceState?.let { mvrxViewIdProperty.restoreFrom(it) }
    super.onCreate(savedInstanceState)
  }

  /**
   * The list has its layout manager before the sheet adds it: the one EpoxyRecyclerView makes for a
   * match_parent list fixes its size, and the sheet would keep the height of the list while empty.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    EpoxyRecyclerView(inflater.context).also {
      it.layoutManager = LinearLayoutManager(inflater.context)
      recyclerView = it
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    epoxyController?.let { recyclerView?.setController(it) }
  }

  override fun onStart() {
    super.onStart()
    // Subscriptions made before the view existed are delivered now.
    postInvalidate()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    mvrxViewIdProperty.saveTo(outState)
  }

  override fun invalidate() {
    recyclerView?.requestModelBuild()
  }

  override fun onDestroyView() {
    epoxyController?.cancelPendingModelBuild()
    recyclerView = null
    super.onDestroyView()
  }
}
