/*
 * Decides where the app goes after the splash screen, then finishes the host activity. Two
 * triggers race: the remote config fetch completing successfully, and a 3-second timer on the main
 * dispatcher. The first to call navigateNextFuture wins. It either opens the hard update block, or
 * reads the shared activity view model state to choose between habit creation and the dashboard.
 */
package app.screen.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dalranix.brooks.sybevo.app.R
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.splash.SplashActivityViewModel
import com.dalranix.brooks.sybevo.app.screen.splash.UpdateBlockActivity
import io.github.g00fy2.versioncompare.Version
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    /**
     * Used to store if the remote config values were successfully fetched. When this is false,
     * navigateNextFuture skips the minimum version check and the fallback navigation is launched
     * after a 3 second delay.
     */
    @Volatile
    private var remoteConfigFetched = false

    /**
     * Set by the first navigateNextFuture call that reaches the navigation step, so the later
     * trigger returns early instead of starting a second activity.
     */
    @Volatile
    private var navigated = false

    private val viewModel: SplashActivityViewModel by activityViewModel()

    private val remoteConfig by lazy { get<FirebaseRemoteConfig>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        remoteConfig.also { firebaseRemoteConfig ->
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener { firebaseRemoteConfigFetchedTask ->
                    if (firebaseRemoteConfigFetchedTask.isSuccessful) {
                        remoteConfigFetched = true
                        navigateNextFuture()
                    }
                }
            // Runs whether or not the fetch succeeds. After a failed fetch, this timer is the only
            // path that navigates.
            CoroutineScope(Job() + Dispatchers.Main)
                .launch {
                    delay(3000)
                    if (!remoteConfigFetched) {
                        navigateNextFuture()
                    }
                }
        }
    }

    private fun navigateNextFuture() {
        // A detached fragment returns here before navigated is set, so the other trigger may still
        // navigate later.
        val activity = activity ?: return
        if (navigated) return
        navigated = true
        // The version check only runs when the fetch succeeded. For example, a remote minimum of
        // "4.1.0" is higher than 4.0.2, so the update block opens. A minimum of "4.0.2" or lower
        // falls through to normal navigation.
        if (remoteConfigFetched && Version("4.0.2").isLowerThan(remoteConfig.getString("minimum_app_version"))) {
            activity.startActivity(Intent(activity, UpdateBlockActivity::class.java))
            activity.finish()
        } else {
            withState(viewModel) { state ->
                if (state.hasSeenFTUE() == true) {
                    navigateToDashboard(activity)
                } else {
                    // Elvis binds tighter than ==, so this reads as (count ?: 0) == 0. A completed
                    // response of 0 opens habit creation. A count of 3, or a response still
                    // loading or failed, goes to the dashboard.
                    if (state.habitCountResponse.complete && state.habitCountResponse()?:0 == 0) {
                        navigateToCreateHabit(activity)
                    } else {
                        navigateToDashboard(activity)
                    }
                }
            }
        }
    }

    private fun navigateToCreateHabit(activity: Activity) {
        activity.startActivity(CreateHabitActivity.createIntent(activity, CreateHabitArgs(true)))
        activity.finish()
    }

    private fun navigateToDashboard(activity: Activity) {
        activity.startActivity(DashboardActivity.createIntent(activity))
        activity.finish()
    }

    override fun onFragmentReady() {}

    override val config: ScreenConfig
        get() = ScreenConfig()

    companion object {
        // Same minimum-version comparison as navigateNextFuture, for callers that hold their own
        // remote config instance.
        fun isUpdateRequired(remoteConfig: FirebaseRemoteConfig): Boolean {
            return Version("4.0.2").isLowerThan(remoteConfig.getString("minimum_app_version"))
        }
    }
}
