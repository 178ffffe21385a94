/*
 * Shows a popover with a title row and two share buttons, and rewards a completed share by marking
 * the app as shared in the activity-scoped BillingViewModel. A Facebook share goes through the SDK
 * ShareDialog, whose outcome reaches shareCallback only through callbackManager, which
 * onActivityResult feeds. A Twitter share opens a web intent pinned to an installed twitter
 * package, or asks the grandparent UpgradeFragment to show an install notice. A Facebook success
 * and a result with request code 393 run the same steps: set the flag, re-query SKU details, show
 * a toast and close.
 */
package app.upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingViewModel
import app.base.popover.BasePopoverFragment
import app.ui.rows.ButtonRow
import app.ui.rows.ButtonRowStyleApplier
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowStyle
import app.base.mvrx.simpleController
import app.billing.BillingRepository
import app.ui.rows.basicRow
import app.ui.rows.buttonRow
import java.net.URLEncoder

class UpgradeShareFragment : BasePopoverFragment() {
    /**
     * Scoped to the activity, so the shared flag set here is seen by other fragments that use the
     * same activity view model.
     */
    private val viewModel: BillingViewModel by activityViewModel()
    /**
     * Routes Facebook dialog results to shareCallback, but only for results passed to it from
     * onActivityResult.
     */
    private var callbackManager: CallbackManager = CallbackManagerImpl()
    private val shareCallback: FacebookCallback<Sharer.Result> = object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result?) {
            viewModel.setHasSharedApp(true)
            // Re-queried right after the shared flag is set.
            BillingRepository.getInstance(requireContext()).querySkuDetails()
            showToast(R.string.upgrade_share_successful)
            dispatchBack()
            // Logged after dispatchBack, with an empty bundle.
            analytics.logEvent("share_facebook_success", Bundle())
        }

        override fun onCancel() {
            showToast(R.string.share_cancelled_message)
            analytics.logEvent("share_facebook_cancelled", Bundle())
        }

        override fun onError(error: FacebookException) {
            showToast(R.string.share_facebook_error_title)
            analytics.logEvent("share_facebook_error", Bundle().apply {
                // A null error message is logged as an empty string.
                putString("facebook_share_error", error.message ?: "")
            })
        }
    }

    override fun createController(): AsyncEpoxyController = simpleController {
        basicRow {
            id("upgrade_share_title_row")
            title(R.string.share_app_title)
            subtitle(R.string.share_app_subtitle)
            // The default BasicRow style is applied first, so the divider and bottom padding
            // layered after it take precedence.
            style(BasicRowStyle.BasicRowStyleBuilder()
                .add(BasicRow.defaultStyle)
                .withDividerStyle()
                .setPaddingBottomChained(R.dimen.vertical_padding_small)
                .build())
        }

        buttonRow {
            setText("upgrade_share_facebook_row")
            setTextRes(R.string.share_app_facebook_button)
            setDrawableStart(R.drawable.facebook_logo)
            setOnClickListener { _ -> shareOnFacebook() }
            setStyle(ButtonRowStyleApplier.ButtonRowStyleApplierBuilder()
                .add(ButtonRow.defaultStyle)
                .add(R.style.ButtonRow_Medium_Facebook)
                .setPaddingTopChained(R.dimen.vertical_padding_medium)
                .setPaddingBottomChained(R.dimen.vertical_padding_small)
                .build())
        }

        buttonRow {
            setText("upgrade_share_twitter_row")
            setTextRes(R.string.share_app_twitter_button)
            setDrawableStart(R.drawable.twitter_logo)
            setOnClickListener { _ -> shareOnTwitter() }
            setStyle(ButtonRowStyleApplier.ButtonRowStyleApplierBuilder()
                .add(ButtonRow.defaultStyle)
                .add(ButtonRow.ghostStyle)
                .setPaddingTopChained(R.dimen.vertical_padding_small)
                .setPaddingBottomChained(R.dimen.vertical_padding_medium_intermediate)
                .build())
        }
    }

    /**
     * No setup is needed once the fragment is ready, because the rows come from createController.
     */
    override fun onFragmentReady() {}

    private fun shareOnFacebook() {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse("https://www.exampleapp.example/"))
            .build()
        ShareDialog(requireActivity()).apply {
            // When the dialog cannot show link content, no callback is registered and nothing is
            // shown, yet the press is still logged below.
            if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                registerCallback(callbackManager, shareCallback)
                show(content)
            }
        }
        analytics.logEvent("share_facebook_pressed", Bundle())
    }

    private fun shareOnTwitter() {
        // A detached fragment has no context, so the share is dropped.
        val context = context ?: return
        val tweetContent =
            context.getString(R.string.tweet_content, "@exampleapp")
        // Both the tweet text and the store link are URL-encoded before going into the query
        // string.
        val tweetUrl = """https://twitter.com/intent/tweet?text=%s&url=%s""".format(
            URLEncoder.encode(tweetContent, "UTF-8"),
            URLEncoder.encode("https://play.google.com/store/apps/details?id=com.example.app", "UTF-8")
        )
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl)).apply {
            // With flags 0, this lists every activity that can view the intent URL; the first
            // whose package name contains "com.twitter", ignoring case, becomes the intent's
            // target package.
            val packages = context.packageManager.queryIntentActivities(this, 0)
            var inTwitter = false
            for (res in packages) {
                if (res.activityInfo.packageName.contains("com.twitter", ignoreCase = true)) {
                    setPackage(res.activityInfo.packageName)
                    inTwitter = true
                    break
                }
            }
            // No Twitter app found: ask the user to install it instead of sharing
            if (!inTwitter) {
                // The notice is shown only when the fragment two levels up is an UpgradeFragment
                // with a modal_container view; otherwise nothing is shown.
                val upgradeFragment = (parentFragment?.parentFragment as? UpgradeFragment)
                val container = upgradeFragment?.view?.findViewById<FrameLayout>(R.id.modal_container)
                if (container != null && upgradeFragment != null) {
                    upgradeFragment.showNotice(container,
                        getString(R.string.share_twitter_need_twitter_installed_title),
                        getString(R.string.share_twitter_need_twitter_installed_subtitle),
                        getString(R.string.share_twitter_need_twitter_installed_install),
                        onActionClick = InstallTwitterAction(upgradeFragment, this@UpgradeShareFragment)
                    )
                }
                // Because apply is inline, this return leaves shareOnTwitter, so no intent is
                // started when no Twitter app was found.
                return
            }
        }
        // If there is no activity, nothing is launched; 393 is the request code that
        // onActivityResult treats as a Twitter share.
        activity?.startActivityForResult(intent, 393)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the Facebook callback manager first, so ShareDialog outcomes
        // reach shareCallback whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // resultCode and data are not checked, so any result with this code runs the same steps as
        // a Facebook success.
        if (requestCode == 393) {
            analytics.logEvent("share_twitter", Bundle())
            viewModel.setHasSharedApp(true)
            BillingRepository.getInstance(requireContext()).querySkuDetails()
            showToast(R.string.upgrade_share_successful)
            dispatchBack()
        }
    }
}
