package app.screen.dashboard.habit.progress

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.popover.Preferences
import app.billing.entitlement.Premium
import app.calendar.model.ProgressCalendarDayModel
import app.data.habit.HabitDataSource
import app.habit.daymark.sheet.HabitDayMarkBottomSheet
import app.ui.rows.BasicRowModel
import app.ui.rows.ButtonRowModel
import app.ui.rows.RightAlignedButtonRowModel
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.dalranix.brooks.sybevo.app.screen.upgrade.UpgradeActivity
import com.sybevo.base.data.billing.LocalBillingDatabase
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.components.calendar.ProgressCalendarDayView
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.Habit
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.getKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The add-week row near a habit's end: the upgrade offer for a free user, one more week for a
 * paid one. Pending: binding the upgrade row (RightAlignedButtonRow with the gold style and zero
 * side padding) throws in SybeVoButton.setBackgroundFillColor (the button's background is a
 * RippleDrawable there, not the GradientDrawable it expects). Uses HabitProgressTest's helpers.
 */
@RunWith(RobolectricTestRunner::class)
class HabitProgressAddWeekTest {
  @Test
  fun nearTheEndAFreeUserIsOfferedTheUpgrade() {
    val fragment = open(daysLeft = 3)
    assertFalse(fragment.models().any { it is ButtonRowModel })
    val upgrade = fragment.models().filterIsInstance<RightAlignedButtonRowModel>().single()

    upgrade.onButtonClickListener.onClick(fragment.requireView())

    val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
    assertEquals(UpgradeActivity::class.java.name, started.intent.component!!.className)
    assertEquals(1003, started.requestCode)
  }

  @Test
  fun nearTheEndAPaidUserAddsAWeek() {
    val fragment = open(daysLeft = 3, premium = true)
    // the page is built again when the user comes back to the Progress tab
    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    idle { fragment.models().any { it is ButtonRowModel } }
    assertFalse(fragment.models().any { it is RightAlignedButtonRowModel })
    val addWeek = fragment.models().filterIsInstance<ButtonRowModel>().single()

    addWeek.onClickListener.onClick(fragment.requireView())
    idle { withState(fragment.dashboardViewModel) { it.selectedHabit!!.habit.endDate } == SybeVoDate().plusDays(10) }

    assertEquals(SybeVoDate().plusDays(10), withState(fragment.dashboardViewModel) { it.selectedHabit!!.habit.endDate })
  }
}
