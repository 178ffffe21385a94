/*
 * Tests which screen the splash activity opens next: the create-habit onboarding when the habit
 * database is empty, the dashboard when it holds a habit, and the update block when the
 * remote-config file named by the "sybevo.remoteConfigFile" property sets a higher minimum
 * version. Each test calls startSplash, which sets up the activity and idles the looper, then
 * runFor, which moves the clock and returns the next started intent. tearDown resets the activated
 * config before closeApp so no test sees another's values.
 */
package app.screen.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.closeApp
import app.runMainLooper
import com.airbnb.mvrx.MvRx
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitActivity
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.dalranix.brooks.sybevo.app.screen.splash.SplashActivity
import com.dalranix.brooks.sybevo.app.screen.splash.UpdateBlockActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sybevo.base.data.habit.HabitDatabase
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

  /**
   * A getter rather than a stored value, so each access reads the application Robolectric created
   * for the running test.
   */
  private val app get() = RuntimeEnvironment.getApplication()

  @After
  fun tearDown() {
    // the stand-in server's activated values outlive the test: activate an empty file
    System.setProperty("sybevo.remoteConfigFile", File.createTempFile("remote-config", ".properties").path)
    FirebaseRemoteConfig.getInstance().fetchAndActivate()
    System.clearProperty("sybevo.remoteConfigFile")
    closeApp()
  }

  /** Starts the splash and runs the main looper through [millis] of clock time. */
  private fun startSplash(millis: Long): Intent? {
    // setup() takes the activity through create, start and resume, so the splash begins its work
    // here.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // the habit count and the preference reach the view model's state before the clock moves
    repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    return runFor(millis)
  }

  private fun runFor(millis: Long): Intent? {
    // Each round stands for 100 ms of clock time, so 3500 ms becomes 35 rounds and any remainder
    // under 100 ms is dropped.
    runMainLooper((millis / 100).toInt(), pauseMillis = 10)
    // Null when nothing was started, which the failed-fetch test asserts; reading it also takes
    // the intent off the queue.
    return shadowOf(app).nextStartedActivity
  }

  @Test
  fun firstRunWithNoHabitsOpensTheCreateHabitOnboarding() {
    // With an empty database and no config file, onboarding is expected with CreateHabitArgs(true)
    // under the MvRx argument key.
    val next = startSplash(3500)!!
    assertEquals(CreateHabitActivity::class.java.name, next.component!!.className)
    assertEquals(CreateHabitArgs(true), next.getParcelableExtra<CreateHabitArgs>(MvRx.KEY_ARG))
  }

  @Test
  fun aHabitInTheDatabaseOpensTheDashboard() {
    // A raw insert into the habits table; order is quoted because it is an SQL keyword, and one
    // row is enough to count as having a habit.
    HabitDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
      "INSERT INTO habits (name, start_date, end_date, type, selected_days_array, `order`, " +
        "legacy_day_array) VALUES (?, ?, ?, ?, ?, 0, '')",
      arrayOf("Read", "2026-12-01", "2027-01-19", "STANDARD", "[1, 1, 1, 1, 1, 1, 1]")
    )
    val next = startSplash(3500)!!
    assertEquals(DashboardActivity::class.java.name, next.component!!.className)
  }

  @Test
  fun aFetchedMinimumVersionAboveOursOpensTheUpdateBlock() {
    val config = File.createTempFile("remote-config", ".properties")
    // The test expects the app's own version to be below 4.1.0.
    config.writeText("minimum_app_version=4.1.0\n")
    System.setProperty("sybevo.remoteConfigFile", config.path)
    // a successful fetch navigates at once, before the 3-second timer
    val next = startSplash(500)!!
    assertEquals(UpdateBlockActivity::class.java.name, next.component!!.className)

    // the update screen shows its rows: the title and the store button
    val update = Robolectric.buildActivity(UpdateBlockActivity::class.java, next).setup().get()
    val button = app.getString(R.string.update_hard_block_button)
    // Runs up to 50 rounds with a check that the store button's text is shown, because the rows
    // may not be laid out yet.
    runMainLooper(50) { button in shownTexts(update.window.decorView) }
    assertTrue(app.getString(R.string.update_hard_block_title) in shownTexts(update.window.decorView))
    assertTrue(button in shownTexts(update.window.decorView))
  }

  /**
   * Recurses through view groups and keeps a TextView's text only if isShown, which also requires
   * every ancestor to be visible.
   */
  private fun shownTexts(view: View): List<String> = (view as? ViewGroup)
    ?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } }
    ?: listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString())

  @Test
  fun aFailedFetchLeavesTheWayOnToTheThreeSecondTimer() {
    // After 2500 ms nothing has started; 1000 ms more passes the 3-second mark and reaches
    // onboarding.
    assertNull(startSplash(2500))
    assertEquals(CreateHabitActivity::class.java.name, runFor(1000)!!.component!!.className)
  }
}
