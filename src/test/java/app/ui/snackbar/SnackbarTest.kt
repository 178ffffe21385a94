/*
 * Tests SnackbarView inside a CoordinatorLayout hosted by a minimal themed activity, under a plain
 * Application. The test builds a non-dismissible, indefinite bar with a title and subtitle, then
 * adds an action and shows it. After idling the looper, it checks where the bar is attached, its
 * texts and visibilities, and that clicking the action runs the listener once.
 */
package app.ui.snackbar

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.resources.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SnackbarTest {

    class HostActivity : AppCompatActivity() {
        lateinit var coordinator: CoordinatorLayout

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate so views created afterwards resolve the
            // app's style attributes.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            coordinator = CoordinatorLayout(this)
            setContentView(coordinator)
        }
    }

    @Test
    fun noticeShowsTextsAndRunsTheAction() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var clicks = 0

        val bar = SnackbarView.make(
            activity.coordinator, "Saved", "Your habit was saved", false,
            BaseTransientBottomBar.LENGTH_INDEFINITE
        )
        bar.setActionButton("Undo", View.OnClickListener { clicks++ })
        bar.show()
        // show() finishes its work on the main looper, so idling here attaches the bar before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(activity.coordinator, bar.view.parent)
        assertTrue(bar.isShown)
        val content = bar.snackbarView
        assertEquals("Saved", content.title.text.toString())
        assertEquals("Your habit was saved", content.subtitle.text.toString())
        assertEquals(View.VISIBLE, content.subtitle.visibility)
        assertEquals("Undo", content.button.text.toString())
        assertEquals(View.VISIBLE, content.button.visibility)
        // a notice that isn't dismissible has no dismiss button
        assertEquals(View.GONE, content.dismissButton.visibility)

        // performClick calls the listener at once, so the count can be checked right away.
        content.button.performClick()
        assertEquals(1, clicks)
    }
}
