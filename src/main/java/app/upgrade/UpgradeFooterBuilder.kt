/*
 * Adds the upgrade screen's full-width button footer to an Epoxy controller for a given
 * BillingState. The top button shows the purchase SKU price and gets a PurchaseClickListener. A
 * share button is added only while the billing proxy's hasSharedApp flag is false.
 */
package app.upgrade

import app.calendar.footer.FullWidthButtonFooterModel
import app.epoxy.formatSku
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState

class UpgradeFooterBuilder(val fragment: UpgradeFragment, val controller: EpoxyController) :
	(BillingState) -> Unit {
	override fun invoke(state: BillingState) {
		// Nothing is added while the fragment has no activity.
		fragment.activity?.let { activity ->
			val skuText: String = state.purchaseSku.formatSku()

			val footerModel = FullWidthButtonFooterModel().apply {
				setTitle("upgrade_footer")
				// For example, a null purchaseSku keeps the footer loading even when
				// isLoadingPremium is false.
				setIsLoading(state.isLoadingPremium || state.purchaseSku == null || skuText.isEmpty())
				setTopButtonTextWithArgs(R.string.upgrade_button_text, arrayOf(state.purchaseSku?.price))
				setTopButtonEnabled(!state.isLoadingPremium)
				setOnTopButtonClickListener(PurchaseClickListener(this@UpgradeFooterBuilder, state, skuText, activity)) }

			// Once hasSharedApp is true, the footer has no bottom button.
			if (!fragment.billingProxy.value.hasSharedApp.get()) {
				footerModel.apply { setBottomButtonText(R.string.upgrade_footer_share_button_text)
					setBottomButtonDrawableEnd(R.drawable.ic_share)
					onBottomButtonClickListener = ShareClickListener(this@UpgradeFooterBuilder, state, skuText, activity) }
			}

			footerModel.apply { withStyleOne() }.addTo(controller)
		}
	}
}
