/*
 * Builds the habit type step: a title row, then a daily section and a weekly section, each with a
 * header row and one image row per HabitType of that frequency. The selected type, read from
 * state.habit.type, decides which row gets the alternate style, so each state change restyles the
 * rows. Daily rows are wired to HabitTypeSelectClickListener and weekly rows to
 * HabitTypeDeselectClickListener. Both listeners get the row's type, this builder, the controller
 * and the type selected when the row was built.
 */
package app.createhabit.flow.ui

import app.habit.model.Frequency
import app.habit.model.HabitType
import app.ui.rows.BasicRow
import app.ui.rows.basicRow
import app.ui.rows.leftImageBasicRow
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import app.ui.rows.LeftImageBasicRowModel
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.createhabit.CreateHabitState
import com.dalranix.brooks.sybevo.app.screen.createhabit.flow.CreateHabitTypeFragment

class CreateHabitTypeModelBuilder(
    val fragment: CreateHabitTypeFragment
) : (EpoxyController, CreateHabitState) -> Unit {

    override fun invoke(controller: EpoxyController, createHabitState: CreateHabitState) {
        controller.apply {
            // This is read once per build. Each row's listener holds this value, so it reflects
            // the selection at build time, not at click time.
            val selectedHabitType = createHabitState.habit.type
            basicRow {
                id("create_habit_type_title")
                title(R.string.create_habit_type_title)
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withDividerStyle()
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build())
            }
            basicRow {
                id("create_habit_type_daily_title")
                title(R.string.create_habit_type_daily_title)
                subtitle(R.string.create_habit_type_daily_subtitle)
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withTitle()
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build())
            }
            // The rows follow the order in which byFrequency returns the types. Daily rows use the
            // select listener.
            HabitType.byFrequency(Frequency.DAILY).forEach {
                leftImageBasicRow {
                    // The enum ordinal is the row id, so the row for a type keeps its identity
                    // across rebuilds, and a change of selection only restyles it.
                    setIds(arrayOf(it.ordinal))
                    setTitleRes(it.titleRes)
                    setSubtitleRes(it.descriptionRes)
                    setImageRes(it.nameRes)
                    (this as LeftImageBasicRowModel).onClickListener = (HabitTypeSelectClickListener(
                        it,
                        this@CreateHabitTypeModelBuilder,
                        controller,
                        selectedHabitType
                    ))
                    // Only the row whose type equals the current selection gets the alternate
                    // style. When the type has no frequency shown here, every row keeps the
                    // default style.
                    if (selectedHabitType == it) {
                        setAltStyle()
                    } else {
                        setDefaultStyle()
                    }
                }
            }
            basicRow {
                id("create_habit_type_weekly_title")
                title(R.string.create_habit_type_weekly_title)
                subtitle(R.string.create_habit_type_weekly_subtitle)
                style(BasicRowStyleBuilder().apply {
                    add(BasicRow.defaultStyle)
                    withTitle()
                    setPaddingTopChained(R.dimen.vertical_padding_small)
                    setPaddingBottomChained(R.dimen.vertical_padding_small)
                }.build())
            }
            // Weekly rows get HabitTypeDeselectClickListener, not the select listener used for
            // daily rows.
            HabitType.byFrequency(Frequency.WEEKLY).forEach {
                leftImageBasicRow {
                    setIds(arrayOf(it.ordinal))
                    setTitleRes(it.titleRes)
                    setSubtitleRes(it.descriptionRes)
                    setImageRes(it.nameRes)
                    (this as LeftImageBasicRowModel).onClickListener = (HabitTypeDeselectClickListener(
                        it,
                        this@CreateHabitTypeModelBuilder,
                        controller,
                        selectedHabitType
                    ))
                    if (selectedHabitType == it) {
                        setAltStyle()
                    } else {
                        setDefaultStyle()
                    }
                }
            }
        }
    }
}
