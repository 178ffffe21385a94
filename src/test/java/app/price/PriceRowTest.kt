package app.price

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = controller.adapter
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 1080, 1920)

        assertEquals(1, recyclerView.childCount)
        val row = recyclerView.getChildAt(0) as PriceRow
        assertEquals(context.getString(R.string.upgrade_gold_features_title), row.title.text.toString())
        assertEquals("4,99 €", row.priceText.text.toString())
        assertEquals(View.VISIBLE, row.priceText.visibility)
        assertEquals(context.getString(R.string.upgrade_gold_price_disclaimer), row.priceDisclaimer.text.toString())
    }
}
