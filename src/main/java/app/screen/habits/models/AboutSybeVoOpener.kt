/*
 * Zero-argument callback that, whenever invoked, opens the store listing through
 * AboutSybeVoFragment using the held activity.
 */
package app.screen.habits.models

import androidx.fragment.app.FragmentActivity
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment

class AboutSybeVoOpener(val activity: FragmentActivity) : () -> Unit {
  override fun invoke() {
    AboutSybeVoFragment.openPlayStoreListing(activity)
  }
}
