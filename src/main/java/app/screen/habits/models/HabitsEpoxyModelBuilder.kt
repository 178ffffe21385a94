package app.screen.habits.models

import app.calendar.footer.FullWidthButtonFooterModel
import app.ui.rows.MedIconRowModel
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.sybevo.base.billing.BillingState
import com.airbnb.epoxy.EpoxyController

/**
 * Adds either the upgrade prompt or the add habit footer, based on the state of the dashboard and
 * the state of billing
 */
class HabitsEpoxyModelBuilder(
    val habitsFragment: HabitsFragment,
    val modelBuilder: EpoxyController
) : (DashboardState, BillingState) -> Unit {

  override fun invoke(data: DashboardState, billingState: BillingState) {
    // Builds nothing when the fragment is detached, because the upgrade listener needs both
    // activity and context.
    val activity = habitsFragment.activity ?: return
    val context = habitsFragment.context ?: return

    // if not premium and at least three habits add upgrade header, otherwise the add habit footer
    if (!billingState.isPremium && data.habits.size >= 3) {
      // Three habits already trigger the prompt for non-premium users; two habits, or premium,
      // give the footer.
      MedIconRowModel().apply {
        // Each call adds only one of the two ids.
        id("upgrade_prompt")

        setTitleRes(R.string.upgrade_seven_weeks_gold)
        setSubtitleRes(R.string.upgrade_subtitle)
        setIcon(R.drawable.seven_weeks_logo_gold)
        setShouldShowArrow(true)

        // Shows whether premium status is still loading.
        setIsLoading(billingState.isLoadingPremium)
        setOnClickListener2(UpgradeClickListener(this@HabitsEpoxyModelBuilder, billingState, activity, context))

        setStyle(MedIconRowStyler)
        addTo(modelBuilder)
      }
    } else {
      FullWidthButtonFooterModel().apply {
        id("add_habit_footer")

        setTopButtonText(R.string.dashboard_bottom_sheet_add_habit_button)
        setTopButtonDrawableEnd(R.drawable.ic_add_circle)

        setOnTopButtonClickListener(AddHabitClickListener(this@HabitsEpoxyModelBuilder))
        withStyleThree()
        addTo(modelBuilder)
      }
    }
  }
}
