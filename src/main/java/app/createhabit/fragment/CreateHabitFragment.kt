/*
 * Runs the habit-creation flow in a nested navigation host and hands toolbar content, screen
 * config and Epoxy state updates to whichever child fragment that host is showing. The graph's
 * start destination depends on whether the screen was opened for onboarding. The back button and
 * the done click both step back through the inner graph, and they finish the activity once there
 * is nothing left to pop. Saving either reopens the dashboard (onboarding) or returns the new
 * habit id to the caller. Changes to the current step or the habit re-run the toolbar setup.
 */
package app.createhabit.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import com.airbnb.epoxy.EpoxyController
import d.a.a.toolbar.ToolbarStyler
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.primitives.views.toolbar.SybeVoToolbar

class CreateHabitFragment : BaseFragment(R.layout.fragment_create_habit) {

    private val args: CreateHabitArgs by args()

    private val billingViewModel: BillingViewModel by activityViewModel()

    private val remindersViewModel: HabitRemindersViewModel by activityViewModel()

    val viewModel: CreateHabitViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-runs refreshBinder only when currentStep or habit changes, so the toolbar's trailing
        // button, style and progress follow the active step.
        viewModel.selectSubscribe(CreateHabitState::currentStep,
                                  CreateHabitState::habit) { state, habit -> refreshBinder() }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)
        navigationView = view.findViewById(R.id.create_habit_nav_host_fragment)
        getNavController()?.run {
            // The graph is inflated in code so that its start destination can be picked before it
            // is assigned: onboarding starts at the onboarding screen, and any other case starts
            // at the info screen.
            graph = navInflater.inflate(R.navigation.nav_graph_create_habit)
                    .also {
                        it.startDestination = if (args.isOnboarding) {
                            R.id.create_habit_onboarding_fragment
                        } else {
                            R.id.create_habit_info_fragment
                        }
                    }
        }
    }

    /**
     * Forwards to the current child's state listener and yields null when no child fragment is
     * found.
     */
    override fun onStateChanged(controller: EpoxyController): Unit? = hostFragment?.getStateListener()?.invoke(controller)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and replaces the default back
        // handling, so back behaves exactly like the done click.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onDoneClicked()
        }
    }

    override fun getClickListener(): View.OnClickListener =
            View.OnClickListener { onDoneClicked() }

    override fun refreshBinder() {
        super.refreshBinder()
        setupToolbar(toolbar)
    }

    override val config: ScreenConfig
        get() {
            // When no child fragment is present yet, a default config is used instead of the
            // child's.
            return hostFragment?.config
                ?: ScreenConfig(navIcon = 2,
                                navBarColor = R.color.card_background)
        }

    override fun setupToolbar(toolbar: Toolbar?) {
        super.setupToolbar(toolbar)

        (toolbar as? SybeVoToolbar)?.let { sybeVoToolbar ->
            hostFragment?.createToolbarState()?.run {
                sybeVoToolbar.setTrailingView(button)
                ToolbarStyler(sybeVoToolbar).apply(style)
                sybeVoToolbar.totalProgress = totalProgress
                sybeVoToolbar.progress = progress
            }
        }
    }

    fun saveHabitAndFinish(habitId: Long) {
        withState(viewModel) {
            analytics.logEvent("habit_created", null)
        }

        activity?.run {
            viewModel.preferences.lastSelectedHabit.set(habitId.toInt())
            withState(viewModel) { state ->
                if (state.isOnboarding) {
                    val i = Intent(this, DashboardActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(i)
                    finish()
                } else {
                    setResult(Activity.RESULT_OK, intent.apply {
                        putExtra("habit_id", habitId)
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    finish()
                }
            }
        }
    }

    private fun onDoneClicked() {
        hideKeyboard()
        withState(viewModel) {
            // navigateUp returns false at the start destination, and a missing controller gives
            // null; both fail the check, so the activity finishes.
            if (getNavController()?.navigateUp() != true) {
                activity?.finish()
            }
        }
    }

    // Current destination fragment inside the nested nav host.
    private val hostFragment: AbstractCreateHabitFragment?
        get() = childFragmentManager.fragments.firstOrNull()?.let {
            // Looks two levels down: first the first child of this fragment, then that child's own
            // first child. The result is null if either is missing or the fragment is not an
            // AbstractCreateHabitFragment.
            it.childFragmentManager.fragments.firstOrNull() as? AbstractCreateHabitFragment
        }

    companion object
}
