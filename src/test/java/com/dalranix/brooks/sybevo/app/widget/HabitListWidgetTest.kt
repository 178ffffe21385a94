/*
 * Tests the list widget's factory, provider and broadcast handling under Robolectric, with two
 * habits saved before each test. Factories come from listFactory with Monday as the first day of
 * the week. The premium flag is forced first, since it decides between habit rows and a single
 * upgrade row. The cell-tap test captures the provider's RemoteViews from onUpdate with a
 * recording AppWidgetManager. It then shows a factory row under the list's click template through
 * showCollectionItem, the extension that the flipper test also uses.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView
import app.base.popover.Preferences
import app.billing.BillingPreferences
import app.closeApp
import app.data.habit.HabitDataSource
import app.habit.model.DayStatus
import app.waitOnMainLooper
import app.widget.habitflipper.HabitListWidgetFactory
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardActivity
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The list widget as the launcher drives it: its factory's rows for the habits in the database, a
 * tap on a day cell and a tap on a habit's title.
 */
@RunWith(RobolectricTestRunner::class)
class HabitListWidgetTest {

  private val context = RuntimeEnvironment.getApplication()
  private val habits = HabitDataSource(HabitDatabase.getInstance(context).habitDao())
  private val today = SybeVoDate()

  @Before
  fun saveTwoHabits() {
    // Each upsert callback appends its new id; the wait ends once both ids have arrived.
    val ids = mutableListOf<Long>()
    for (name in listOf("Walk", "Read")) {
      habits.upsertHabit(
          Habit(name, today.minusDays(14), today.plusDays(35), selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]",
              legacyDayArray = "[]")
      ) { ids += it }
    }
    waitOnMainLooper { ids.size == 2 }
  }

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun factoryGivesEachHabitARowWithItsWeekFromMonday() {
    forcePremium(true)
    val factory = listFactory()

    // One row per saved habit.
    assertEquals(2, factory.count)
    val row = factory.getViewAt(0)!!.apply(context, FrameLayout(context))
    val cells = row.findViewById<ViewGroup>(R.id.list_widget_calendar_day_container)
    // The Monday the row's week starts from, since listFactory passes Calendar.MONDAY.
    val monday = today.previousWeekday(Calendar.MONDAY)
    // Each of the seven cells carries its day of the month, Monday first.
    assertEquals(
        (0..6).map { SybeVoDate.format(monday.plusDays(it), "d") },
        (0..6).map { cells.getChildAt(it).findViewById<TextView>(R.id.calendar_day_title).text.toString() }
    )
  }

  @Test
  fun aFreeUserGetsTheUpgradeRow() {
    forcePremium(false)
    val factory = listFactory()

    // A free user gets a single row even though two habits are saved.
    assertEquals(1, factory.count)
    val row = factory.getViewAt(0)!!.apply(context, FrameLayout(context))
    assertEquals(
        context.getString(R.string.widget_upgrade_prompt),
        row.findViewById<TextView>(R.id.list_widget_upgrade_title).text.toString()
    )
  }

  @Test
  fun aCellTapMarksThatDayAndRefreshesTheWidgets() {
    forcePremium(true)
    // The provider's views as the launcher gets them: the list and its click template.
    var given: RemoteViews? = null
    // Subclasses AppWidgetManager only to capture the RemoteViews the provider passes for widget
    // id 1.
    HabitListWidget().onUpdate(context, object : AppWidgetManager(context, null) {
      override fun updateAppWidget(appWidgetId: Int, views: RemoteViews?) { views?.let { given = it } }
    }, intArrayOf(1))
    val list = given!!.apply(context, FrameLayout(context)).findViewById<ListView>(R.id.list_widget_listview)
    // Shows the first factory row under the list's click template.
    list.showCollectionItem(listFactory().getViewAt(0)!!)
    // The row's cells run from Monday.
    list.findViewById<ViewGroup>(R.id.list_widget_calendar_day_container)
        .getChildAt((today.toCalendar()[Calendar.DAY_OF_WEEK] + 5) % 7).findViewById<View>(R.id.calendar_day_circle).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    // Flattens every habit's days and waits for the first non-empty list, failing after five
    // seconds.
    val marked = habits.getAllHabitsWithHabitDays().map { all -> all.flatMap { it.habitDays } }
        .filter { it.isNotEmpty() }.timeout(5, TimeUnit.SECONDS).blockingFirst()
    // A tap on an unmarked day stores it as COMPLETE.
    assertEquals(listOf(today to DayStatus.COMPLETE), marked.map { it.date to it.dayStatus })
    // Polls until the refresh broadcast shows up among the intents sent from the context.
    assertTrue(waitOnMainLooper {
      shadowOf(context).broadcastIntents.any { it.action == "com.example.sybevo.app.ACTION_NOTIFY_DATASET_CHANGED" }
    })
  }

  @Test
  fun aTitleTapSelectsTheHabitAndOpensTheDashboard() {
    val habit = firstHabit()

    // Sends the title-click broadcast straight to onReceive, with the habit id as its extra.
    HabitListWidget().onReceive(
        context,
        Intent(context, HabitListWidget::class.java)
            .setAction("com.example.sybevo.app.ACTION_HABIT_CLICKED")
            .putExtra("extra_habit", habit.habitId)
    )

    assertEquals(habit.habitId, Preferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)))
        .lastSelectedHabit.get())
    val started = shadowOf(context).nextStartedActivity
    assertEquals(DashboardActivity::class.java.name, started.component?.className)
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's context,
    // not an activity.
    assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
  }

  /**
   * onCreate then onDataSetChanged, as the launcher calls them, so count and rows are ready.
   */
  private fun listFactory() = HabitListWidgetFactory(
      context, Intent().putExtra("extra_first_day_of_week", Calendar.MONDAY)
  ).apply {
    onCreate()
    onDataSetChanged()
  }

  /**
   * Waits until the list holds both saved habits before picking Walk.
   */
  private fun firstHabit(): HabitWithHabitDays =
      habits.getAllHabitsWithHabitDays().filter { it.size == 2 }.timeout(5, TimeUnit.SECONDS).blockingFirst()
          .first { it.habit.name == "Walk" }

  private fun forcePremium(premium: Boolean) {
    BillingPreferences(RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)))
        .debugForcePremium.set(premium)
  }
}

/**
 * Shows [item] in this widget's collection view as a launcher shows a factory's row: a collection
 * item under the view's click template, so its fill-in taps go out through that template.
 */
@Suppress("UNCHECKED_CAST")
internal fun AdapterView<*>.showCollectionItem(item: RemoteViews) {
  // Marks the item as a collection child, so its fill-in click intents are merged with the adapter
  // view's template.
  item.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
  (this as AdapterView<Adapter>).adapter = object : BaseAdapter() {
    override fun getCount() = 1
    override fun getItem(position: Int) = item
    override fun getItemId(position: Int) = 0L
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = item.apply(context, parent)
  }
  // An exact 1080 by 1920 measure and layout gives the adapter view a size, so it creates its
  // child views and clicks can reach them.
  measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
  layout(0, 0, 1080, 1920)
}
