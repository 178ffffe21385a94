package app

import android.os.Looper
import com.sybevo.base.data.habit.HabitDatabase
import java.time.Duration
import org.koin.core.context.stopKoin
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
 * Runs what the main looper holds, without moving its clock, until [done] or 5 seconds have passed;
 * the data sources answer on it. Returns [done].
 */
fun waitOnMainLooper(done: () -> Boolean): Boolean {
  val end = System.currentTimeMillis() + 5000
  while (!done() && System.currentTimeMillis() < end) {
    shadowOf(Looper.getMainLooper()).idle()
    Thread.sleep(10)
  }
  return done()
}

/**
 * Closes what a test's app left open, the habit database and Koin, so the next test starts fresh.
 */
fun closeApp() {
  HabitDatabase.instance?.close()
  HabitDatabase.instance = null
  stopKoin()
}
