package app.screen.habits.models

import app.calendar.footer.FullWidthButtonFooterModel
import app.ui.rows.MedIconRowModel
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardState
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import com.sybevo.base.billing.BillingState
import d.b.b.r

/**
 * Adds either the upgrade prompt or the add habit footer, based on the state of the dashboard and
 * the state of billing
 */
class HabitsEpoxyModelBuilder(
    val habitsFragment: HabitsFragment,
    val modelBuilder: r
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

        titleRes(R.string.upgrade_seven_weeks_gold)
        subtitleRes(R.string.upgrade_subtitle)
        icon(R.drawable.seven_weeks_logo_gold)
        shouldShowArrow(true)

        // Shows whether premium status is still loading.
        isLoading(billingState.isLoadingPremium)
        onClickListener(UpgradeClickListener(this@HabitsEpoxyModelBuilder, billingState, activity, context))

        style(MedIconRowStyler)
        k(modelBuilder)
      }
    } else {
      FullWidthButtonFooterModel().apply {
        id("add_habit_footer")

        topButtonText(R.string.dashboard_bottom_sheet_add_habit_button)
        topButtonDrawableEnd(R.drawable.ic_add_circle)

        onTopButtonClickListener(AddHabitClickListener(this@HabitsEpoxyModelBuilder))
        withStyleThree()
        modelBuilder.addInternal(this)
        l(modelBuilder)
      }
    }
  }
}
