package app.upgrade

import android.content.Intent
import android.net.Uri

/**
 * The notice's action when no Twitter app is installed: opens Twitter's store listing.
 */
class InstallTwitterAction(
    private val upgradeFragment: UpgradeFragment,
    private val shareFragment: UpgradeShareFragment
) : () -> Unit {
  override fun invoke() {
    upgradeFragment.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.twitter.android"))
    )
    shareFragment.dispatchBack()
  }
}
