package app.ui.rows

import android.view.View
import app.drawnInList
import com.airbnb.epoxy.EpoxyController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RowsTest {

    @Test
    fun controllerBindsBasicRowAndButtonRowIntoViews() {
        val context = RuntimeEnvironment.getApplication()
        var rowClicks = 0
        var buttonClicks = 0
        val controller = object : EpoxyController() {
            override fun buildModels() {
                basicRow {
                    id("basic")
                    title("Title of the row")
                    subtitle("Subtitle of the row")
                    onClickListener { rowClicks++ }
                }
                buttonRow {
                    setText("button") // the id of the model
                    setTextRes(android.R.string.ok)
                    setOnClickListener { buttonClicks++ }
                }
            }
        }
        val recyclerView = controller.drawnInList(context)

        assertEquals(2, recyclerView.childCount)
        val basicRow = recyclerView.getChildAt(0) as BasicRow
        assertEquals("Title of the row", basicRow.title.text.toString())
        assertEquals("Subtitle of the row", basicRow.subtitle.text.toString())
        assertEquals(View.VISIBLE, basicRow.subtitle.visibility)
        basicRow.performClick()
        assertEquals(1, rowClicks)

        val buttonRow = recyclerView.getChildAt(1) as ButtonRow
        assertEquals(context.getString(android.R.string.ok), buttonRow.button.text.toString())
        assertTrue(buttonRow.button.isEnabled)
        buttonRow.button.performClick()
        assertEquals(1, buttonClicks)
    }
}
