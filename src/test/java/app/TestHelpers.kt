package app

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper 100 ms ahead at a time, [rounds] times or until [done], pausing
 * [pauseMillis] before each step so that Room answers on its own threads.
 */
fun runMainLooper(rounds: Int, pauseMillis: Long = 20, done: () -> Boolean = { false }) {
  var round = 0
  while (!done() && round++ < rounds) {
    Thread.sleep(pauseMillis)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
  }
}

/**
 * The controller's models built and drawn in a list laid out at 1080 by 1920.
 */
fun EpoxyController.drawnInList(context: Context): RecyclerView {
  val recyclerView = RecyclerView(context)
  recyclerView.layoutManager = LinearLayoutManager(context)
  recyclerView.adapter = adapter
  requestModelBuild()
  shadowOf(Looper.getMainLooper()).idle()
  recyclerView.measure(
    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
  )
  recyclerView.layout(0, 0, 1080, 1920)
  return recyclerView
}
