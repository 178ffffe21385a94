/*
 * Builds the habit-type details screen into an Epoxy controller. It adds a semibold centered
 * title, then a row describing the currently chosen habit type. For some types it then adds extra
 * rows from the fragment's companion builders.
 */
package app.createhabit.flow.ui

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeDetailsFragment
import app.ui.rows.LeftImageBasicRowModel
import app.ui.rows.CenteredTextRow as TitleRow
import app.ui.rows.CenteredTextRowModel as TitleRowModel
import app.ui.rows.CenteredTextRowStyleApplier.CenteredTextRowStyleBuilder

class TypeDetailsInvoker(
  val fragment: CreateHabitTypeDetailsFragment
) : (EpoxyController, CreateHabitState) -> Unit {
  override fun invoke(controller: EpoxyController, createHabitState: CreateHabitState) {
    TitleRowModel().apply {
      id("create_habit_type_details_title")
      titleRes(R.string.create_habit_type_details_title)

      style = (
        CenteredTextRowStyleBuilder().apply {
          add(TitleRow.CENTERED_TEXT_SEMIBOLD_STYLE)
          paddingTopRes(R.dimen.vertical_padding_small)
        }.build()
      )
    }.addTo(controller)

    val habitType = createHabitState.habit.type

    LeftImageBasicRowModel()
      .apply {
        // The model id is the type's ordinal, so each habit type yields a distinct id.
        setIds(arrayOf(habitType.ordinal))
        setTitleRes(habitType.titleRes)
        setSubtitleRes(habitType.descriptionRes)
        setImageRes(habitType.nameRes)
        setDefaultStyle()
      }
      .addTo(controller)

    // Only the habit types at ordinal 1 and 2 get extra rows
    when (createHabitState.habit.type.ordinal) {
      1 -> CreateHabitTypeDetailsFragment
        .buildSelectedDaysModels(fragment, controller, createHabitState)

      2 -> CreateHabitTypeDetailsFragment
        .buildNumDaysModels(fragment, controller, createHabitState)
    }
  }
}
