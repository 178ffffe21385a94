/*
 * A base fragment for each step of the create-habit flow, drawn as a single RecyclerView. It
 * lazily gets three view models. The billing one is scoped to the activity. The create-habit and
 * reminders ones are shared through the parent fragments: the nearest existing one is reused, or a
 * new one is made on the topmost parent. On start each step writes itself into the shared state,
 * and after its view is made it rebinds whenever the habit changes. The toolbar icon and progress
 * come from that state, and exiting either asks for confirmation or leaves at once.
 */
package app.createhabit.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitStep
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.primitives.views.SybeVoButton
import kotlin.reflect.KClass
import popover.PopoverStyle

/**
 * Each subclass fixes its step when it is built; that step picks the nav icon and is dispatched as
 * the current step in onStart.
 */
abstract class AbstractCreateHabitFragment(val step: CreateHabitStep) : BaseFragment(R.layout.fragment_single_recyclerview) {
    /**
     * The billing view model comes from the activity's scope under the key of its class name, so
     * fragments in one activity that use this factory get the same instance.
     */
    private val billingViewModelLazy = lifecycleAwareLazy(
            this,
            BillingViewModelFactory(this,
                    BillingViewModel::class, { BillingViewModel::class.java.name })
    )
    /**
     * The key and class are the same, so every step that searches the parent chain finds the one
     * instance made by the first step.
     */
    private val createHabitViewModelLazy = lifecycleAwareLazy(
            this,
            CreateHabitViewModelFactory(this,
                    CreateHabitViewModel::class, CreateHabitViewModel::class)
    )
    private val habitRemindersViewModelLazy = lifecycleAwareLazy(
            this,
            HabitRemindersViewModelFactory(this,
                    HabitRemindersViewModel::class, HabitRemindersViewModel::class)
    )

    val billingViewModel: BillingViewModel by billingViewModelLazy
    /**
     * The lookup goes two levels up. It is null when that fragment is not a CreateHabitFragment,
     * and then the exit alert cannot be shown.
     */
    val parentCreateHabitFragment
        get() = parentFragment?.parentFragment as? CreateHabitFragment
    val createHabitViewModel: CreateHabitViewModel by createHabitViewModelLazy
    val habitRemindersViewModel: HabitRemindersViewModel by habitRemindersViewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only changes to the habit property trigger a rebind; changes to other state fields do
        // not.
        createHabitViewModel.selectSubscribe(HabitPropertyReference.HABIT) {
            refreshBinder()
        }
    }

    override fun navigateToId(id: Int, extras: Parcelable?) {
        super.navigateToId(id, extras)
        // Dismisses any keyboard opened on this step once navigation to the next destination has
        // been requested.
        hideKeyboard()
    }

    /**
     * This getter runs on every read and builds a whole toolbar config, including a new button,
     * but only its nav icon is used.
     */
    override val config: ScreenConfig get() = ScreenConfig(
            navIcon = createToolbarState().navIcon,
            navBarColor = R.color.card_background
    )

    /**
     * Returns null by default; subclasses may override it to supply an EpoxyController block.
     */
    open fun getStateListener(): (EpoxyController.() -> Unit)? = null

    open fun createToolbarState(): CreateHabitToolbarConfig =
            withState(createHabitViewModel) { state ->
                // The first step shows nav icon 2, every later step nav icon 1
                val navIcon = if (state.steps.indexOf(step) == 0) {
                    2
                } else {
                    1
                }

                // Context is null while the fragment is detached, and then the toolbar gets no
                // exit button.
                val navButton = context?.let {
                    SybeVoButton(it).apply {
                        text = getString(R.string.exit)
                        setOnClickListener(ExitClickListener(this@AbstractCreateHabitFragment))
                        setTextAppearance(R.style.SybeVoButton_Tertiary_Small)
                    }
                }

                // For example, with displayableCurrentStepPosition 2 and totalStepCount 5, the
                // toolbar shows progress 3 of 5.
                val progress = state.displayableCurrentStepPosition + 1
                val maxProgress = state.totalStepCount

                CreateHabitToolbarConfig(
                        navIcon,
                        R.style.SybeVoToolbar_BrandProgress,
                        navButton,
                        progress,
                        maxProgress
                )
            }

    /**
     * The result is null when the habit has changed and there is no CreateHabitFragment
     * grandparent; nothing is shown and the screen stays.
     */
    open fun onExitClicked(): Unit? = withState(createHabitViewModel) { state ->
        if (state.hasHabitBeenChanged()) {
            // The state is captured now, so confirming later finishes based on this state's
            // isOnboarding value.
            parentCreateHabitFragment?.presentAlert(
                    message = getString(R.string.create_habit_confirm_exit_subtitle),
                    title = getString(R.string.create_habit_confirm_exit_title),
                    primaryButtonText = getString(R.string.exit),
                    secondaryButtonText = getString(R.string.create_habit_confirm_exit_secondary_button),
                    onPrimaryButtonClickListener = ExitConfirmCallback(this@AbstractCreateHabitFragment, state),
                    popoverStyle = PopoverStyle.DESTRUCTIVE
            )
        } else {
            // An unchanged habit is left without any prompt.
            AbstractCreateHabitFragment.finishOrOpenDashboard(this@AbstractCreateHabitFragment, state)
        }
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, including a return from the background, so the state's current
        // step follows the visible fragment.
        createHabitViewModel.dispatch(SetStepReducer(step))
    }

    companion object {
        /**
         * Does nothing if the fragment has no activity. During onboarding it starts the dashboard,
         * finishes, then sets hasSeenFtue to true; otherwise it only finishes.
         */
        fun finishOrOpenDashboard(fragment: AbstractCreateHabitFragment, state: CreateHabitState) {
            fragment.activity?.run {
                if (state.isOnboarding) {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                    fragment.createHabitViewModel.preferences.hasSeenFtue.set(true)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * lifecycleAwareLazy calls this once to build the view model; nameProvider supplies its key.
     */
    class BillingViewModelFactory<T : BillingViewModel>(
            val fragment: Fragment,
            private val viewModelClass: KClass<out T>,
            private val nameProvider: () -> String
    ) : () -> T {
        override fun invoke(): T {
            val viewModelContext = ActivityViewModelContext(
                    fragment.requireActivity(),
                    fragment._fragmentArgsProvider()
            )

            return MvRxViewModelProvider.get(
                    viewModelClass.java,
                    BillingState::class.java,
                    viewModelContext,
                    nameProvider()
            ).apply {
                // Each billing state invalidates the fragment through StateRefreshCallback. The
                // fragment must implement MvRxView, or the cast throws ClassCastException when a
                // state arrives.
                subscribe(fragment, subscriber = StateRefreshCallback(this@BillingViewModelFactory))
            }
        }
    }

    class CreateHabitViewModelFactory<T : BaseMvRxViewModel<CreateHabitState>>(
            private val host: Fragment,
            private val viewModelClass: KClass<out T>,
            private val nameClass: KClass<out T>
    ) : () -> T {
        override fun invoke(): T {
            // A fragment without a parent cannot share this view model, so it fails at once.
            val parent = host.parentFragment ?: throw IllegalArgumentException("There is no parent fragment for ${host::class.java.simpleName}!")
            val key = nameClass.java.name

            // Look for an existing view model on the parent fragments, nearest first
            var candidate: Fragment? = parent
            while (candidate != null) {
                try {
                    // With forExistingViewModel set, the provider throws IllegalStateException
                    // when this candidate holds no view model for the key. The catch below then
                    // moves the search one level up.
                    return MvRxViewModelProvider.get(
                            viewModelClass.java,
                            CreateHabitState::class.java,
                            FragmentViewModelContext(
                                    host.requireActivity(),
                                    host._fragmentArgsProvider(),
                                    candidate
                            ),
                            key,
                            forExistingViewModel = true
                    ).apply {
                        // Every state change posts an invalidate of the host, which must implement
                        // MvRxView.
                        subscribe(host) { (host as MvRxView).postInvalidate() }
                    }
                } catch (e: IllegalStateException) {
                    candidate = candidate.parentFragment
                }
            }

            // None exists yet: create it on the topmost parent fragment
            var topParent = host.parentFragment
            while (topParent?.parentFragment != null) {
                topParent = topParent.parentFragment
            }

            // The view model is created on the topmost parent under the class-name key, so later
            // steps find it in the search loop.
            return host.run {
                MvRxViewModelProvider.get(
                        viewModelClass.java,
                        CreateHabitState::class.java,
                        FragmentViewModelContext(
                                requireActivity(),
                                _fragmentArgsProvider(),
                                topParent!!
                        ),
                        nameClass.java.name
                ).apply {
                    subscribe(this@run) { (this@run as MvRxView).postInvalidate() }
                }
            }
        }
    }

    /**
     * Uses the same search-then-create logic as CreateHabitViewModelFactory, but for
     * HabitRemindersState.
     */
    class HabitRemindersViewModelFactory<T : BaseMvRxViewModel<HabitRemindersState>>(
            private val host: Fragment,
            private val viewModelClass: KClass<out T>,
            private val nameClass: KClass<out T>
    ) : () -> T {
        override fun invoke(): T {
            val parent = host.parentFragment ?: throw IllegalArgumentException("There is no parent fragment for ${host::class.java.simpleName}!")
            val key = nameClass.java.name

            // Look for an existing view model on the parent fragments, nearest first
            var candidate: Fragment? = parent
            while (candidate != null) {
                try {
                    // An IllegalStateException here means this candidate holds no reminders view
                    // model, so the search climbs.
                    return MvRxViewModelProvider.get(
                            viewModelClass.java,
                            HabitRemindersState::class.java,
                            FragmentViewModelContext(
                                    activity = host.requireActivity(),
                                    args = host._fragmentArgsProvider(),
                                    fragment = candidate
                            ),
                            key,
                            forExistingViewModel = true
                    ).apply {
                        subscribe(host) { (host as MvRxView).postInvalidate() }
                    }
                } catch (e: IllegalStateException) {
                    candidate = candidate.parentFragment
                }
            }

            // None exists yet: create it on the topmost parent fragment
            var topParent = host.parentFragment
            while (topParent?.parentFragment != null) {
                topParent = topParent.parentFragment
            }

            // The top-level fall-back keeps one reminders view model per topmost parent fragment.
            return host.run {
                MvRxViewModelProvider.get(
                        viewModelClass.java,
                        HabitRemindersState::class.java,
                        FragmentViewModelContext(
                                activity = requireActivity(),
                                args = _fragmentArgsProvider(),
                                fragment = topParent!!
                        ),
                        nameClass.java.name
                ).apply {
                    subscribe(this@run) { (this@run as MvRxView).postInvalidate() }
                }
            }
        }
    }

}
