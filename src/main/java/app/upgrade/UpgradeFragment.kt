package app.upgrade

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import app.billing.BillingRepository
import app.extensions.simpleController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState

class UpgradeFragment : BaseUpgradeFragment() {
	override fun onFragmentReady() {

	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)

		// Rebuilds the list each time skuDetailsResponse changes.
		billingViewModel.selectSubscribe(SkuDetailsListProperty) {
			refreshBinder()
		}

		// Whenever subscribeWithRetry invokes this block for skuDetailsResponse, the SKU details
		// are fetched again.
		subscribeWithRetry(billingViewModel, SkuDetailsValueProperty) {
			BillingRepository.getInstance(v.context).querySkuDetails()
		}
	}

	override fun onStop() {
		super.onStop()
	}

	override fun createController(): AsyncEpoxyController = simpleController(this, billingViewModel, UpgradeModelsBuilder)

	override fun onStateChanged(footer: EpoxyController) = withState(billingViewModel, UpgradeFooterBuilder(this, footer))
}
