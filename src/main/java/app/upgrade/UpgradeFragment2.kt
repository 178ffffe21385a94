package app.upgrade

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import app.epoxy.createAsyncController

class UpgradeFragment2 : BaseUpgradeFragment() {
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
			billingViewModel.fetchSkuDetails()
		}
	}

	override fun onStop() {
		super.onStop()
	}

	override fun createController(): AsyncEpoxyController = createAsyncController(this, billingViewModel, UpgradeModelsBuilder)
}
