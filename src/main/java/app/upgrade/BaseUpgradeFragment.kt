package app.upgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.popover.BaseFragment
import app.base.popover.BaseViewModel
import app.base.popover.ScreenConfig
import app.billing.BillingPreferences
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.activityViewModel
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import kotlin.reflect.KProperty1
import org.koin.core.inject

/**
 * The upgrade screen's base: the activity's billing view model, the billing preferences, and the
 * result "upgrade_complete" once the user holds premium.
 */
abstract class BaseUpgradeFragment : BaseFragment() {

  val billingViewModel: BillingViewModel by activityViewModel()

  /**
   * The billing preferences, read when first used.
   */
  val billingProxy: Lazy<BillingPreferences> = inject()

  /**
   * A close button and no nav graph: the screen is an activity of its own.
   */
  override val config: ScreenConfig
    get() = ScreenConfig(navIcon = 2, usesNavGraph = false)

  override fun getClickListener(): View.OnClickListener? = View.OnClickListener { activity?.finish() }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A purchase ends the screen with the result its callers read.
    billingViewModel.selectSubscribe(BillingState::isPremium) { isPremium ->
      if (isPremium) {
        activity?.run {
          setResult(Activity.RESULT_OK, Intent().putExtra("upgrade_complete", true))
          finish()
        }
      }
    }
  }

  /**
   * Shows a snackbar while the property holds a failure; its retry runs [onRetry].
   */
  fun <S : MvRxState> subscribeWithRetry(
      viewModel: BaseViewModel<S>,
      property: KProperty1<S, *>,
      onRetry: () -> Unit
  ) = registerSnackbar(viewModel, { property.get(it) }, onRetry = { onRetry() })
}
