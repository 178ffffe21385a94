package com.dalranix.brooks.sybevo.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.closeApp
import app.runMainLooper
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as a phone's launcher does: the launcher activity that the manifest names,
 * then each activity it starts in turn, with the main looper running (timers included). Each
 * screen it lands on is drawn to target/screens/N-Activity.png, and its name and the texts on
 * screen are printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

  @After
  fun tearDown() {
    closeApp()
  }

  @Test
  fun startFromTheLauncher() {
    val app = RuntimeEnvironment.getApplication()
    var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
    var screen = 0
    while (intent != null && screen < 5) {
      val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
      val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
      runFor(Duration.ofSeconds(4))
      screen++
      show(activity, screen)
      intent = shadowOf(app).nextStartedActivity
    }
  }

  /** Runs the main looper through [time] of clock time, letting background threads work too. */
  private fun runFor(time: Duration) = runMainLooper((time.toMillis() / 100).toInt())

  private fun show(activity: Activity, screen: Int) {
    val root = activity.window.decorView
    val metrics = activity.resources.displayMetrics
    root.measure(
      View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
    )
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
    file.parentFile.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("Screen $screen: ${activity.javaClass.name} (${file.path})")
    texts(root).forEach { println("  $it") }
  }

  private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
  }
}
