package app.createhabit.flow.ui

import app.habit.model.Frequency
import app.habit.model.HabitType
import app.ui.rows.BasicRow
import app.ui.rows.basicRow
import app.ui.rows.leftImageBasicRow
import app.ui.rows.BasicRowStyleBuilder
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment

/**
 * Builds the habit type screen: a header, then a daily and a weekly section, each listing the
 * habit types for that frequency.
 */
class CreateHabitTypeModelBuilder(
    val fragment: CreateHabitTypeFragment
) : (EpoxyController, CreateHabitState) -> Unit {

    override fun invoke(controller: EpoxyController, createHabitState: CreateHabitState) {
        controller.apply {
            val selectedHabitType = createHabitState.habit.type
            basicRow {
                title = "create_habit_type_title"
                iconRes = R.string.create_habit_type_title
                // The header gets a divider and small bottom padding. The section titles below use
                // withTitle with small top and bottom padding.
                style = BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withDividerStyle()
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build()
            }
            basicRow {
                title = "create_habit_type_daily_title"
                iconRes = R.string.create_habit_type_daily_title
                subtitleRes = R.string.create_habit_type_daily_subtitle
                style = BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withTitle()
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build()
            }
            HabitType.byFrequency(Frequency.DAILY).forEach {
                leftImageBasicRow {
                    // Epoxy ids come from the enum ordinal, so they stay unique across both
                    // sections only while no type is returned for both frequencies.
                    id(it.ordinal)
                    title(it.titleRes)
                    subtitle(it.descriptionRes)
                    drawableRes(it.nameRes)
                    // The listener is built with the type, this builder, the controller and the
                    // selection at build time.
                    clickListener(HabitTypeSelectClickListener(
                        it,
                        this@CreateHabitTypeModelBuilder,
                        controller,
                        selectedHabitType
                    ))
                    // Both branches set a style, so every row gets exactly one; only the selected
                    // type uses the alternate style.
                    if (selectedHabitType == it) {
                        altStyle()
                    } else {
                        defaultStyle()
                    }
                }
            }
            basicRow {
                title = "create_habit_type_weekly_title"
                iconRes = R.string.create_habit_type_weekly_title
                subtitleRes = R.string.create_habit_type_weekly_subtitle
                style = BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withTitle()
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build()
            }
            // Same row layout as the daily list, but clicks go to HabitTypeDeselectClickListener.
            HabitType.byFrequency(Frequency.WEEKLY).forEach {
                leftImageBasicRow {
                    id(it.ordinal)
                    title(it.titleRes)
                    subtitle(it.descriptionRes)
                    drawableRes(it.nameRes)
                    clickListener(HabitTypeDeselectClickListener(
                        it,
                        this@CreateHabitTypeModelBuilder,
                        controller,
                        selectedHabitType
                    ))
                    if (selectedHabitType == it) {
                        altStyle()
                    } else {
                        defaultStyle()
                    }
                }
            }
        }
    }
}
