package app.upgrade

import android.os.Looper
import android.view.View
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.habit.HabitDatabase
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pending until UpgradeFragment joins the build (BaseFragment, the footer's bottom-button
 * listener, ic_alarm / ic_date_range / gold_primary). A free user sees the upgrade screen; its buy
 * button launches the billing flow, which the Play Billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeScreenTest {

    @After
    fun tearDown() {
        stopKoin()
        HabitDatabase.instance?.close()
        HabitDatabase.instance = null
    }

    @Test
    fun freeUserSeesTheUpgradeAndBuyingStaysUnpaid() {
        val context = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(UpgradeActivity::class.java, UpgradeActivity.newIntent(context)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container) as UpgradeFragment
        assertNotNull(fragment.view)
        assertFalse(withState(fragment.billingViewModel) { it.isPremium })

        val buy = fragment.requireView().findViewById<View>(R.id.footer_stub)
        PurchaseClickListener(
            UpgradeFooterBuilder(fragment, com.airbnb.epoxy.SimpleEpoxyController()),
            withState(fragment.billingViewModel) { it }, "", controller.get()
        ).onClick(buy)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(withState(fragment.billingViewModel) { it.isPremium })
        assertFalse(controller.get().isFinishing)
    }
}
