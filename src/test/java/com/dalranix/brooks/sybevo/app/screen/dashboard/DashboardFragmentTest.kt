/*
 * Exercises the habit dashboard under Robolectric against one habit and one reminder, which the
 * @Before method writes straight into the habit database. Each test starts DashboardActivity
 * through openDashboard, which navigates the activity's NavHostFragment to the dashboard
 * destination. The test then clicks views and toolbar menu items on the resulting
 * DashboardFragment and pumps the main looper with idle after each step. Results are read back
 * from the database tables, the Koin-held preferences, the view text gathered by texts and views,
 * and Robolectric's shadow AlarmManager.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.navigation.fragment.NavHostFragment
import app.base.popover.Preferences
import app.closeApp
import app.dashboard.habit.reminders.HabitRemindersFragment
import app.runMainLooper
import app.ui.rows.MedIconRow
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.components.reminder.ReminderTimeRow
import com.sybevo.primitives.views.tabs.TabElementContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

  /**
   * Getters, so each access reads the current test's application, database and Koin context.
   */
  private val app get() = RuntimeEnvironment.getApplication()
  private val db get() = HabitDatabase.getInstance(app).openHelper.writableDatabase
  private val preferences get() = KoinContextHandler.get().get<Preferences>()

  @Before
  fun habitWithAReminder() {
    // Habit id 7 with every day selected, inserted with SQL so the dashboard has data before any
    // screen opens.
    db.execSQL(
      "INSERT INTO habits (id, name, start_date, end_date, type, selected_days_array, `order`, " +
        "legacy_day_array) VALUES (7, ?, ?, ?, ?, ?, 0, '')",
      arrayOf("Read", "2026-12-01", "2027-01-19", "STANDARD", "[1, 1, 1, 1, 1, 1, 1]")
    )
    // One active, repeating, vibrating reminder at 20:45 for habit 7, which the reminders tab
    // shows as 8:45.
    db.execSQL(
      "INSERT INTO Alarm (habit_id, repeat_day_array, time, active, vibrate, `repeat`) " +
        "VALUES (7, ?, ?, 1, 1, 1)", arrayOf("1,1,1,1,1,1,1", "20:45")
    )
    // Makes habit 7 the habit the dashboard opens.
    preferences.lastSelectedHabit.set(7)
  }

  @After
  fun tearDown() {
    closeApp()
  }

  private fun idle() = runMainLooper(20, pauseMillis = 10)

  private lateinit var host: NavHostFragment

  /** Starts the dashboard activity and navigates to the selected habit's dashboard. */
  private fun openDashboard(): DashboardFragment {
    val activity = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    // The activity's container holds the NavHostFragment; host is kept for the delete test's
    // navigation check.
    host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    host.navController.navigate(R.id.dashboard_fragment)
    idle()
    return host.childFragmentManager.primaryNavigationFragment as DashboardFragment
  }

  /**
   * Gathers the text of every TextView in the subtree, depth first, so assertions can check labels
   * without view ids.
   */
  private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
  }

  @Test
  fun theDashboardShowsBothTabsAndTheRemindersTabListsTheHabitsReminder() {
    val dashboard = openDashboard()
    val tabs = dashboard.requireView().findViewById<TabElementContainer>(R.id.dashboard_tabs)
    // The tab container's only texts are these two labels, in this order.
    assertEquals(listOf("Progress", "Reminders"), tabs.texts())
    assertTrue("Read" in dashboard.toolbar!!.texts())

    // The second child is the reminders tab.
    tabs.children[1].view.performClick()
    idle()
    val reminders = dashboard.childFragmentManager.fragments.filterIsInstance<HabitRemindersFragment>().single()
    // The message argument prints every text when 8:45 is missing; the stored 20:45 is shown in
    // 12-hour form.
    assertTrue(reminders.requireView().texts().toString(), "8:45" in reminders.requireView().texts())
  }

  @Test
  fun theViewMenuItemFlipsThePreference() {
    val dashboard = openDashboard()
    // the toggle names the view it switches to
    val toggle = { dashboard.toolbar!!.menu.findItem(R.id.menu_item_calendar).title.toString() }
    // The preference starts false, so the first tap turns it true and the second turns it back to
    // false.
    assertEquals(false, preferences.useSybeVoView.get())
    assertEquals(app.getString(R.string.dashboard_menu_seven_weeks_view), toggle())
    dashboard.toolbar!!.menu.performIdentifierAction(R.id.menu_item_calendar, 0)
    idle()
    assertEquals(true, preferences.useSybeVoView.get())
    assertEquals(app.getString(R.string.dashboard_menu_calendar_view), toggle())
    dashboard.toolbar!!.menu.performIdentifierAction(R.id.menu_item_calendar, 0)
    idle()
    assertEquals(false, preferences.useSybeVoView.get())
    assertEquals(app.getString(R.string.dashboard_menu_seven_weeks_view), toggle())
  }

  @Test
  fun deleteAsksFirstThenRemovesTheHabitAndGoesBack() {
    val dashboard = openDashboard()
    // Delete only opens a confirmation modal; the count that follows shows nothing is removed yet.
    dashboard.toolbar!!.menu.performIdentifierAction(R.id.menu_item_delete, 0)
    idle()
    // only asked so far
    assertEquals(1L, db.compileStatement("SELECT COUNT(*) FROM habits").simpleQueryForLong())
    val modal = dashboard.requireView().findViewById<View>(R.id.modal_container)
    modal.findViewById<View>(R.id.primary_button).performClick()
    idle()
    assertEquals(0L, db.compileStatement("SELECT COUNT(*) FROM habits").simpleQueryForLong())
    // After deletion, navigation returns to the habits list destination.
    assertEquals(R.id.habits_fragment, host.navController.currentDestination!!.id)
  }

  /**
   * The h2000dp qualifier gives this test a 2000dp-tall screen.
   */
  @Test
  @Config(qualifiers = "h2000dp")
  fun theFooterAddsAReminderAtThePickedTimeAndTheCardsEditAndDeleteThem() {
    val dashboard = openDashboard()
    dashboard.requireView().findViewById<TabElementContainer>(R.id.dashboard_tabs).children[1].view.performClick()
    idle()
    // The footer's top button opens the time picker popover.
    dashboard.requireView().findViewById<View>(R.id.footer_stub).findViewById<View>(R.id.top_button).performClick()
    idle()
    val picker = dashboard.requireView().findViewById<TimePicker>(R.id.time_picker)
    // the picker reports each change to the popover's state, which settles between the two
    picker.hour = 7
    idle()
    picker.minute = 15
    idle()
    dashboard.requireView().findViewById<View>(R.id.save_button).performClick()
    idle()
    val times = db.query("SELECT time FROM Alarm WHERE habit_id = 7 ORDER BY id").use { c ->
      generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }
    // Ordered by row id: the original reminder first, then the new one, stored as 7:15 without a
    // leading zero.
    assertEquals(listOf("20:45", "7:15"), times)

    // a free user's two reminders: the footer offers no third
    val footer = dashboard.requireView().findViewById<View>(R.id.footer_stub)
    assertFalse(footer.texts().toString(), app.getString(R.string.button_add_reminder) in footer.texts())

    // the 8:45 card, expanded, takes a message; the 7:15 card, expanded, deletes its reminder
    val list = dashboard.childFragmentManager.fragments.filterIsInstance<HabitRemindersFragment>().single().requireView()
    // Finds the card whose time text matches; single fails when there is none or more than one.
    fun row(time: String) = list.views().filterIsInstance<ReminderTimeRow>().single { it.time.text.toString() == time }
    row("8:45").performClick()
    idle()
    // After the 8:45 card expands, its message field is the only EditText in the list.
    list.views().filterIsInstance<EditText>().single().setText("Stretch first")
    idle()
    row("7:15").performClick()
    idle()
    val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    val alarm = alarms.scheduledAlarms.single()  // the 7:15 reminder's
    // Walks the views from the 7:15 card onward and clicks the first MedIconRow after it, the
    // card's delete row.
    list.views().dropWhile { it != row("7:15") }.filterIsInstance<MedIconRow>().first().performClick()
    idle()
    val saved = db.query("SELECT time, message FROM Alarm WHERE habit_id = 7").use { c ->
      generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
    }
    // Only the 20:45 row is left, and it carries the message typed into the expanded 8:45 card.
    assertEquals(listOf("20:45" to "Stretch first"), saved)
    // Compares PendingIntents, so the deleted reminder's alarm is shown to be gone, not just any
    // alarm.
    assertTrue(alarms.scheduledAlarms.none { it.operation == alarm.operation })
    assertEquals(listOf("8:45"), list.views().filterIsInstance<ReminderTimeRow>().map { it.time.text.toString() }.toList())
  }

  /**
   * The view followed by all of its descendants, depth first, built lazily.
   */
  private fun View.views(): Sequence<View> = sequenceOf(this) +
    ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())
}
