package app.price

import android.view.View
import app.drawnInList
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceRowTest {

    @Test
    fun priceRowShowsTitlePriceAndDisclaimer() {
        val context = RuntimeEnvironment.getApplication()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                PriceRowModel()
                    .id("price")
                    .titleRes(R.string.upgrade_gold_features_title)
                    .price("4,99 €")
                    .priceDisclaimerRes(R.string.upgrade_gold_price_disclaimer)
                    .addTo(this)
            }
        }
        val recyclerView = controller.drawnInList(context)

        assertEquals(1, recyclerView.childCount)
        val row = recyclerView.getChildAt(0) as PriceRow
        assertEquals(context.getString(R.string.upgrade_gold_features_title), row.title.text.toString())
        assertEquals("4,99 €", row.priceText.text.toString())
        assertEquals(View.VISIBLE, row.priceText.visibility)
        assertEquals(context.getString(R.string.upgrade_gold_price_disclaimer), row.priceDisclaimer.text.toString())
    }
}
