/*
 * Drives the create-habit flow end to end under Robolectric, much as a user would. It finds shown
 * text views by their string, clicks the nearest ancestor that has a click listener, types into
 * the first EditText, then runs the main looper so fragments, view models and Room catch up. Each
 * test starts CreateHabitActivity with or without onboarding and walks the steps of its nested
 * navigation host. It then checks the saved habit, its alarm, the onboarding preference or the
 * next activity. closeApp, run after each test, closes the database and Koin and fails the test if
 * any thread threw.
 */
package app.createhabit

import android.app.AlarmManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import app.calendar.model.CalendarDayView
import app.all
import app.closeApp
import app.waitOnMainLooper
import app.db.alarm.AlarmDataSource
import app.createhabit.fragment.CreateHabitDatePickerFragment
import app.createhabit.fragment.CreateHabitFragment
import app.habit.model.HabitType
import app.runMainLooper
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitInfoFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitOnboardingFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitRemindersFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeDetailsFragment
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import popover.PopoverFragment

/**
 * The tall default screen gives each step room to lay out its rows for the text lookups. The first
 * test sets its own phone-sized qualifiers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CreateHabitFlowTest {

  private val app = RuntimeEnvironment.getApplication()

  /**
   * Runs after every test, whether it passed or failed, so each test starts from an empty
   * database.
   */
  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  fun firstRunCreatesAWeeklyHabitWithAReminderAndOpensTheDashboard() {
    val activity = start(onboarding = true)
    assertTrue(step(activity) is CreateHabitOnboardingFragment)

    click(step(activity), app.getString(R.string.create_first_habit_button))
    assertTrue(step(activity) is CreateHabitInfoFragment)

    type(step(activity), "Read")
    // the name field is laid out across the row, where the user can see and tap it
    assertTrue(find<EditText>(step(activity).requireView())!!.width > 0)
    // Tomorrow, which is a day the date picker is expected to show as a cell.
    val start = SybeVoDate(LocalDate().plusDays(1))
    pickStartDate(activity, start)
    // the toolbar's step progress
    val toolbar = host(activity).toolbar as SybeVoToolbar
    val infoStep = toolbar.progress
    assertTrue(toolbar.totalProgress > infoStep)
    click(host(activity), app.getString(R.string.habit_type))  // the footer's next button

    assertTrue(step(activity) is CreateHabitTypeFragment)
    // Each step of the flow moves the toolbar's progress on by one.
    assertEquals(infoStep + 1, toolbar.progress)
    click(step(activity), app.getString(HabitType.NUM_DAYS_PER_WEEK.titleRes))
    click(host(activity), app.getString(R.string.habit_details))

    val details = step(activity) as CreateHabitTypeDetailsFragment
    // Calls the listener directly instead of working the stepper view.
    details.onValueChanged(3)  // the stepper's listener
    idle()
    click(host(activity), app.getString(R.string.create_habit_add_reminders))

    assertTrue(step(activity) is CreateHabitRemindersFragment)
    click(step(activity), app.getString(R.string.button_add_reminder))
    pickTime(activity, 8, 30)
    click(host(activity), app.getString(R.string.save))

    // Exactly one habit is expected, since every test starts from a closed and cleared database.
    val saved = HabitDatabase.getInstance(app).habitDao().getHabits().blockingFirst().single()
    assertEquals("Read", saved.habit.name)
    assertEquals(start, saved.habit.startDate)
    assertEquals(start.plusDays(49), saved.habit.endDate)
    assertEquals(HabitType.NUM_DAYS_PER_WEEK, saved.habit.type)
    assertEquals(3, saved.habit.numDaysPerWeek)
    // the reminder is written after the habit, on the database's thread
    val alarms = AlarmDataSource(app, HabitDatabase.getInstance(app).alarmDao())
    // Polls for up to 5 seconds until the alarm row appears, and only then reads it.
    waitOnMainLooper { alarms.habitAlarms(saved.habitId).blockingFirst().isNotEmpty() }
    val alarm = alarms.habitAlarms(saved.habitId).blockingFirst().single()
    assertEquals("8:30", alarm.time)

    val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Saving the reminder must also schedule it with the system's AlarmManager.
    assertNotNull(shadowOf(alarmManager).nextScheduledAlarm)

    // Finishing onboarding records that the first-run screens were seen.
    assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("preference_has_seen_ftue", false))
    assertEquals(DashboardActivity::class.java.name,
      shadowOf(activity).nextStartedActivity.component?.className)
    assertTrue(activity.isFinishing)
  }

  @Test
  fun maybeLaterClosesTheOnboardingAndOpensTheDashboard() {
    val activity = start(onboarding = true)
    // The "later" choice skips creating a habit but still ends onboarding the same way.
    click(step(activity), app.getString(R.string.create_first_habit_later_button))
    assertTrue(activity.isFinishing)
    assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(app).getBoolean("preference_has_seen_ftue", false))
    assertEquals(DashboardActivity::class.java.name,
      shadowOf(activity).nextStartedActivity.component?.className)
  }

  @Test
  fun eachTypeHasItsDetails() {
    val activity = start(onboarding = false)
    type(step(activity), "Walk")
    click(host(activity), app.getString(R.string.habit_type))
    // daily: no details step, the footer saves or adds reminders
    click(step(activity), app.getString(HabitType.STANDARD.titleRes))
    // With the daily type chosen, the footer shows save right away.
    assertTrue(hasText(host(activity).requireView(), app.getString(R.string.save)))
    // selected days: the day row, and the error once no day is left
    click(step(activity), app.getString(HabitType.SELECTED_DAYS.titleRes))
    click(host(activity), app.getString(R.string.habit_details))
    val details = step(activity) as CreateHabitTypeDetailsFragment
    // Clicks each of the seven days once, after which the test expects no day to be left selected.
    for (day in 0..6) { details.onDayClick(day); idle() }
    assertTrue(hasText(details.requireView(), app.getString(R.string.habit_type_details_selected_days_error)))
    // The view model's state, not only the error text, must block saving.
    assertFalse(withState(details.createHabitViewModel) { it.canSaveHabit() })
  }

  @Test
  fun aBlankOrTooLongNameKeepsNextOff() {
    val activity = start(onboarding = false)
    // Looked up anew on each call, so each assertion sees the button as it stands after the latest
    // text.
    val next = { find(host(activity).requireView(), app.getString(R.string.habit_type))!! }
    type(step(activity), "   ")
    assertFalse(next().isEnabled)
    type(step(activity), "x".repeat(30))
    assertFalse(next().isEnabled)
    type(step(activity), "Stretch")
    assertTrue(next().isEnabled)
  }

  @Test
  fun aFreeUserGetsTwoRemindersThenTheUpgradePrompt() {
    val activity = start(onboarding = false)
    type(step(activity), "Run")
    click(host(activity), app.getString(R.string.habit_type))
    click(host(activity), app.getString(R.string.create_habit_add_reminders))
    val reminders = step(activity) as CreateHabitRemindersFragment
    // Adds the reminders through the view model, bypassing the time picker.
    reminders.createHabitViewModel.addReminder(7, 0)
    reminders.createHabitViewModel.addReminder(19, 0)
    idle()
    assertTrue(hasText(reminders.requireView(), app.getString(R.string.habit_reminders_upgrade_title)))
    // find returns null because no shown view has that text, so the add button is gone.
    assertTrue(find(host(activity).requireView(), app.getString(R.string.button_add_reminder)) == null)
  }

  @Test
  fun exitAsksFirstThenLeaves() {
    val activity = start(onboarding = false)
    type(step(activity), "Swim")
    click(host(activity), app.getString(R.string.exit))  // the toolbar's exit button
    // The exit confirmation is a PopoverFragment among the host's child fragments; single() fails
    // if none or several are open.
    val popover = host(activity).childFragmentManager.fragments.filterIsInstance<PopoverFragment>().single()
    assertFalse(activity.isFinishing)
    click(popover, app.getString(R.string.exit))
    assertTrue(activity.isFinishing)
  }

  // --- the flow's views

  private fun start(onboarding: Boolean): CreateHabitActivity {
    val intent = CreateHabitActivity.createIntent(app, CreateHabitArgs(onboarding))
    // setup() runs create, start and resume before the looper is idled.
    val activity = Robolectric.buildActivity(CreateHabitActivity::class.java, intent).setup().get()
    idle()
    return activity
  }

  private fun host(activity: CreateHabitActivity) =
    activity.supportFragmentManager.findFragmentById(R.id.container) as CreateHabitFragment

  /**
   * The current step is the primary navigation fragment of the nav host inside the host fragment;
   * the !! fail the test if either is missing.
   */
  private fun step(activity: CreateHabitActivity): Fragment =
    host(activity).childFragmentManager.findFragmentById(R.id.create_habit_nav_host_fragment)!!
      .childFragmentManager.primaryNavigationFragment!!

  private fun pickStartDate(activity: CreateHabitActivity, date: SybeVoDate) {
    click(step(activity), app.getString(R.string.start_date))
    // The date picker is nested one level deeper, inside the popover's own child fragments.
    val picker = host(activity).childFragmentManager.fragments.filterIsInstance<PopoverFragment>().single()
      .childFragmentManager.fragments.filterIsInstance<CreateHabitDatePickerFragment>().single()
    // the calendar's day cell, then the footer's save button
    val day = all(picker.requireView()).filterIsInstance<CalendarDayView>().single { it.date == date }
    // the day's number lies inside its square cell
    assertTrue(day.height > 0 && day.title.bottom + day.circleView.top <= day.height)
    day.performClick()
    idle()
    click(picker, app.getString(R.string.save))
  }

  private fun pickTime(activity: CreateHabitActivity, hour: Int, minute: Int) {
    val popover = host(activity).childFragmentManager.fragments.filterIsInstance<PopoverFragment>().single()
    val picker = find<TimePicker>(popover.requireView())!!
    // These setters move the picker's value as the wheels would, and the popover reads it when the
    // add action is clicked.
    picker.hour = hour
    picker.minute = minute
    idle()
    click(popover, app.getString(R.string.reminder_add_action))
  }

  private fun type(fragment: Fragment, text: String) {
    find<EditText>(fragment.requireView())!!.setText(text)
    idle()
  }

  private fun click(fragment: Fragment, text: String) {
    val view = find(fragment.requireView(), text) ?: error("no \"$text\" in $fragment")
    // A label often sits inside a clickable row, so the click goes to the closest ancestor with a
    // listener. first() throws if there is none.
    generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    idle()
  }

  private fun hasText(root: View, text: String) = find(root, text) != null

  /**
   * Matches only shown TextViews, Buttons included, whose whole text equals the string exactly.
   */
  private fun find(root: View, text: String): View? =
    all(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

  private inline fun <reified T : View> find(root: View): T? = all(root).filterIsInstance<T>().firstOrNull()

  /**
   * Five rounds, each a 20 ms pause followed by 100 ms of looper time, so up to 500 ms of posted
   * work runs.
   */
  private fun idle() = runMainLooper(5)
}
