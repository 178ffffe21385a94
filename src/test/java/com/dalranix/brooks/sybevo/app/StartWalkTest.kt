package com.dalranix.brooks.sybevo.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.all
import app.closeApp
import app.habit.model.HabitType
import app.runMainLooper
import com.sybevo.components.calendar.ProgressCalendarDayView
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/** A first run on a 360 x 740 dp phone, by touch from the launcher; each screen is drawn to target/screens/walk-N.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartWalkTest {

  /** Destroys every activity of the walk, as AppCompat keeps live ones to recreate on a theme change in a later test. */
  @After
  fun tearDown() {
    started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    closeApp()
  }

  private val started = ArrayList<ActivityController<out Activity>>()

  private fun start(intent: Intent) {
    started += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
  }

  /** The activity on top: the last one started that isn't finishing. */
  private fun top(): Activity = started.map { it.get() }.last { !it.isFinishing }

  /**
   * Walks from the launcher by touch, as a user on a 360 x 740 dp phone: the first habit through
   * every step of the wizard, the habits list, the habit's progress and its day sheet, its
   * reminders (with an upgrade button that waits for its price), and the account screens with their
   * popovers. Each touch lands at the middle of its control, which must have a size, lie on the
   * screen and get the touch; each screen's controls must have a size and lie on it too.
   */
  @Test
  fun walkFromTheStartByTouch() {
    val app = RuntimeEnvironment.getApplication()
    // what a phone grants at install
    shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    start(intent)
    runMainLooper(40)  // the splash's wait
    settle()
    tap(app.getString(R.string.create_first_habit_button))
    tap(all(window()).filterIsInstance<EditText>().first())
    all(window()).filterIsInstance<EditText>().first().setText("Read")
    settle()
    tap(app.getString(R.string.start_date))
    tap(app.getString(R.string.save))
    tap(app.getString(R.string.habit_type))
    tap(app.getString(HabitType.NUM_DAYS_PER_WEEK.titleRes))
    tap(app.getString(R.string.habit_details))
    tap(app.getString(R.string.create_habit_add_reminders))
    tap(app.getString(R.string.button_add_reminder))
    tap(app.getString(R.string.reminder_add_action))
    tap(app.getString(R.string.save))
    // the habits list, the habit's progress and today's sheet
    tap("Read")
    tap(all(window()).first { it is ProgressCalendarDayView && it.isShown && it.hasOnClickListeners() })
    assertTrue("the day sheet shows its mark buttons", find(app.getString(R.string.day_complete)) != null)
    tap("touch_outside")  // above the sheet
    tap(app.getString(R.string.reminders))
    // the upgrade button waits for its price: its loading animation shows in its middle
    val upgrade = find(app.getString(R.string.upgrade_button_text, ""))!!
    val drawn = Bitmap.createBitmap(upgrade.width, upgrade.height, Bitmap.Config.ARGB_8888).also { upgrade.draw(Canvas(it)) }
    assertTrue("the loading button shows its animation",
      drawn.getPixel(upgrade.width / 2, upgrade.height / 2) != drawn.getPixel(upgrade.width / 4, upgrade.height / 2))
    tap(app.getString(R.string.nav_account))
    // each settings screen, and a row on it that opens a popover or a screen
    for ((screen, row) in listOf(R.string.account_settings_row_title to R.string.upgrade_seven_weeks_gold,
        R.string.account_app_settings_title to R.string.setting_dark_mode_title,
        R.string.reminder_settings_title to R.string.reminder_setting_snooze_length_title,
        R.string.account_about_seven_weeks_title to R.string.about_screen_day_description_title)) {
      tap(app.getString(screen))
      tap(app.getString(row))
      find("dismiss_button")?.let { tap(it) } ?: back()
      back()
    }
  }

  /** Runs the looper and starts the activities that were started. */
  private fun settle() {
    val app = RuntimeEnvironment.getApplication()
    runMainLooper(20, 10)
    while (true) {
      val next = shadowOf(app).nextStartedActivity ?: break
      start(next)
      runMainLooper(20, 10)
    }
  }

  /** The windows of the top activity, its own first, then the dialogs and popups over it. */
  private fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    fun ownedBy(context: Context?): Boolean =
      context === top() || (context is ContextWrapper && ownedBy(context.baseContext))
    // a window's own context: a dialog's or the activity's; a popup's view has it
    fun contextOf(root: View) = runCatching {
      (root.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }.get(root) as android.view.Window).context
    }.getOrDefault(root.context)
    return views.filter { it.isShown && ownedBy(contextOf(it)) }
  }

  /** The top window that fills the screen's width: the activity's, or a dialog's over it. */
  private fun window(): View = windows().last { it.width == top().window.decorView.width }

  /** The topmost shown view with this text, or with this id's name, in the top window that has one. */
  private fun find(text: String): View? = windows().reversed().firstNotNullOfOrNull { window ->
    all(window).lastOrNull {
      it.isShown && ((it is TextView && it.text.toString() == text) ||
        runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == text)
    }
  }

  private fun tap(text: String) = tap(find(text) ?: error("no \"$text\" on ${top()}: " +
    all(window()).filter { it.isShown && it is TextView }.map { (it as TextView).text }.toList()))

  /** Where [this] lies on the screen. */
  private fun View.frame(): Rect {
    val at = IntArray(2).also(::getLocationOnScreen)
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
  }

  /** Touches the middle of [view] through its window, after checking the screen; fails unless the touch reaches it. */
  private fun tap(view: View) {
    checkScreen()
    val x = view.frame().exactCenterX()
    val y = view.frame().exactCenterY()
    // the top window under the touch gets it, in its own coordinates
    val root = windows().last { it.frame().contains(x.toInt(), y.toInt()) }
    val at = root.frame()
    // the view's own touch listener, wrapped to see the touch arrive
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
    view.setOnTouchListener(null)
    val touch = info.get(view).javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
    var reached = false
    touch.set(info.get(view), View.OnTouchListener { _, _ -> reached = true; false })
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x - at.left, y - at.top, 0))
    touch.set(info.get(view), null)
    assertTrue("the touch at ($x, $y) reaches ${describe(view)}", reached)
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x - at.left, y - at.top, 0))
    settle()
  }

  private fun back() {
    (top() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    settle()
  }

  /** Each shown control (a text or a view that takes clicks) has a size and lies on the screen; in a list, across it. */
  private fun checkScreen() {
    val root = window()
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File("target/screens/walk-${++shot}.png").apply { parentFile.mkdirs() }
      .outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    for (view in all(root).filter { it.isShown && (it.hasOnClickListeners() || (it is TextView && it.text.isNotBlank())) }) {
      val rect = view.frame()
      val screen = root.frame()
      val scrolled = generateSequence(view.parent as? View) { it.parent as? View }.any { it is RecyclerView || it is ScrollView }
      assertTrue("${describe(view)} has a size", view.width > 0 && view.height > 0)
      assertTrue("${describe(view)} lies on the screen",
        if (scrolled) rect.left >= screen.left && rect.right <= screen.right else screen.contains(rect))
    }
  }

  private var shot = 0

  private fun describe(view: View) = "${view.javaClass.simpleName} \"${(view as? TextView)?.text ?: ""}\" " +
    "on ${top().javaClass.simpleName} (target/screens/walk-$shot.png)"
}
