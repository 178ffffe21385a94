package com.dalranix.brooks.sybevo.app.screen.habits

import androidx.fragment.app.Fragment
import app.base.popover.BaseFragment
import app.base.popover.ScreenConfig
import app.extensions.simpleController
import app.habit.daymark.sheet.HabitDayMarkBottomSheet
import app.cards.leftcontent.HabitCardRowModel
import app.habit.model.DayStatus
import app.screen.dashboard.habit.progress.HabitCalendarFactory
import app.screen.habits.models.CalendarDayClickHandler
import app.screen.habits.models.HabitClickListener
import app.screen.habits.models.HabitDayClickListener
import app.screen.habits.models.HabitsEpoxyModelBuilder
import app.screen.habits.models.HabitsFragmentClickListener
import app.screen.habits.models.HabitsLoadingBuilder
import app.screen.habits.models.HabitsRefreshLambda
import app.screen.habits.models.HabitsSyncLambda
import app.ui.rows.basicRow
import app.ui.rows.buttonRow
import app.ui.text.IconTextPair
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardViewModel
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate
import com.sybevo.primitives.data.habit.countDays
import app.habit.currentStreak

/**
 * The habits list, the start of the main navigation graph: one card per habit with today's day,
 * and below the list either the add-habit footer or, for a free user with three or more habits,
 * the upgrade prompt. Tapping a habit opens its dashboard; tapping a day opens the day sheet.
 */
class HabitsFragment : BaseFragment() {

  /**
   * Scoped to the activity, so the habits list and a habit's dashboard share one view model.
   */
  private val dashboardViewModelLazy = lifecycleAwareLazy(
    this,
    DashboardViewModelFactory(this)
  )
  private val billingViewModelLazy = lifecycleAwareLazy(
    this,
    BillingViewModelFactory(this)
  )

  val dashboardViewModelOf: DashboardViewModel by dashboardViewModelLazy
  val billingViewModel: BillingViewModel by billingViewModelLazy
  val firebaseAnalyticsOf: FirebaseAnalytics
    get() = analytics

  override val config: ScreenConfig
    get() = ScreenConfig(
      title = R.string.nav_habits,
      navIcon = 4,
      statusBarColor = R.color.card_background,
      navBarColor = R.color.card_background
    )

  override fun createController(): AsyncEpoxyController =
    simpleController(this, dashboardViewModelOf) { state ->
      HabitsLoadingBuilder(this@HabitsFragment)(this, state)
    }

  override fun onStateChanged(footer: EpoxyController) =
    withState(dashboardViewModelOf, billingViewModel, HabitsEpoxyModelBuilder(this, footer))

  /**
   * One card per habit, in the order the list query gives them: its name, what it asks for and
   * the current streak, today's day cell, the button that marks today, and a bar of the habit's
   * days completed.
   */
  fun _invalidate(epoxy: EpoxyController, data: DashboardState) {
    val context = context ?: return
    val today = SybeVoDate()
    val startDay = data.getCalendarStartDay()
    val endDay = data.calendarEndDay
    val dayFactory = HabitCalendarFactory(context, dashboardViewModelOf)
    data.habits.forEach { habitWithDays ->
      val habit = habitWithDays.habit
      val dayList = habitWithDays.habitDays
      val currentSuccessStreak = habit.currentStreak(dayList, today)
      val dayInfo = dayFactory.createDayModel(habitWithDays, today, startDay, endDay, false)
      HabitCardRowModel().apply {
        id("habit_card_${habit.id}")
        setTitle(habit.name)
        setIconTextPairs(listOf(
          IconTextPair(R.drawable.ic_calendar, habit.describe(context, startDay, dayList)),
          IconTextPair(R.drawable.ic_progress, getString(R.string.habits_streak, currentSuccessStreak))
        ))
        setCalendarDayInfoModel(dayInfo)
        setProgress(dayList.countDays(DayStatus.COMPLETE, habit.startDate, habit.endDate) * 100 /
          habit.startDate.daysBetween(habit.endDate))
        setOnUpdateTodayButtonTextRes(R.string.button_update_today)
        setOnClickListener(HabitClickListener(habit, dayList, currentSuccessStreak, dayInfo,
          habitWithDays, today, this@HabitsFragment, epoxy, data, context))
        setOnDayClickListener(CalendarDayClickHandler(habit, dayList, currentSuccessStreak,
          dayInfo, habitWithDays, today, this@HabitsFragment, epoxy, data, context))
        setOnUpdateTodayButtonClickListener(HabitDayClickListener(habit, dayList, currentSuccessStreak,
          dayInfo, habitWithDays, today, this@HabitsFragment, epoxy, data, context))
        addTo(epoxy)
      }
    }
  }

  /**
   * Shown when there are no habits: a line of text and a button that opens habit creation.
   */
  fun addEmptyState(epoxy: EpoxyController) {
    epoxy.basicRow {
      id("habits_empty_state")
      title(R.string.habits_empty_title)
      subtitle(R.string.habits_empty_subtitle)
    }
    epoxy.buttonRow {
      setText("habits_empty_state_button")
      setTextRes(R.string.dashboard_bottom_sheet_add_habit_button)
      setOnClickListener(HabitsFragmentClickListener(this@HabitsFragment))
    }
  }

  /**
   * Opens the create-habit flow; the new habit reaches the list through the habits query.
   */
  fun openCreateHabit() {
    val activity = activity ?: return
    activity.startActivityForResult(
      CreateHabitActivity.createIntent(activity, CreateHabitArgs(false)),
      REQUEST_CREATE_HABIT
    )
  }

  /**
   * Opens the day sheet for the habit's day at date.
   */
  fun showDayMarkSheet(habitWithDays: HabitWithHabitDays, date: SybeVoDate) {
    HabitDayMarkBottomSheet.create(
      HabitDayMarkBottomSheetArgs(
        habitWithDays.habitId,
        date,
        habitWithDays.habitDays.byIsoDate()[date.toIsoString()]
      )
    ).show(childFragmentManager, "habit_day_mark_bottom_sheet")
  }

  /**
   * Called lazily, once per fragment: the activity's dashboard view model. Each state change
   * redraws the fragment.
   */
  class DashboardViewModelFactory(val hostView: Fragment) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel =
      MvRxViewModelProvider.get(
        DashboardViewModel::class.java,
        DashboardState::class.java,
        ActivityViewModelContext(hostView.requireActivity(), hostView._fragmentArgsProvider()),
        DashboardViewModel::class.java.name
      ).apply {
        subscribe(hostView, subscriber = HabitsRefreshLambda(this@DashboardViewModelFactory))
      }
  }

  /**
   * The same for the activity's billing view model.
   */
  class BillingViewModelFactory(val hostView: Fragment) : () -> BillingViewModel {
    override fun invoke(): BillingViewModel =
      MvRxViewModelProvider.get(
        BillingViewModel::class.java,
        BillingState::class.java,
        ActivityViewModelContext(hostView.requireActivity(), hostView._fragmentArgsProvider()),
        BillingViewModel::class.java.name
      ).apply {
        subscribe(hostView, subscriber = HabitsSyncLambda(this@BillingViewModelFactory))
      }
  }

  companion object {
    const val REQUEST_CREATE_HABIT = 1001
  }
}
