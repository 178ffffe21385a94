/*
 * Shows a screen blocking use of the app until it is updated. The Epoxy controller builds a title
 * row and a button that opens the Play Store listing. The toolbar click listener finishes the host
 * activity instead of navigating back.
 */
package app.screen.splash

import android.view.View
import com.airbnb.epoxy.AsyncEpoxyController
import com.dalranix.brooks.sybevo.app.R
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.base.mvrx.simpleController
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment
import app.ui.rows.basicRow
import app.ui.rows.buttonRow

class UpdateBlockFragment : BaseFragment() {
    override fun onFragmentReady() {}

    override fun createController(): AsyncEpoxyController =
        simpleController {
            // If the fragment is not attached when the models are built, the controller adds no
            // rows.
            val activity = activity ?: return@simpleController
            basicRow {
                id("update_block_title")
                title(R.string.update_hard_block_title)
                subtitle(R.string.update_hard_block_subtitle)
                useDividerStyle()
            }
            buttonRow {
                setText("update_block_button")
                setTextRes(R.string.update_hard_block_button)
                // The activity captured above is used, so the click does not re-read a possibly
                // null activity.
                setOnClickListener { _ ->
                    AboutSybeVoFragment.openPlayStoreListing(activity)
                }
            }
        }

    override fun getClickListener(): View.OnClickListener =
        View.OnClickListener {
            // Finishing the activity closes the block screen rather than returning to an earlier
            // screen.
            activity?.finish()
        }

    override val config: ScreenConfig
        get() = ScreenConfig(navIcon = 2, showToolbarDivider = false, usesNavGraph = false)
}
