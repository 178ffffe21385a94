/*
 * Drives DashboardActivity from the habits list to the day sheet through its real views. Habits
 * and days are written with raw SQL on Room's writable database, and results are read back from
 * habit_days the same way. A cached HabitsFragment lets later sheets open from the same list.
 * Lists are measured at a fixed large size so every row gets a view before the tests search them
 * by view type. The tests cover marking and clearing from the progress calendar, the footer's add
 * and upgrade paths, the streak in the sheet's header, and whether the sheet closes after a mark.
 */
package app.habit.daymark.sheet

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.popover.Preferences
import app.calendar.footer.FullWidthButtonFooter
import app.cards.leftcontent.HabitCardRow
import app.closeApp
import app.forms.input.CustomTextField
import app.runMainLooper
import app.waitOnMainLooper
import app.ui.rows.RightAlignedButtonRow
import app.ui.rows.MedIconRow
import app.screen.dashboard.habit.progress.HabitProgressFragment
import app.ui.selector.TriButtonRow
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.calendar.CalendarView
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.components.calendar.ProgressCalendarDayView
import com.sybevo.primitives.data.date.SybeVoDate
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The mark-a-day job: DashboardActivity opens on the habits list, a habit opens its progress,
 * a day there or the card's "Update today" opens the day sheet, and what the sheet marks lands in
 * habit_days.
 */
@RunWith(RobolectricTestRunner::class)
class DayMarkSheetTest {

  private val app get() = RuntimeEnvironment.getApplication()
  /**
   * Raw SQL here bypasses the data sources, so rows appear as if already stored when the screens
   * open.
   */
  private val db get() = HabitDatabase.getInstance(app).openHelper.writableDatabase
  private val today = LocalDate.now()

  @After
  fun tearDown() {
    closeApp()
  }

  private fun addHabit(name: String, startDaysAgo: Long) {
    val start = today.minusDays(startDaysAgo)
    // The end date is 49 days after the start, and dates are stored as ISO date strings. Both
    // habits get order 0.
    db.execSQL(
      "INSERT INTO habits (name, start_date, end_date, type, selected_days_array, `order`, " +
        "legacy_day_array) VALUES (?, ?, ?, 'STANDARD', '[1, 1, 1, 1, 1, 1, 1]', 0, '')",
      arrayOf(name, start.toString(), start.plusDays(49).toString())
    )
  }

  /** Days are stored as local midnight, the form the data layer writes. */
  private fun mark(daysAgo: Long, status: String) = db.execSQL(
    "INSERT INTO habit_days (date, habit_id, day_status) VALUES (?, 1, ?)",
    arrayOf("${today.minusDays(daysAgo)}T00:00:00", status)
  )

  /** Runs the main looper while Room answers on its own threads. */
  private fun settle() = runMainLooper(15, pauseMillis = 10)

  private fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

  /** Lays a list out tall, so that each of its rows has a view. */
  private fun RecyclerView.laidOut() = apply {
    // Both measure specs are EXACTLY at 1080 by 4000, so the RecyclerView lays out every row
    // before the walk.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
  }

  /**
   * Lays the list out again before each search, so rows added since the last pass are included.
   */
  private inline fun <reified T : View> RecyclerView.find(): T =
    views(laidOut()).filterIsInstance<T>().first()

  private fun RecyclerView.texts() = views(laidOut()).filterIsInstance<TextView>().map { it.text.toString() }

  /**
   * Holds the list after the first openSheet, so a later call reuses that activity instead of
   * building another.
   */
  private var currentHabits: HabitsFragment? = null

  private fun openList() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().let {
    settle()
    // The HabitsFragment is the first child of the primary navigation fragment, and the cast fails
    // if it is anything else.
    it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as HabitsFragment
  }

  /** Opens the list, taps the first card's "Update today" (or its day cell) and returns the sheet it opened. */
  private fun openSheet(dayCell: Boolean = false): HabitDayMarkBottomSheet {
    val habits = currentHabits ?: openList()
    currentHabits = habits
    val card = views(habits.recyclerView!!.laidOut()).filterIsInstance<HabitCardRow>().first()
    (if (dayCell) card.dayView else card.updateTodayButton).performClick()
    settle()
    // single() fails unless exactly one day sheet has been added under the habits list.
    return habits.childFragmentManager.fragments.filterIsInstance<HabitDayMarkBottomSheet>().single()
  }

  /**
   * Returns null when today has no row. The date is matched in the same midnight form that mark
   * writes.
   */
  private fun storedDay(): Pair<String, String?>? =
    db.query("SELECT day_status, notes FROM habit_days WHERE date = ? AND habit_id = 1", arrayOf("${today}T00:00:00"))
      .use { if (it.moveToFirst()) it.getString(0) to it.getString(1) else null }

  @Test
  fun aDayMarkedCompleteFromTheHabitsProgressIsSavedShownAndClearingRemovesIt() {
    addHabit("Read", 3)
    addHabit("Run", 10)
    val habits = openList()
    val cards = views(habits.recyclerView!!.laidOut()).filterIsInstance<HabitCardRow>()
    // Cards come in the order Read, Run, the order in which the habits were added.
    assertEquals(listOf("Read", "Run"), cards.map { it.title.text.toString() })
    cards.first().performClick()
    settle()
    val dashboard = habits.parentFragmentManager.primaryNavigationFragment as DashboardFragment
    val progress = dashboard.childFragmentManager.fragments.filterIsInstance<HabitProgressFragment>().single()
    // Looked up again on each call, because the calendar rebinds its cells after a change.
    fun today() = views(progress.requireView().findViewById<CalendarView>(R.id.habit_progress_calendar_view).recyclerView.laidOut())
      .filterIsInstance<ProgressCalendarDayView>().single { it.date == SybeVoDate() }
    fun openToday(): HabitDayMarkBottomSheet {
      today().performClick()
      settle()
      // This sheet is found by tag in the dashboard's child fragment manager, not the habits
      // list's.
      return dashboard.childFragmentManager.findFragmentByTag("habit_day_mark_bottom_sheet") as HabitDayMarkBottomSheet
    }

    var sheet = openToday()
    // the notes field spans the sheet's list
    assertEquals(sheet.recyclerView!!.find<CustomTextField>().width, sheet.recyclerView!!.width)
    // the mark buttons' row wraps its buttons instead of filling the list
    assertTrue(sheet.recyclerView!!.find<TriButtonRow>().height < sheet.recyclerView!!.height / 4)
    sheet.recyclerView!!.find<CustomTextField>().inputElement.setText("Ten pages")
    // The end button stores COMPLETE, as storedDay shows once the sheet is closed.
    sheet.recyclerView!!.find<TriButtonRow>().endButton.performClick()
    // confetti is on (its default): the dashboard shows it for the newly completed day
    assertTrue(dashboard.getKonfettiView().isActive())
    sheet.dismiss()
    settle()
    // Status and notes are checked after the sheet is dismissed and the looper has run.
    assertEquals("COMPLETE" to "Ten pages", storedDay())
    // the analytics event is logged without the day's notes
    assertTrue(ShadowLog.getLogs().none { "Ten pages" in it.msg })
    // waitOnMainLooper returns whether the dataset-changed broadcast was seen before it stopped
    // waiting.
    assertTrue(waitOnMainLooper { shadowOf(app).broadcastIntents.any { it.action == "com.example.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED" } })
    // Today's cell circle turns the brand color once the day is complete.
    assertEquals(app.getColor(R.color.brand), (today().circleView.background as ColorDrawable).color)

    sheet = openToday()
    assertEquals("Ten pages", sheet.recyclerView!!.find<CustomTextField>().text.toString())
    // With the notes empty, the right-aligned button clears the day, and its row is gone after the
    // sheet closes.
    sheet.recyclerView!!.find<CustomTextField>().inputElement.setText("")
    sheet.recyclerView!!.find<RightAlignedButtonRow>().button.performClick()
    settle()
    sheet.dismiss()
    settle()
    assertNull(storedDay())
  }

  @Test
  fun theFooterAddsHabitsUntilAFreeUserHasThreeThenOffersTheUpgrade() {
    addHabit("Read", 3)
    addHabit("Run", 10)
    var habits = openList()
    // With two habits, the footer's top button starts CreateHabitActivity.
    views(habits.requireView()).filterIsInstance<FullWidthButtonFooter>().single().topButton.performClick()
    assertEquals(CreateHabitActivity::class.java.name,
      shadowOf(habits.requireActivity()).nextStartedActivity.component!!.className)

    addHabit("Walk", 1)
    habits = openList()
    // At three habits the footer is gone, and the single MedIconRow starts UpgradeActivity with
    // request code 1003.
    assertTrue(views(habits.requireView()).none { it is FullWidthButtonFooter })
    views(habits.requireView()).filterIsInstance<MedIconRow>().single().performClick()
    val started = shadowOf(habits.requireActivity()).nextStartedActivityForResult
    assertEquals(UpgradeActivity::class.java.name to 1003, started.intent.component!!.className to started.requestCode)
  }

  @Test
  fun theHeaderCountsTheStreakUpToTheDay() {
    addHabit("Read", 5)
    mark(1, "COMPLETE")
    mark(2, "SKIP")
    mark(3, "COMPLETE")
    val sheet = openSheet(dayCell = true)
    // The habit started 5 days ago and today is unmarked, so counting starts yesterday: 1 is
    // complete, 2 is skipped, 3 is complete, and 4 is unmarked, which ends it at 2.
    assertTrue(sheet.recyclerView!!.texts().any { it.endsWith("2 day streak") })
  }

  @Test
  fun theSheetClosesAfterAMarkOnlyWhenAutoDismissIsOn() {
    addHabit("Read", 3)
    var sheet = openSheet()
    // With the preference at its default, a mark leaves the sheet open. The start button stores
    // SKIP.
    sheet.recyclerView!!.find<TriButtonRow>().startButton.performClick()
    settle()
    assertTrue(sheet.isAdded)
    assertEquals("SKIP", storedDay()!!.first)

    // The preference is set through Koin, and the next sheet opens from the cached list.
    KoinContextHandler.get().get<Preferences>().dismissDayMarkBottomSheet.set(true)
    sheet.dismiss()
    settle()
    sheet = openSheet()
    // The middle button stores MISS, and with auto-dismiss on the sheet is removed.
    sheet.recyclerView!!.find<TriButtonRow>().middleButton.performClick()
    settle()
    assertTrue(!sheet.isAdded)
    assertEquals("MISS", storedDay()!!.first)
  }
}
