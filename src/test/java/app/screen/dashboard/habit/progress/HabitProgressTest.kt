/*
 * Shows HabitProgressFragment in a plain AppCompatActivity for a habit saved through
 * HabitDataSource. It waits until the dashboard view model, the billing view model and the
 * calendar's models have all settled, then lays the view out. The tests work through the calendar
 * adapter's current models and the laid-out day cells. They cover opening the day sheet, switching
 * between the calendar and the week grid through a preference, and the add-week row near the
 * habit's end. The free user gets an upgrade link, and a paid user, after the page is rebuilt,
 * gets a button that adds a week.
 */
package app.screen.dashboard.habit.progress

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.popover.Preferences
import app.billing.BillingRepository
import app.billing.entitlement.Premium
import app.calendar.model.ProgressCalendarDayModel
import app.closeApp
import app.data.habit.HabitDataSource
import app.habit.daymark.sheet.HabitDayMarkBottomSheet
import app.runMainLooper
import app.ui.rows.BasicRowModel
import app.ui.rows.ButtonRowModel
import app.ui.rows.RightAlignedButtonRowModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.billing.LocalBillingDatabase
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.components.calendar.ProgressCalendarDayView
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Progress page with a habit in the database: its days in the calendar, a tap on a day opens
 * the day sheet; the calendar / week-grid toggle; the add-week row for a free and a paid user.
 */
@RunWith(RobolectricTestRunner::class)
class HabitProgressTest {

  private val app get() = RuntimeEnvironment.getApplication()
  /**
   * The habit starts 20 days before today, so the first clickable cell lies in the past.
   */
  private val start = SybeVoDate().minusDays(20)

  @After
  fun tearDown() {
    // Premium purchases are deleted on a separate thread that is joined before the app closes, so
    // a purchase inserted in one test is gone before the next.
    Thread { LocalBillingDatabase.getInstance(app).purchaseDao().deleteAllPremiums() }.apply { start(); join() }
    closeApp()
  }

  private fun idle(until: () -> Boolean) = runMainLooper(100, done = until)

  /** Saves a habit that ends [daysLeft] days from today and shows the Progress page for it. */
  private fun open(daysLeft: Int, weekGrid: Boolean = false): HabitProgressFragment {
    // The preference is set before the fragment exists, so the first build already uses the chosen
    // view.
    app.getKoin().get<Preferences>().useSybeVoView.set(weekGrid)
    var id = 0L
    HabitDataSource(HabitDatabase.getInstance(app).habitDao()).upsertHabit(
      Habit("Walk", start, SybeVoDate().plusDays(daysLeft), selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]", legacyDayArray = "[]")
    ) { id = it }
    idle { id != 0L }
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val fragment = HabitProgressFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    // Three things must settle: habits loaded with the preference applied, billing done loading
    // and not premium, and at least one day model carrying day info.
    idle {
      withState(fragment.dashboardViewModel) { it.habitsRequest is Success && it.useSybeVoView() == weekGrid } &&
        withState(fragment.billingViewModel) { !it.isLoadingPremium && !it.isPremium } &&
        fragment.calendar().adapter.currentModels().any { it is ProgressCalendarDayModel && it.calendarDayInfo != null }
    }
    // These raw ints are read as measure specs whose mode bits are zero, so UNSPECIFIED with sizes
    // 1080 and 1920, before the layout at that size.
    fragment.requireView().apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
    return fragment
  }

  private fun HabitProgressFragment.calendar() = requireView().findViewById<com.sybevo.base.calendar.CalendarView>(
    com.dalranix.brooks.sybevo.app.R.id.habit_progress_calendar_view)

  private fun HabitProgressFragment.models() = calendar().adapter.currentModels()

  @Test
  fun tappingADayOpensTheDaySheetForIt() {
    val fragment = open(daysLeft = 28)
    val list = fragment.calendar().recyclerView
    val days = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ProgressCalendarDayView>()
    // today's cell shows its day number within the cell
    val today = days.single { it.date == SybeVoDate() }
    assertEquals(SybeVoDate().date.dayOfMonth.toString(), today.title.text.toString())
    assertTrue(today.title.getGlobalVisibleRect(Rect()))
    // Cells before the habit's start are not clickable, so the first clickable cell is the start
    // date.
    val day = days.first { it.isClickable }
    assertEquals(start, day.date)

    day.performClick()
    idle { fragment.parentFragmentManager.findFragmentByTag("habit_day_mark_bottom_sheet") != null }

    val sheet = fragment.parentFragmentManager.findFragmentByTag("habit_day_mark_bottom_sheet") as HabitDayMarkBottomSheet
    // The sheet's date is read from the MvRx argument stored under "mvrx:arg".
    assertEquals(start, sheet.requireArguments().getParcelable<HabitDayMarkBottomSheetArgs>("mvrx:arg")!!.date)
  }

  @Test
  fun calendarViewHasMonthsAndWeekdaysTheWeekGridStartsOnTheHabitStart() {
    val calendar = open(daysLeft = 28)
    assertTrue(calendar.models().any { it is BasicRowModel })
    // The calendar view has BasicRowModel rows and shows the divider.
    assertEquals(View.VISIBLE, calendar.calendar().divider.visibility)
    // the toolbar's calendar item flips this preference (SybeVoViewToggleAction)
    app.getKoin().get<Preferences>().useSybeVoView.set(true)
    // The same fragment rebuilds its models when the preference changes, with no reopening.
    idle { calendar.models().none { it is BasicRowModel } }

    val grid = calendar
    assertFalse(grid.models().any { it is BasicRowModel })
    assertEquals(View.GONE, grid.calendar().divider.visibility)
    // In the week grid the rows and divider go away, and the first day model is the habit's start.
    assertEquals(start, grid.models().filterIsInstance<ProgressCalendarDayModel>().first().date)
  }

  @Test
  fun nearTheEndAFreeUserIsOfferedTheUpgrade() {
    val fragment = open(daysLeft = 3)
    // Three days left and not premium gives only the right-aligned upgrade row.
    assertFalse(fragment.models().any { it is ButtonRowModel })
    val upgrade = fragment.models().filterIsInstance<RightAlignedButtonRowModel>().single()

    upgrade.onButtonClickListener.onClick(fragment.requireView())

    val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
    assertEquals(UpgradeActivity::class.java.name, started.intent.component!!.className)
    // The upgrade starts for a result with request code 1003.
    assertEquals(1003, started.requestCode)
  }

  @Test
  fun nearTheEndAPaidUserAddsAWeek() {
    val fragment = open(daysLeft = 3)
    // paid set by code, after the store stand-in has synced (an unpaid sync clears entitlements)
    runBlocking { BillingRepository.getInstance(app).insertPurchase(Premium(true)) }
    idle { withState(fragment.billingViewModel) { it.isPremium } }
    // the page is built again when the user comes back to the Progress tab
    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    idle { fragment.models().any { it is ButtonRowModel } }
    assertFalse(fragment.models().any { it is RightAlignedButtonRowModel })
    val addWeek = fragment.models().filterIsInstance<ButtonRowModel>().single()

    addWeek.onClickListener.onClick(fragment.requireView())
    // The end date goes from today plus 3 to today plus 10, so one press adds 7 days.
    idle { withState(fragment.dashboardViewModel) { it.selectedHabit!!.habit.endDate } == SybeVoDate().plusDays(10) }

    assertEquals(SybeVoDate().plusDays(10), withState(fragment.dashboardViewModel) { it.selectedHabit!!.habit.endDate })
  }
}
