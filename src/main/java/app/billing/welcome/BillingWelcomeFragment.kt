/*
 * Popover fragment showing welcome cards that WelcomeCardsBuilder builds from billing state.
 */
package app.billing.welcome

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.sybevo.base.billing.BillingViewModel
import app.extensions.simpleController
import app.base.popover.BasePopoverFragment

class BillingWelcomeFragment : BasePopoverFragment() {
    override fun onFragmentReady() {}

    override fun onStop() {
        super.onStop()

    }

    /**
     * Scoped to the host activity, so this screen reads the same billing state as that activity's
     * other screens.
     */
    val viewModel: BillingViewModel by activityViewModel()

    override fun createController(): AsyncEpoxyController {
        return simpleController(this, viewModel, WelcomeCardsBuilder)
    }
}
