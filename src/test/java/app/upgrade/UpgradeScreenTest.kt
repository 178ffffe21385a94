package app.upgrade

import android.app.Activity
import android.os.Looper
import app.billing.BillingRepository
import app.billing.entitlement.Premium
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.closeApp
import app.runMainLooper
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.billing.AugmentedSkuDetails
import com.sybevo.base.data.billing.LocalBillingDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A free user opens the upgrade screen as its callers start it: the offer the store once sent
 * (cached locally) is on the price row and the buy button; buying, which the Play Billing
 * stand-in refuses, leaves the user free and the screen open.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeScreenTest {

    @After
    fun tearDown() {
        Thread { LocalBillingDatabase.getInstance(RuntimeEnvironment.getApplication()).purchaseDao().deleteAllPremiums() }
            .apply { start(); join() }
        closeApp()
    }

    /** Runs the main looper, letting background threads work, until [done] or [rounds] pass. */
    private fun idleUntil(rounds: Int = 100, done: () -> Boolean) = runMainLooper(rounds, done = done)

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun freeUserSeesTheOfferAndBuyingStaysUnpaid() {
        val context = RuntimeEnvironment.getApplication()
        val json = """{"productId":"seven_weeks_plus_upgrade","type":"inapp","price":"$4.99"}"""
        Thread { LocalBillingDatabase.getInstance(context).billingDao().insertSkuDetails(
            AugmentedSkuDetails(true, "seven_weeks_plus_upgrade", "inapp", "$4.99", "Gold", "", json)) }
            .apply { start(); join() }

        val controller = Robolectric.buildActivity(UpgradeActivity::class.java, UpgradeActivity.newIntent(context)).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as UpgradeFragment
        idleUntil { withState(fragment.billingViewModel) { it.purchaseSku != null && it.premium is Success } }
        val root = fragment.requireView().apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

        val shown = texts(root)
        assertTrue(shown.toString(), shown.any { it.contains("$4.99") })
        assertTrue(shown.contains(context.getString(R.string.upgrade_gold_widgets_title)))
        val buy = root.findViewById<TextView>(R.id.top_button)
        assertEquals(context.getString(R.string.upgrade_button_text, "$4.99"), buy.text.toString())
        assertTrue(root.findViewById<View>(R.id.bottom_button).visibility == View.VISIBLE)

        buy.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertFalse(withState(fragment.billingViewModel) { it.isPremium })
        assertFalse(controller.get().isFinishing)
        assertEquals(null, shadowOf(controller.get()).resultIntent)

        // sharing for a discount opens the share popover, its button rows drawn
        root.findViewById<View>(R.id.bottom_button).performClick()
        val twitter = context.getString(R.string.share_app_subtitle)
        val window = controller.get().window.decorView
        idleUntil(50) { window.measure(1080, 1920); window.layout(0, 0, 1080, 1920); texts(window).contains(twitter) }
        assertTrue(texts(window).toString(), texts(window).contains(twitter))
        // the rows fit the screen: the Facebook button is within sight
        val facebook = context.getString(R.string.share_app_facebook_button)
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        assertTrue(all(window).any { it is TextView && it.text.toString() == facebook && it.getGlobalVisibleRect(android.graphics.Rect()) })
    }

    @Test
    fun aPurchaseEndsTheScreenWithUpgradeComplete() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(UpgradeActivity::class.java, UpgradeActivity.newIntent(context)).setup().get()
        // paid set by code: the entitlement a completed purchase stores
        runBlocking { BillingRepository.getInstance(context).insertPurchase(Premium(true)) }
        idleUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("upgrade_complete", false))
    }
}
