/*
 * About screen whose list is built from a billing view model plus an AboutSybeVoBuilder, with a
 * helper that opens the app's store page. The billing view model is created lazily and tied to the
 * fragment's lifecycle. On creation, it subscribes an AboutSybeVoObserver, so billing state
 * changes reach this fragment. createController reads billingViewModelLazy.value, which triggers
 * that creation if nothing read it before.
 */
package com.dalranix.brooks.sybevo.app.screen.account.settings.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import app.account.about.AboutSybeVoBuilder
import app.account.about.AboutSybeVoObserver
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController

class AboutSybeVoFragment : BaseFragment() {

  // Billing view model of this fragment, keyed by its class name
  val billingViewModelLazy = BillingViewModel::class.let { viewModelClass ->
    lifecycleAwareLazy(this) {
      // requireActivity throws if the fragment is not attached, so this lazy must only be read
      // while attached.
      MvRxViewModelProvider.get(
          viewModelClass.java,
          BillingState::class.java,
          FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
          viewModelClass.java.name
      ).apply { subscribe(this@AboutSybeVoFragment, subscriber = AboutSybeVoObserver(this@AboutSybeVoFragment)) }
    }
  }

  companion object {
    fun openPlayStoreListing(context: Context) {
      // A market: URI is handled by the installed store app; if no activity resolves it,
      // startActivity throws ActivityNotFoundException.
      val uri = Uri.parse("market://details?id=${context.packageName}")
      val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        // NEW_TASK lets a non-Activity context start the activity, and NO_HISTORY drops the store
        // screen from history once the user leaves it.
        addFlags(
          Intent.FLAG_ACTIVITY_NO_HISTORY or
              Intent.FLAG_ACTIVITY_NEW_TASK or
              Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
              Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
      }

      context.startActivity(intent)
    }
  }

  override fun onFragmentReady() {
  }

  override fun createController(): AsyncEpoxyController = simpleController(
      this,
      billingViewModelLazy.value,
      AboutSybeVoBuilder(this)
  )

  override val config = ScreenConfig(R.string.account_about_seven_weeks_title, 1)
}
