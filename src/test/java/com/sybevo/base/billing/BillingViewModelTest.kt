package com.sybevo.base.billing

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.di.AppModules
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingViewModelTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun theStandInAnswersUnpaid() {
    startKoin {
      androidContext(RuntimeEnvironment.getApplication())
      modules(AppModules.appModule)
    }
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    // as `by activityViewModel()` creates it, through the companion's MvRxViewModelFactory
    val viewModel = MvRxViewModelProvider.get(
      BillingViewModel::class.java,
      BillingState::class.java,
      ActivityViewModelContext(activity, null),
      BillingViewModel::class.java.name
    )

    // the entitlements come from Room on a background thread, the billing client on the main one
    var state = withState(viewModel) { it }
    var rounds = 0
    while ((state.premium !is Success || state.premiumDiscounted !is Success) && rounds++ < 100) {
      Thread.sleep(20)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
      state = withState(viewModel) { it }
    }

    assertTrue(state.premium is Success)
    assertFalse(state.isPremium)
    assertFalse(state.isLoadingPremium)
  }
}
