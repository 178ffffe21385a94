package app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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


/** [view] and every view inside it, parents before their children. */
fun all(view: View): Sequence<View> = sequence {
  yield(view)
  if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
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
 * The first exception that any thread let fall since the last closeApp(), such as a row's style
 * check on an "AsyncTask #n" thread. Robolectric sets no default handler, so the JVM's thread group
 * only prints it and the test goes on, where a phone's app dies; this handler records it too. It is
 * set when a test first calls these helpers, and stays for the rest of the run. The record lies in the
 * JVM's system properties, which every Robolectric sandbox (each with its own copy of this class) shares.
 */
private const val UNCAUGHT = "test.uncaught"
@Suppress("unused")
private val recordUncaught = Thread.setDefaultUncaughtExceptionHandler { thread, e ->
  System.getProperties().putIfAbsent(UNCAUGHT, e)
  System.err.print("Exception in thread \"${thread.name}\" ")
  e.printStackTrace()
}

/**
 * Closes what a test's app left open, the habit database and Koin, so the next test starts fresh;
 * then fails the test if a thread threw.
 */
fun closeApp() {
  HabitDatabase.instance?.close()
  HabitDatabase.instance = null
  stopKoin()
  (System.getProperties().remove(UNCAUGHT) as Throwable?)?.let { throw AssertionError("a thread threw", it) }
}
