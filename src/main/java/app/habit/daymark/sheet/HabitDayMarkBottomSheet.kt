/*
 * Runs the day-mark bottom sheet: a fragment that builds its rows from view-model state and saves
 * edits when it closes. Rows are built through simpleController, which invokes
 * HabitProgressController with each state. That controller first calls bindState here to draw the
 * header. The header shows the habit name, the formatted date with the current streak when
 * positive, and an optional second line. On dismiss, the current state is passed to
 * SaveChangesHandler.
 */
package app.habit.daymark.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import app.base.popover.BaseBottomSheetFragment
import app.habit.model.HabitType
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import app.ui.rows.LoadingRowModel
import com.airbnb.epoxy.EpoxyController
import com.sybevo.primitives.data.date.SybeVoDate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import app.habit.currentStreak
import app.extensions.simpleController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetArgs
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetState
import com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark.HabitDayMarkBottomSheetViewModel

class HabitDayMarkBottomSheet : BaseBottomSheetFragment() {
    val args: HabitDayMarkBottomSheetArgs by args()
    val viewModel: HabitDayMarkBottomSheetViewModel by fragmentViewModel()

    /**
     * A new HabitProgressController is created for each build and given this Epoxy controller and
     * the state.
     */
    override fun createController() = simpleController(this, viewModel) { state ->
        HabitProgressController(this@HabitDayMarkBottomSheet)(this, state)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Saving runs after the base dismissal, on the current state read through withState.
        withState(viewModel, SaveChangesHandler(viewModel))
    }

    companion object {
        fun create(args: HabitDayMarkBottomSheetArgs): HabitDayMarkBottomSheet {
            val fragment = HabitDayMarkBottomSheet()
            val bundle = Bundle()
            // MvRx's args() delegate reads the key "mvrx:arg", so the args property above resolves
            // to these arguments.
            bundle.putParcelable("mvrx:arg", args)
            fragment.arguments = bundle
            return fragment
        }

        internal fun bindState(
            fragment: HabitDayMarkBottomSheet,
            controller: EpoxyController,
            state: HabitDayMarkBottomSheetState
        ) {
            // Without an attached context no strings can be resolved, so no header rows are added.
            fragment.context ?: return

            // While loading, only a placeholder row takes the place of the header.
            if (state.habitWithHabitDays is Loading) {
                LoadingRowModel()
                    .id("habit_progress_bottom_sheet_title_loader")
                    .addTo(controller)
            } else {
                // If the load failed or has no habit or no days, no header rows are added.
                state.habitWithHabitDays()?.habit?.let { habit ->
                    state.habitWithHabitDays()?.habitDays?.let { habitDays ->
                        val day = fragment.args.date

                        // The streak is counted for the date from the fragment arguments, not from
                        // the state's editable day.
                        val streak = habit.currentStreak(habitDays, day)
                        val title = habit.name
                        val builder = SpannableStringBuilder()
                        val subtitle1 = SybeVoDate.format(day, "MMM d, yyyy")
                        builder.append(subtitle1)
                        // With a streak of 3, the subtitle becomes the formatted date, a middot
                        // separator and the streak text. A streak of 0 leaves only the date.
                        if (streak > 0) {
                            builder.append(" \u00b7 ") // Middot
                            val streakText = fragment.getString(R.string.day_mark_bottom_sheet_streak, streak)
                            builder.append(streakText)
                        }
                        // Comparing the Async value with true treats loading, failure and false
                        // alike, so none of them shows the notice.
                        val shouldShowChangesAutoSavedText = state.shouldShowChangesAutoSaved() == true

                        // The auto-saved notice takes priority. The not-active notice applies only
                        // to SELECTED_DAYS habits that are not scheduled on the date, and every
                        // other case leaves no second row.
                        val subtitle2 =
                            when {
                                shouldShowChangesAutoSavedText -> fragment.getString(R.string.changes_auto_saved_subtitle)
                                habit.type == HabitType.SELECTED_DAYS && !habit.isScheduledOn(day) ->
                                    fragment.getString(R.string.not_active_subtitle)
                                else -> null
                            }

                        // The header's bottom padding is tiny when a second row follows and medium
                        // otherwise, so the two rows sit close together.
                        BasicRowModel()
                            .id("habit_progress_day_mark_header")
                            .title(title)
                            .subtitle(builder)
                            .style(
                                BasicRowStyle
                                    .BasicRowStyleBuilder()
                                    .add(BasicRow.defaultStyle)
                                    .add(BasicRow.semiBoldTitleStyle)
                                    .paddingTopRes(R.dimen.vertical_padding_small)
                                    .paddingBottomRes(
                                        if (subtitle2 != null) {
                                            R.dimen.vertical_padding_tiny
                                        } else {
                                            R.dimen.vertical_padding_medium
                                        },
                                    ).build()
                            ).let { controller.add(it as BasicRowModel) }

                        // The second row uses the divider style and takes the medium bottom
                        // padding that the header gave up.
                        if (subtitle2 != null) {
                            BasicRowModel()
                                .id("habit_progress_day_mark_secondary_header")
                                .title(subtitle2)
                                .useDividerStyle()
                                .style(
                                    BasicRowStyle.BasicRowStyleBuilder()
                                        .add(BasicRow.defaultStyle)
                                        .add(BasicRow.secondarySubtitleStyle)
                                        .paddingTopRes(R.dimen.vertical_padding_tiny)
                                        .paddingBottomRes(R.dimen.vertical_padding_medium)
                                        .build()
                                ).let { controller.add(it as BasicRowModel) }
                        }
                    }
                }
            }
        }
    }
}
