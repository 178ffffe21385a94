/*
 * Shows the selected habit's progress as a calendar and opens the day-mark sheet when a day is
 * tapped. bindViews finds the calendar, sets the factory as its info provider, applies theming and
 * pushes the first settings. Subscriptions set up in onViewCreated then show, hide or rebuild the
 * calendar as the habit, its request and the display flags change. Every rebuild goes through
 * updateCalendarSettings, which copies the current settings and replaces the parts taken from
 * dashboard and billing state.
 */
package app.screen.dashboard.habit.progress

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.paris.extensions.paddingVerticalRes
import com.airbnb.paris.extensions.style
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.base.calendar.CalendarView
import com.sybevo.primitives.data.date.SybeVoDate
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.calendar.CalendarCellFactory
import app.calendar.CalendarViewDelegate
import app.calendar.day.DayClickListener
import app.calendar.day.DayInfo
import app.habit.daymark.sheet.HabitDayMarkBottomSheet
import app.habit.model.HabitType
import android.view.ViewGroupStyleApplier
import com.sybevo.primitives.data.habit.byIsoDate
import org.joda.time.DateTime

class HabitProgressFragment : BaseFragment(R.layout.fragment_habit_progress), DayClickListener {

    val dashboardViewModel: DashboardViewModel by activityViewModel()

    val billingViewModel: BillingViewModel by activityViewModel()

    /**
     * Assigned in bindViews; the subscriptions and updateCalendarSettings read it, so they rely on
     * bindViews having run first.
     */
    private lateinit var calendarView: CalendarView

    /**
     * Yields null when the fragment has no context at first access, and lazy keeps that result,
     * null included, for every later read; bindViews then skips the provider, theming and settings
     * setup.
     */
    private val infoProviderLazy = lazy {
        val context = this@HabitProgressFragment.context ?: return@lazy null
        HabitCalendarFactory(context, dashboardViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading shows the calendar's loading state; request states other than Loading and
        // Success leave the view as it is.
        dashboardViewModel.selectSubscribe(
            DashboardState::selectedHabit,
            DashboardState::habitsRequest
        ) { habitWithHabitDays, habitsRequest ->
            when (habitsRequest) {
                is Loading -> calendarView.setIsLoading(true)
                is Success -> {
                    // A finished request with no selected habit hides the calendar instead of
                    // showing it empty.
                    if (habitWithHabitDays != null) {
                        calendarView.isVisible = true
                        updateCalendarSettings()
                        calendarView.scrollToDate(null)
                    } else {
                        calendarView.isVisible = false
                    }
                }
                else -> Unit
            }
        }

        // Both values are ignored, so any change to either flag rebuilds the settings from the
        // current state.
        dashboardViewModel.selectSubscribe(
            DashboardState::shouldShowAddWeek,
            DashboardState::useSybeVoView
        ) { _: Async<Boolean>, _: Async<Boolean> ->
            updateCalendarSettings()
            calendarView.scrollToDate(null)
        }
    }

    override fun onFragmentReady() = Unit


    override fun bindViews(view: View) {
        super.bindViews(view)

        calendarView = view.findViewById(R.id.habit_progress_calendar_view)
        (infoProviderLazy.value as? HabitCalendarFactory)?.let { infoProvider ->
            calendarView.setInfoProvider(infoProvider)

            // setup theming
            run {
                CalendarViewDelegate(calendarView).apply(R.style.CalendarView)

                // The recycler view gets large vertical padding plus the medium side padding
                // style, combined into one style and applied once.
                ViewGroupStyleApplier(calendarView.recyclerView).apply(ViewGroupStyleApplier.StyleBuilder().run {
                    paddingVerticalRes(R.dimen.vertical_padding_large)
                    add(R.style.CalendarView_recyclerviewStyle_MedSidePadding)
                }.build())
            }

            updateCalendarSettings()
        }
    }

    private fun updateCalendarSettings() = withState(dashboardViewModel) { dashboardState ->
        val currentSettings = calendarView.calendarSettings
        val keys = arrayListOf<EpoxyModel<*>>()
        // Row models are built from the dashboard and billing states together, then cast to
        // EpoxyModel<out View> to become the calendar's ending models.
        val dayInfoListeners = withState(dashboardViewModel, billingViewModel) { dashboard, billing ->
            CalendarRowsBuilder(
                this, keys
            ).invoke(dashboard, billing)
        }
        // currentDate is read again on every rebuild. Row alignment falls back to false while
        // useSybeVoView has no value.
        var newSettings = currentSettings.copy(
            weekStartDay = dashboardState.getCalendarStartDay(),
            scrollDate = SybeVoDate(DateTime.now().toLocalDate()),
            onDayClickListener = this,
            endingModels = dayInfoListeners.map { it as EpoxyModel<out View> },
            useSybeVoView = dashboardState.useSybeVoView() ?: false
        )
        // Without a selected habit, activeDays and the start and end dates stay as in the current
        // settings. With one, only a SELECTED_DAYS habit passes its selectedDays, and any other
        // type sets activeDays to an empty list.
        dashboardState.selectedHabit?.habit?.let { habit ->
            newSettings = newSettings.copy(
                activeDays = if (habit.type == HabitType.SELECTED_DAYS) {
                    habit.selectedDays
                } else {
                    emptyList()
                },
                startDate = habit.startDate,
                endDate = habit.endDate,
            )
        }
        calendarView.calendarSettings = newSettings
    }

    /**
     * Taps are ignored when no habit is selected. Otherwise the day's existing mark is looked up
     * by ISO date; it is null for an unmarked day, so the sheet then opens with no initial mark.
     */
    override fun onDayClick(calendarDayInfoModel: DayInfo<*>) {
        withState(dashboardViewModel) { state ->
            val selectedHabit = state.selectedHabit ?: return@withState
            val isoDate = calendarDayInfoModel.date.toIsoString()
            val dayMark = selectedHabit.habitDays.byIsoDate()[isoDate]
            HabitDayMarkBottomSheet.create(
                HabitDayMarkBottomSheetArgs(
                    habitId = selectedHabit.habitId,
                    date = calendarDayInfoModel.date,
                    initialHabitDay = dayMark
                )
            ).show(parentFragmentManager, "habit_day_mark_bottom_sheet")
        }
    }

    /**
     * Both system bars use the card background colour.
     */
    override val config: ScreenConfig get() = ScreenConfig(
        statusBarColor = R.color.card_background,
        navBarColor = R.color.card_background
    )
}
