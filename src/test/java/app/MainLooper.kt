package app

import android.os.Looper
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

