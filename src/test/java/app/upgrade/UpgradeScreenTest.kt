package app.upgrade

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import app.billing.BillingRepository
import app.billing.entitlement.Premium
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.closeApp
import app.runMainLooper
import app.ui.rows.ButtonRow
import com.facebook.FacebookActivity
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.billing.LocalBillingDatabase
import java.io.File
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
 * A free user opens the upgrade screen as its callers start it: the offer the store sends (the
 * Play Billing stand-in's product file) is on the price row and the buy button, the discounted one
 * after a share; buying, which the stand-in refuses, leaves the user free and the screen open.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeScreenTest {

    @After
    fun tearDown() {
        System.clearProperty("sybevo.billingProductsFile")
        Thread { LocalBillingDatabase.getInstance(RuntimeEnvironment.getApplication()).purchaseDao().deleteAllPremiums() }
            .apply { start(); join() }
        closeApp()
    }

    /** Runs the main looper, letting background threads work, until [done] or [rounds] pass. */
    private fun idleUntil(rounds: Int = 100, done: () -> Boolean) = runMainLooper(rounds, done = done)

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun freeUserSeesTheOfferAndBuyingStaysUnpaid() {
        val context = RuntimeEnvironment.getApplication()
        // the store's products, which the billing stand-in reads from the product file named
        val products = File.createTempFile("products", ".json").apply { deleteOnExit() }
        products.writeText("""[{"productId":"seven_weeks_plus_upgrade","type":"inapp","price":"$4.99","title":"Gold","description":""},
            {"productId":"seven_weeks_plus_upgrade_discounted","type":"inapp","price":"$2.49","title":"Gold","description":""}]""")
        System.setProperty("sybevo.billingProductsFile", products.path)
        // as the system does at install and when the app's process starts (Robolectric does not): the manifest's
        // normal permission INTERNET is granted and its content providers are created
        shadowOf(context).grantPermissions(Manifest.permission.INTERNET)
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }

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
        assertTrue(views(window).any { it is TextView && it.text.toString() == facebook && it.getGlobalVisibleRect(android.graphics.Rect()) })
        // "Share on Facebook" opens the Facebook SDK's share dialog
        val shareList = views(window).filterIsInstance<RecyclerView>().single { texts(it).contains(twitter) }
        fun shareButton(text: Int): View = (0 until shareList.adapter!!.itemCount).firstNotNullOf { position ->
            shareList.scrollToPosition(position)
            window.measure(1080, 1920); window.layout(0, 0, 1080, 1920)
            views(shareList).filterIsInstance<ButtonRow>().singleOrNull { texts(it).contains(context.getString(text)) }?.button
        }
        shareButton(R.string.share_app_facebook_button).performClick()
        assertEquals(FacebookActivity::class.java.name,
            shadowOf(controller.get()).nextStartedActivityForResult.intent.component!!.className)

        // a tweet from the Twitter app (it views https links) earns the discount: its price is on the row and the button
        val twitterApp = ComponentName("com.twitter.android", "com.twitter.android.ComposerActivity")
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(twitterApp)
            addIntentFilterForActivity(twitterApp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        shareButton(R.string.share_app_twitter_button).performClick()
        val tweet = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(393 to "com.twitter.android", tweet.requestCode to tweet.intent.`package`)
        shadowOf(controller.get()).receiveResult(tweet.intent, Activity.RESULT_OK, null)
        idleUntil { root.measure(1080, 1920); root.layout(0, 0, 1080, 1920); texts(root).any { it.contains("$2.49") } }
        assertTrue(texts(root).toString(), texts(root).any { it.contains("$2.49") })
        assertEquals(context.getString(R.string.upgrade_button_text, "$2.49"),
            root.findViewById<TextView>(R.id.top_button).text.toString())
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
