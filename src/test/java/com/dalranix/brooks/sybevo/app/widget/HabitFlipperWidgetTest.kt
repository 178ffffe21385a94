/*
 * Tests the flipper widget's RemoteViews factory and provider under Robolectric against the real
 * habit database. Tests save data through HabitDataSource and HabitDaySource callbacks and block
 * with waitOnMainLooper until each callback has run. They force the premium flag through
 * BillingPreferences, then build a HabitFlipperViewsFactory and inflate its pages. Taps go through
 * ShadowAppWidgetManager's widget view and showCollectionItem, and their effects are read back
 * from the database with a five-second timeout.
 */
package com.dalranix.brooks.sybevo.app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.FrameLayout
import android.widget.TextView
import app.billing.BillingPreferences
import app.closeApp
import app.data.habit.HabitDataSource
import app.data.habit.HabitDaySource
import app.habit.model.DayStatus
import app.waitOnMainLooper
import app.widget.habitflipper.HabitFlipperViewsFactory
import com.dalranix.brooks.sybevo.app.R
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import com.sybevo.primitives.data.habit.HabitDay
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The flipper widget: a page per habit with five days around today, whose cell taps reach
 * HabitFlipperWidget under the action it listens for.
 */
@RunWith(RobolectricTestRunner::class)
class HabitFlipperWidgetTest {

  private val context = RuntimeEnvironment.getApplication()
  private val habits = HabitDataSource(HabitDatabase.getInstance(context).habitDao())
  /**
   * Taken once per test instance; the saved habit runs from 14 days before it to 35 days after.
   */
  private val today = SybeVoDate()

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun aPageShowsFiveDaysAndItsCellTapMarksTheDay() {
    // Stays zero until the upsert callback delivers the new id, which the wait below polls for.
    var habitId = 0L
    habits.upsertHabit(
        Habit("Walk", today.minusDays(14), today.plusDays(35), selectedDaysArray = "[1, 1, 1, 1, 1, 1, 1]",
            legacyDayArray = "[]")
    ) { habitId = it }
    waitOnMainLooper { habitId != 0L }
    var saved = false
    HabitDaySource(HabitDatabase.getInstance(context).habitDayDao())
        .insertDay(HabitDay(today, habitId.toInt(), DayStatus.COMPLETE, "Knee hurt")) { saved = true }
    waitOnMainLooper { saved }
    // Premium is forced before the factory is built, because a free user gets only the upgrade
    // page.
    forcePremium(true)
    // onCreate then onDataSetChanged load the pages, in the order a launcher calls them.
    val factory = HabitFlipperViewsFactory(context, Intent()).apply { onCreate(); onDataSetChanged() }

    assertEquals(1, factory.count)
    val page = factory.getViewAt(0)!!.apply(context, FrameLayout(context))
    assertEquals("Walk", page.findViewById<TextView>(R.id.flipper_widget_item_title).text.toString())
    // Five cells: today with two days on each side.
    assertEquals(5, page.findViewById<ViewGroup>(R.id.flipper_widget_calendar_day_container).childCount)

    // Today is the middle cell of the five; the launcher shows the page under the flipper's template.
    val widgets = shadowOf(AppWidgetManager.getInstance(context))
    val flipper = widgets.getViewFor(widgets.createWidget(HabitFlipperWidget::class.java, R.layout.habit_flipper_widget))
        .findViewById<AdapterViewFlipper>(R.id.flipper_widget_flipper)
    // Placing the page under the flipper's click template lets its cell's fill-in intent go out as
    // a launcher would send it.
    flipper.showCollectionItem(factory.getViewAt(0)!!)
    // Index 2 is the middle of the five cells, which is today.
    flipper.findViewById<ViewGroup>(R.id.flipper_widget_calendar_day_container).getChildAt(2)
        .findViewById<View>(R.id.calendar_day_circle).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    val marked = habits.getHabitWithHabitDays(habitId.toInt())
        .filter { it.habitDays.singleOrNull()?.dayStatus == DayStatus.MISS }.timeout(5, TimeUnit.SECONDS).blockingFirst()
    // Same date, habit and note; only the status changed.
    assertEquals(listOf(HabitDay(today, habitId.toInt(), DayStatus.MISS, "Knee hurt")), marked.habitDays)
    // The day's notes stay on the phone: the analytics event is logged without them.
    assertTrue(ShadowLog.getLogs().none { "Knee hurt" in it.msg })
  }

  @Test
  fun nextThenBackKeepsTheList() {
    val widgets = shadowOf(AppWidgetManager.getInstance(context))
    // Creates a widget instance from the provider class and the flipper layout.
    val id = widgets.createWidget(HabitFlipperWidget::class.java, R.layout.habit_flipper_widget)
    // Taps right then left, idling between, so the provider handles each arrow before the next.
    for (arrow in listOf(R.id.flipper_widget_right_arrow, R.id.flipper_widget_left_arrow)) {
      widgets.getViewFor(id).findViewById<View>(arrow).performClick()
      shadowOf(Looper.getMainLooper()).idle()
    }

    // The launcher builds the widget again from what the provider gave it.
    widgets.reconstructWidgetViewAsIfPhoneWasRotated(id)
    // After both arrow taps, the rebuilt flipper still has an adapter and the arrow still has a
    // click listener.
    assertNotNull(widgets.getViewFor(id).findViewById<AdapterViewFlipper>(R.id.flipper_widget_flipper).adapter)
    assertTrue(widgets.getViewFor(id).findViewById<View>(R.id.flipper_widget_right_arrow).hasOnClickListeners())
  }

  @Test
  fun aFreeUserGetsTheUpgradePage() {
    forcePremium(false)
    val factory = HabitFlipperViewsFactory(context, Intent()).apply { onCreate(); onDataSetChanged() }

    assertEquals(1, factory.count)
    val page = factory.getViewAt(0)!!.apply(context, FrameLayout(context))
    assertEquals(
        context.getString(R.string.widget_upgrade_prompt),
        page.findViewById<TextView>(R.id.flipper_widget_upgrade_title).text.toString()
    )
  }

  /**
   * Sets the debug flag in the default SharedPreferences; factories in these tests are built only
   * after it is set.
   */
  private fun forcePremium(premium: Boolean) = BillingPreferences(
      RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))).debugForcePremium.set(premium)
}
