/*
 * Builds the onboarding screen for habit creation into an Epoxy controller. The rows are, in
 * order: a logo, a centered title with a subtitle, a graphic, a primary button, an "or" label and
 * a secondary button. The primary button navigates straight to the habit-info step. The later
 * button hands the click to OnboardingClickListener together with this invoker.
 */
package app.createhabit.flow.ui

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitOnboardingFragment
import app.ui.rows.ButtonRowModel
import app.ui.rows.CenteredImageRowModel as ImageModel
import app.ui.rows.CenteredTextRowModel as LabelRowModel
import app.ui.rows.LeftImageRowModel
import unnamed.OnboardingClickListener
import app.ui.rows.CenteredTextRow as TitleRow
import app.ui.rows.CenteredTextRowModel as TitleRowModel
import app.ui.rows.CenteredTextRowStyleApplier.CenteredTextRowStyleBuilder

class CreateHabitOnboardingInvoker(
  val fragment: CreateHabitOnboardingFragment
) : (EpoxyController, CreateHabitState) -> Unit {
  override fun invoke(controller: EpoxyController, state: CreateHabitState) {
    LeftImageRowModel().apply {
      key("create_habit_onboarding_logo")
      setImageDrawable(R.drawable.seven_weeks_logo)
      // TopPaddingBinder keeps the row's defaults and adds only a small top padding.
      style(TopPaddingBinder)
    }.addTo(controller)

    TitleRowModel().apply {
      id("create_habit_onboarding_title")
      titleRes(R.string.welcome_to_7_weeks)
      // The subtitle is resolved to a string through the fragment, while the title is passed as a
      // resource id.
      subtitle(fragment.getString(R.string.create_habit_onboarding_subtitle))

      // The style is built inline from the semibold centered preset plus a small bottom padding,
      // rather than through a style callback object.
      style = (
        CenteredTextRowStyleBuilder().apply {
          add(TitleRow.CENTERED_TEXT_SEMIBOLD_STYLE)
          paddingBottomRes(R.dimen.vertical_padding_small)
        }.build()
      )
    }.addTo(controller)

    ImageModel().apply {
      key("create_habit_onboarding_graphic")
      setImageDrawable(R.drawable.success_large)
    }.addTo(controller)

    ButtonRowModel().apply {
      id("create_habit_onboarding_button_row")
      setTextRes(R.string.create_first_habit_button)
      setOnClickListener(
        View.OnClickListener {
          // Navigates directly to the habit-info step from this screen.
          fragment.navigateToId(R.id.action_create_habit_type_to_create_habit_info)
        }
      )
      applyPrimaryStyle()
    }.addTo(controller)

    LabelRowModel().apply {
      id("create_habit_onboarding_or_row")
      titleRes(R.string.create_first_habit_or_label)
    }.addTo(controller)

    ButtonRowModel().apply {
      id("create_habit_onboarding_button_later_row")
      setTextRes(R.string.create_first_habit_later_button)
      setOnClickListener(
        View.OnClickListener {
          // Creates an OnboardingClickListener with 1 and this invoker, and forwards the clicked
          // view to it.
          OnboardingClickListener(1, this@CreateHabitOnboardingInvoker).onClick(it)
        }
      )
      applySecondaryStyle()
    }.addTo(controller)
  }
}
