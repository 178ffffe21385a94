/*
 * Hosts a two-page dashboard, progress and reminders, in a ViewPager2 with tabs, and drives it
 * from three MvRx view models: two shared with the activity and one owned by the fragment.
 * Successful async loads call onStateChanged, which rebinds the footer through
 * DashboardFooterBuilder and rebuilds the toolbar. Changes to the selected screen reapply system
 * bar colors, because config reads that screen. Toolbar menu actions toggle the calendar view,
 * confirm deletion, or open the habit editor under request code 1002, which onActivityResult
 * handles by selecting the returned habit. The reminder time picker popover is also opened from
 * here.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.DashboardScreen
import app.screen.dashboard.habit.progress.HabitProgressFragment
import app.dashboard.habit.reminders.HabitRemindersFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders.HabitRemindersViewModel
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitActivity
import com.dalranix.brooks.sybevo.app.screen.edithabit.EditHabitArgs
import app.billing.welcome.BillingWelcomeFragment
import app.base.popover.BaseFragment
import app.base.popover.ConfettiController
import app.base.popover.ScreenConfig
import com.sybevo.base.billing.BillingState
import com.sybevo.base.billing.BillingViewModel
import reminder.timepicker.popover.TimePickerPopoverFragment
import com.sybevo.base.reminder.timepicker.TimePickerPopoverArgs
import app.drawable.TabFragmentAdapter
import app.dashboard.reorder.ConfirmDeleteAction
import app.dashboard.reorder.DashboardFooterBuilder
import app.dashboard.reorder.ReminderSubmitAction
import app.dashboard.reorder.ReminderSubmitOwner
import com.airbnb.epoxy.EpoxyController
import app.time.TimeOfDay
import popover.PopoverStyle
import app.tabs.SybeVoTab
import com.sybevo.primitives.views.tabs.TabElementContainer
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import nl.dionsegijn.konfetti.KonfettiView

/**
 * Implements ConfettiController by handing out the KonfettiView found in bindViews.
 */
class DashboardFragment : BaseFragment(R.layout.fragment_dashboard), ConfettiController {
  val dashboardViewModel: DashboardViewModel by activityViewModel()

  val billingViewModel: BillingViewModel by activityViewModel()

  /**
   * Fragment-scoped, unlike the other two models, so its reminders are loaded explicitly in
   * onViewCreated.
   */
  val habitRemindersViewModel: HabitRemindersViewModel by fragmentViewModel()

  private lateinit var toolbarWrapper: LinearLayout
  private lateinit var tabs: TabElementContainer
  private lateinit var viewPager: ViewPager2
  private lateinit var confettiView: KonfettiView

  /**
   * Maps the page position to DashboardScreen by ordinal; a position with no matching screen falls
   * back to Progress.
   */
  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // (This method is called whenever the user actually selects a page)
      dashboardViewModel.selectScreen(
        DashboardScreen.values().getOrNull(position) ?: DashboardScreen.Progress
      )

      // The first page keeps the toolbar flat, and every other page lifts it with the tertiary
      // shadow elevation.
      if (position == 0) {
        ViewCompat.setElevation(toolbarWrapper, 0.0f)
      } else {
        ViewCompat.setElevation(toolbarWrapper, resources.getDimension(R.dimen.elevation_tertiary_shadow))
      }
    }
  }

  /**
   * Empty, because rendering is driven by the explicit subscriptions in onViewCreated instead.
   */
  override fun invalidate(): Unit = Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reads a single snapshot, so reminders load for the habit selected when the view is created.
    withState(dashboardViewModel) {
      habitRemindersViewModel.loadReminders(it.selectedHabitId)
    }

    // Refresh whenever any of the loaded data changes.
    dashboardViewModel.asyncSubscribe(DashboardState::habitsRequest, onSuccess = {
      onStateChanged()
    })

    // The view toggle's title and icon name the view it switches to.
    dashboardViewModel.asyncSubscribe(DashboardState::useSybeVoView, onSuccess = {
      onStateChanged()
    })

    // Like the other async subscriptions, this one refreshes only on success; loading and failed
    // states leave the screen unchanged.
    billingViewModel.asyncSubscribe(BillingState::premiumSkuDetails, onSuccess = {
      onStateChanged()
    })

    billingViewModel.asyncSubscribe(BillingState::premiumDiscountedSkuDetails, onSuccess = {
      onStateChanged()
    })

    // The reminder count also decides the navigation bar color in config.
    habitRemindersViewModel.asyncSubscribe(HabitRemindersState::remindersCount, onSuccess = {
      onStateChanged()
    })

    habitRemindersViewModel.asyncSubscribe(HabitRemindersState::remindersRequest, onSuccess = {
      onStateChanged()
    })

    // getConfig reads the selected screen, so system bar colors have to be reapplied whenever it
    // changes; the footer's button depends on it too.
    dashboardViewModel.selectSubscribe(DashboardState::selectedScreen) {
      applySystemBarColors(true)
      refreshBinder()
    }
  }

  override fun bindViews(view: View) {
    super.bindViews(view)

    toolbarWrapper = view.findViewById(R.id.toolbar_wrapper)
    tabs = view.findViewById(R.id.dashboard_tabs)
    viewPager = view.findViewById(R.id.dashboard_view_pager)
    confettiView = view.findViewById(R.id.confetti)

    (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

    // linkedMapOf keeps insertion order, so Progress is page 0 and Reminders is page 1, matching
    // the ordinal lookups in pageChangeCallback and config.
    viewPager.adapter = TabFragmentAdapter(
      this.childFragmentManager,
      lifecycle,
      linkedMapOf(
        SybeVoTab(
          iconRes = R.drawable.ic_progress,
          title = getString(R.string.tab_progress_title)
        ) to HabitProgressFragment(),
        SybeVoTab(
          iconRes = R.drawable.ic_alarm,
          title = getString(R.string.reminders)
        ) to HabitRemindersFragment()
      )
    )
    // Registered after toolbarWrapper is assigned above, since the callback sets that view's
    // elevation.
    viewPager.registerOnPageChangeCallback(pageChangeCallback)
    tabs.setupWithViewPager(viewPager)
  }

  override fun onStateChanged(footer: EpoxyController): Any? {
    // DashboardFooterBuilder is passed as the block that receives all three states and fills the
    // footer controller.
    withState(dashboardViewModel, billingViewModel, habitRemindersViewModel, DashboardFooterBuilder(this, footer))
    return Unit
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Cancelled or failed results are ignored for both request codes.
    if (resultCode != Activity.RESULT_OK) {
      return
    }
    when (requestCode) {
      // Returning from editing a habit
      1002 -> {
        // A missing extra comes back as -1, which is dropped; a valid Long id is narrowed to Int
        // for selectHabit.
        val habitId = data?.getLongExtra("habit_id", -1L)?.takeIf { it != -1L }
        if (habitId != null) {
          dashboardViewModel.selectHabit(habitId.toInt())
          dashboardViewModel.selectScreen(DashboardScreen.Progress)
        }
      }
      // Returning from the upgrade flow
      1003 -> {
        // The welcome popover appears only when the extra is explicitly true.
        if (data?.getBooleanExtra("upgrade_complete", false) == true) {
          presentPopover(
            BillingWelcomeFragment::class,
            title = getString(R.string.seven_weeks_gold),
            primaryButtonText = getString(R.string.done)
          )
        }
      }
    }
  }

  override fun getColors(context: Context): List<Int> = context.colorsOf()

  override fun getMenuItemListener(): Toolbar.OnMenuItemClickListener =
    Toolbar.OnMenuItemClickListener {
      when (it.itemId) {
        // Only flips the flag; the new title and icon appear once the useSybeVoView subscription
        // calls onStateChanged.
        R.id.menu_item_calendar -> {
          dashboardViewModel.toggleUseSybeVoView()
          true
        }

        R.id.menu_item_delete -> {
          // The title is formatted with the selected habit's name, and ConfirmDeleteAction
          // performs the delete when the primary button is pressed.
          withState(dashboardViewModel) { dashboardState ->
            presentAlert(
              message = getString(R.string.delete_habit_popover_content_title),
              title = getString(R.string.delete_habit_popover_title, dashboardState.selectedHabit?.habit?.name),
              primaryButtonText = getString(R.string.delete_habit_popover_delete_button_text),
              secondaryButtonText = getString(R.string.cancel),
              onPrimaryButtonClickListener = ConfirmDeleteAction(this),
              popoverStyle = PopoverStyle.NO_SWIPE
            )
          }
          true
        }

        R.id.menu_item_edit -> {
          withState(dashboardViewModel) { dashboardState ->
            activity?.let { activity ->
              val intent = Intent(activity, EditHabitActivity::class.java)
              // Request code 1002 is the one the first branch of onActivityResult handles.
              intent.putExtra("mvrx:arg", EditHabitArgs(dashboardState.selectedHabitId))
              activity.startActivityForResult(intent, 1002)
            }
          }
          true
        }

        else -> {
          onOtherMenuItemClick(it)
          // Unhandled items report false so the click is not consumed.
          false
        }
      }
    }

  /**
   * Shared refresh path for every subscription, and it reruns setupToolbar so the title, subtitle
   * and calendar item follow the state.
   */
  fun onStateChanged() {
    refreshBinder()
    setupToolbar(toolbar)
  }

  /**
   * Recomputed on every read. For example, with the Reminders tab (ordinal 1) selected, no premium
   * and 2 reminders, the nav bar becomes transparent; premium, 1 reminder or an unloaded count
   * (taken as 0) keeps card_background.
   */
  override val config: ScreenConfig get() =
    withState(dashboardViewModel, billingViewModel, habitRemindersViewModel) { dashboardState, billingState, habitRemindersState ->
      var navBarColorResId = R.color.card_background
      // Reminders tab
      if (dashboardState.selectedScreen.ordinal == 1) {
        val remindersCount = habitRemindersState.remindersCount() ?: 0
        if (!billingState.isPremium && remindersCount >= 2) {
          navBarColorResId = R.color.background_transparent
        }
      }
      ScreenConfig(
        navIcon = 1,
        toolbarMenu = R.menu.menu_dashboard,
        statusBarColor = R.color.card_background,
        navBarColor = navBarColorResId
      )
    }

  override fun onStop() {
    super.onStop()
  }

  override fun setupToolbar(toolbar: Toolbar?) {
    super.setupToolbar(toolbar)

    // Title, subtitle and menu item update only when a habit is selected; otherwise the toolbar
    // keeps what it had.
    withState(dashboardViewModel) {
      toolbar?.apply {
        val selectedHabit = it.selectedHabit
        if (selectedHabit != null) {
          val habit = selectedHabit.habit
          title = habit.name
          // calendarStartDay falls back to 2 while it is not loaded.
          subtitle = habit.describe(context, it.calendarStartDay() ?: 2, selectedHabit.habitDays)
          (toolbar as? SybeVoToolbar)?.updateCalendarMenuItem()
        }
        // Applied even when no habit is selected.
        setTitleTextAppearance(context, R.style.SybeVoToolbar_Title3)
      }
    }
  }

  override fun getKonfettiView(): KonfettiView = confettiView

  private fun onOtherMenuItemClick(item: MenuItem): Boolean = false

  private fun SybeVoToolbar.updateCalendarMenuItem() {
    (menu as? MenuBuilder)?.apply {
      // Makes item icons visible in the overflow menu; this only works when the menu is a
      // MenuBuilder.
      setOptionalIconsVisible(true)
    }

    // A menu without the calendar item leaves nothing to update.
    val menuItem = menu.findItem(R.id.menu_item_calendar) ?: return

    // useSybeVoView() is null until loaded, and in that case the item is left as it is. The
    // title and icon name the view the item switches to, not the current one.
    withState(dashboardViewModel) { dashboardState -> dashboardState.useSybeVoView() }?.let { useSybeVoView ->
      if (useSybeVoView) {
        menuItem.title = getString(R.string.dashboard_menu_calendar_view)
        menuItem.icon = ContextCompat.getDrawable(context, R.drawable.ic_calendar)
      } else {
        menuItem.title = getString(R.string.dashboard_menu_seven_weeks_view)
        menuItem.icon = ContextCompat.getDrawable(context, R.drawable.ic_date_range)
      }
    }
  }

  /**
   * The default time is the current local time from Joda's clock. A null alarmId means a new
   * reminder and a non-null one an update, which picks the popover title.
   */
  fun showReminderTimePicker(
    dateTime: TimeOfDay = TimeOfDay(org.joda.time.LocalDateTime(org.joda.time.DateTimeUtils.currentTimeMillis(), org.joda.time.chrono.ISOChronology.getInstance())),
    alarmId: Int? = null
  ) {
    // The picker receives the habit selected at the moment it opens; ReminderSubmitAction carries
    // that id along with the alarmId.
    withState(dashboardViewModel) { dashboardState ->
      val selectedHabitId = dashboardState.selectedHabitId
      val title = alarmId?.let {
        getString(R.string.reminder_update_action)
      } ?: getString(R.string.reminder_add_action)
      presentPopover(
        TimePickerPopoverFragment::class,
        TimePickerPopoverArgs(
          dateTime,
          title,
          null,
          ReminderSubmitAction(ReminderSubmitOwner(this@DashboardFragment, alarmId), selectedHabitId)
        ),
        popoverStyle = PopoverStyle.DEFAULT
      )
    }
  }
}
