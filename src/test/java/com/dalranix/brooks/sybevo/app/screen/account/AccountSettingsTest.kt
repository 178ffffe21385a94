/*
 * Drives the account hub and its settings screens under Robolectric, with Koin started before each
 * test. Each test opens the hub through openHub, which adds a NavHostFragment to a new
 * AppCompatActivity and starts the main graph at the account destination. The test then navigates
 * or calls a row model's listener, and pumps the main looper with idle. The models helper waits
 * until a screen's Epoxy controller has filled its adapter; rows are then matched by the Epoxy id
 * that idOf derives from a string key. Changes are checked through the preference objects Koin
 * holds and under their keys in the default SharedPreferences.
 */
package com.dalranix.brooks.sybevo.app.screen.account

import android.app.Application
import android.content.res.Configuration
import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.alarms.ReminderPreferences
import app.base.popover.BaseFragment
import app.base.popover.Preferences
import app.base.popover.SybeVoApplication
import app.calendar.CalendarPreferences
import app.settings.app.preferences.DayOfWeekSettingsFragment
import app.settings.app.preferences.ThemeSettingsFragment
import app.ui.rows.BasicRowModel
import app.ui.rows.RadioButtonRowModel
import com.sybevo.components.base.RadioButtonRow
import java.util.Calendar
import app.closeApp
import app.di.AppModules
import app.ui.rows.IconRowModel
import app.ui.rows.ToggleRowModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.account.AccountSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.reminder.ReminderSettingsFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybevo.components.view.SybeVoSwitch
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account hub inside a NavHostFragment on the main graph: its rows lead to the four settings
 * screens, and a setting changed on a screen lands in the preference the rest of the app reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsTest {

  /**
   * Reassigned by every openHub call, so shownFragment and navController refer to the latest
   * activity's host after a test reopens the hub.
   */
  private lateinit var host: NavHostFragment

  @Before
  fun setUp() {
    // The app module plus a FirebaseAnalytics single built from the application context; the
    // screens and the KoinContextHandler.get() lookups below read this global Koin context.
    startKoin {
      androidContext(RuntimeEnvironment.getApplication())
      modules(AppModules.appModule, module { single { FirebaseAnalytics.getInstance(androidContext()) } })
    }
    openHub()
  }

  /** A fresh activity whose NavHostFragment shows the main graph from the account tab. */
  private fun openHub() {
    // setup() takes the activity through create, start and resume, so its fragment manager can
    // commit the host right away.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    host = NavHostFragment()
    // commitNow attaches the host synchronously, so its navController is usable on the next line.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
    // The graph is inflated first so its start destination can be changed before the controller is
    // given it.
    val graph = host.navController.navInflater.inflate(R.navigation.nav_graph_main)
    // the bottom navigation's account tab
    graph.setStartDestination(R.id.account_fragment)
    host.navController.graph = graph
    idle()
  }

  @After
  fun tearDown() {
    // Resets the process-wide default night mode that the dark-theme test changes, so each test
    // starts in follow-system mode.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    closeApp()
  }

  @Test
  fun theHubRowsLeadToTheFourSettingsScreens() {
    // Pairs each hub row, by position, with the destination id and fragment class its tap must
    // reach; the list order must match the order of the hub's IconRowModels.
    val expected = listOf(
      R.id.account_settings_fragment to AccountSettingsFragment::class.java,
      R.id.settings_fragment to AppSettingsFragment::class.java,
      R.id.reminder_settings_fragment to ReminderSettingsFragment::class.java,
      R.id.about_seven_weeks_fragment to AboutSybeVoFragment::class.java
    )
    // the hub's title is laid out beside its navigation button, not over it
    val toolbar = shownFragment().requireView().findViewById<SybeVoToolbar>(R.id.toolbar)
    // A zero width would mean the button was never laid out, which would let the position check
    // below pass trivially.
    val navButton = toolbar.navigationButton!!
    assertTrue(navButton.width > 0)
    // Compares window x coordinates: the title container must start at or right of the button's
    // right edge.
    assertTrue(x(toolbar.findViewById(R.id.titleContainer)) >= x(navButton) + navButton.width)
    // The hub is reopened at the end of each pass, so every row is tapped from a fresh hub; index
    // picks this destination's row.
    expected.forEachIndexed { index, destination ->
      val hub = shownFragment() as AccountListFragment
      val rows = models(hub).filterIsInstance<IconRowModel>()
      // Exactly four icon rows, since the index pairing above assumes one row per destination.
      assertEquals(4, rows.size)
      // Invokes the row model's click listener directly, passing the recycler as the clicked view,
      // instead of finding and tapping the row's view.
      rows[index].onClickListener_OnClickListener.onClick(hub.recyclerView)
      idle()
      assertEquals(destination.first, host.navController.currentDestination?.id)
      val screen = shownFragment()
      assertEquals(destination.second, screen.javaClass)
      // the screen shows its rows
      assertTrue(models(screen as BaseFragment).isNotEmpty())
      // Replaces host with a new activity's host, so the next pass starts from the hub and not
      // from the settings screen.
      openHub()
    }
  }

  @Test
  fun hideIfMarkedIsStoredWhereTheRemindersReadIt() {
    // Uses the graph action from the account destination instead of a row tap.
    host.navController.navigate(R.id.action_account_fragment_to_reminder_settings_fragment)
    idle()
    val screen = shownFragment() as ReminderSettingsFragment
    val preferences = KoinContextHandler.get().get<ReminderPreferences>()
    // A fresh sandbox starts with the preference false, so the flip below is a real change.
    assertFalse(preferences.hideIfDayMarked.get())

    flipToggle(screen, "reminder_settings_hide_marked", true)

    assertTrue(preferences.hideIfDayMarked.get())
    // The raw key is checked too, so the value is known to be in SharedPreferences and not only in
    // the preference object.
    assertTrue(sharedPreferences().getBoolean("preference_hide_reminder_marked", false))
  }

  @Test
  fun confettiIsStoredWhereTheDaySheetReadsIt() {
    host.navController.navigate(R.id.action_account_fragment_to_settings_fragment)
    idle()
    val screen = shownFragment() as AppSettingsFragment
    val preferences = KoinContextHandler.get().get<Preferences>()
    // Confetti starts on, so this test switches it off.
    assertTrue(preferences.showConfettiPref.get())

    flipToggle(screen, "settings_confetti_enabled", false)

    assertFalse(preferences.showConfettiPref.get())
    // With true as the fallback, a false result can only come from a stored value.
    assertFalse(sharedPreferences().getBoolean("preference_show_confetti", true))
  }

  @Test
  fun restoringPurchasesAsksTheStoreWhichAnswersUnpaid() {
    host.navController.navigate(R.id.action_account_fragment_to_account_settings_fragment)
    idle()
    val screen = shownFragment() as AccountSettingsFragment
    // Finds a row by the id its key hashes to; singleOrNull lets the upgrade check below be
    // written as a not-null test.
    fun row(key: String) = models(screen).filterIsInstance<BasicRowModel>().singleOrNull { it.id() == idOf(key) }

    row("settings_restore_purchaases")!!.onClickListener.onClick(screen.recyclerView)
    idle()

    // the store holds no purchase: the user stays free and is still offered the upgrade
    assertFalse(withState(screen.billingViewModel) { it.isPremium })
    assertTrue(row("settings_upgrade") != null)
  }

  @Test
  fun theFirstDayOfWeekChosenInThePopoverIsTheOneTheCalendarsRead() {
    host.navController.navigate(R.id.action_account_fragment_to_settings_fragment)
    idle()
    val screen = shownFragment() as AppSettingsFragment
    val preferences = KoinContextHandler.get().get<CalendarPreferences>()
    // Monday is the starting value, so choosing Sunday is a change.
    assertEquals(Calendar.MONDAY, preferences.firstDayOfWeekPref.get())

    val startDayRow = models(screen).filterIsInstance<BasicRowModel>()
      .single { it.id() == idOf("settings_start_day_of_week") }
    startDayRow.onClickListener.onClick(screen.recyclerView)
    idle()
    // The popover sits among the settings screen's child fragments, possibly nested, so
    // findFragment searches recursively.
    val popover = findFragment(screen, DayOfWeekSettingsFragment::class.java)
    // the options lie in one column, each below the one before
    models(popover)
    // Reads the laid-out child views rather than the models, so the geometry below is what is
    // drawn.
    val options = popover.recyclerView!!.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    assertTrue(options.size > 1)
    // For each adjacent pair, the left edges are equal and the lower view starts at or below the
    // upper's bottom, which holds only for a single vertical column.
    options.zipWithNext().forEach { (above, below) ->
      assertEquals(above.left, below.left)
      assertTrue(below.top >= above.bottom)
    }
    // Options are keyed by the Calendar day constant as a string, so Sunday's id is
    // Calendar.SUNDAY.toString().
    val sunday = models(popover).filterIsInstance<RadioButtonRowModel>()
      .single { it.radioButtonId_String == Calendar.SUNDAY.toString() }
    // Fires the option's checked listener directly, with a new RadioButtonRow as the source view.
    sunday.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener
      .onCheckedChanged(sunday.radioButtonId_String, RadioButtonRow(popover.requireContext()), true)
    idle()

    assertEquals(Calendar.SUNDAY, preferences.firstDayOfWeekPref.get())
    // Calendar day constants run 1 to 7, so the fallback 0 matches none, and a SUNDAY result can
    // only come from the stored int.
    assertEquals(Calendar.SUNDAY, sharedPreferences().getInt("preference_calendar_first_day_of_week", 0))
  }

  /**
   * The night-mode change recreates every open AppCompat activity of the Robolectric sandbox, and
   * those that earlier test classes left open cannot be: native graphics gives this test its own.
   */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  fun theDarkThemeChosenInThePopoverMakesTheScreensDark() {
    host.navController.navigate(R.id.action_account_fragment_to_settings_fragment)
    idle()
    val screen = shownFragment() as AppSettingsFragment
    models(screen).filterIsInstance<BasicRowModel>().single { it.id() == idOf("settings_dark_mode") }
      .onClickListener.onClick(screen.recyclerView)
    idle()
    val popover = findFragment(screen, ThemeSettingsFragment::class.java)
    // The theme option is matched by its radio button id string.
    val dark = models(popover).filterIsInstance<RadioButtonRowModel>().single { it.radioButtonId_String == "dark_radio_button" }
    dark.onRadioButtonCheckedChangeListener_OnRadioButtonCheckedChangeListener
      .onCheckedChanged(dark.radioButtonId_String, RadioButtonRow(popover.requireContext()), true)
    // the choice recreates the open activity, whose bare nav host would lose its graph
    host.parentFragmentManager.beginTransaction().remove(host).commitNow()
    idle()
    // The fallback 0 differs from MODE_NIGHT_YES, so the assertion passes only on the stored
    // value.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, sharedPreferences().getInt("preference_dark_mode", 0))
    // a new start of the app applies the stored theme
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    // Koin is stopped so the application's onCreate can start it again; startKoin fails while a
    // Koin application is already running.
    stopKoin()
    // attachBaseContext gives the anonymous SybeVoApplication a base context before its onCreate
    // runs, so onCreate can reach the stored preference.
    object : SybeVoApplication() { init { attachBaseContext(RuntimeEnvironment.getApplication()) } }.onCreate()
    // Passes only if onCreate applied the stored mode, because the default was reset to
    // follow-system two lines earlier.
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

    // The new activity is created after the mode change, so it takes the night configuration.
    openHub()
    val activity = host.requireActivity()
    // Masks uiMode down to its night bits.
    assertEquals(Configuration.UI_MODE_NIGHT_YES, activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    // the theme's background and the screens' cards are dark, their text light
    val background = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
    // Only the red channel is tested: below 0x40 counts as dark, above 0xC0 as light.
    assertTrue(Color.red(background) < 0x40)
    assertTrue(Color.red(activity.getColor(R.color.card_background)) < 0x40)
    assertTrue(Color.red(activity.getColor(R.color.text_primary)) > 0xC0)
  }

  /**
   * Window x of the view's left edge, the first of the two values getLocationInWindow fills in.
   */
  private fun x(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[0]

  /**
   * Depth-first search of child fragment managers; firstNotNullOf throws when nothing matches, so
   * runCatching turns a failed nested search into null and the search moves on to the next
   * sibling.
   */
  private fun <T : Fragment> findFragment(parent: Fragment, type: Class<T>): T =
    parent.childFragmentManager.fragments.firstNotNullOf {
      if (type.isInstance(it)) type.cast(it) else runCatching { findFragment(it, type) }.getOrNull()
    }

  /**
   * The default SharedPreferences, where the raw preference keys above are looked up.
   */
  private fun sharedPreferences() =
    android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

  /**
   * Sets a throwaway model's id from the key, so the result equals the hashed id that a screen's
   * model with the same key carries.
   */
  private fun idOf(key: String): Long = object : EpoxyModel<Any>() {
    override fun getDefaultLayout() = 0
  }.id(key).id()

  /** Turns the screen's toggle row with the key to checked, as a tap on its switch does. */
  private fun flipToggle(screen: BaseFragment, key: String, checked: Boolean) {
    // single fails the test if the key matches no toggle row or more than one.
    models(screen).filterIsInstance<ToggleRowModel>().single { it.id() == idOf(key) }
      .onCheckChangedListener_OnCheckedChangeListener.onCheckedChanged(SybeVoSwitch(RuntimeEnvironment.getApplication(), null), checked)
    idle()
  }

  /**
   * The primary navigation fragment of the host's child manager is the current destination's
   * fragment.
   */
  private fun shownFragment(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

  /** The models the screen's list shows, once the async controller has built them. */
  private fun models(screen: BaseFragment): List<EpoxyModel<*>> {
    // Polls up to 100 rounds of a 20 ms sleep plus a looper idle, about two seconds of sleep in
    // all, and then continues even if the adapter is still empty.
    var rounds = 0
    while ((screen.controller?.adapter?.itemCount ?: 0) == 0 && rounds++ < 100) {
      Thread.sleep(20)
      idle()
    }
    val recycler: RecyclerView = screen.recyclerView!!
    // Ensures the recycler shows this controller's adapter, so the copied models are the ones on
    // screen.
    assertEquals(screen.controller!!.adapter, recycler.adapter)
    return screen.controller!!.adapter.copyOfModels
  }

  private fun idle() {
    // Runs the main-looper tasks due within the next 100 ms of paused Robolectric time, including
    // short posted delays.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
  }
}
