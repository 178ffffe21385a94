/*
 * Fills an Epoxy controller with the app settings screen: first the fragment's own settings rows,
 * then a calendar header, a start-day row and a time-format row. Each of the last two rows shows a
 * readable value derived from AppSettingsState. Each also opens its picker popover through a
 * listener, and it shows loading while its Async value is Loading.
 */
package app.settings.app.preferences

import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle.BasicRowStyleBuilder
import app.extensions.toSybeVoDate
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Loading
import com.sybevo.primitives.data.date.SybeVoDate
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState
import java.util.Calendar

class AppSettingsModelBuilder(
    val fragment: AppSettingsFragment
) : Function2<EpoxyController, AppSettingsState, Unit> {

    override fun invoke(controller: EpoxyController, state: AppSettingsState) {

        // The fragment's own rows are added first, so the calendar section always appears below
        // them.
        with(fragment) { controller.addSettingsRows(state) }

        val headerRow = BasicRowModel()
        headerRow.id("settings_calendar_header")
        headerRow.title(R.string.settings_calendar_title)
        val headerStyle = BasicRowStyleBuilder()
        headerStyle.add(BasicRow.defaultStyle)
        headerStyle.withIcon()
        headerStyle.paddingTopRes(R.dimen.vertical_padding_small)
        headerStyle.paddingBottomRes(R.dimen.vertical_padding_tiny)
        headerRow.style(headerStyle.build())
        controller.add(headerRow)

        val startDayRow = BasicRowModel()
        startDayRow.id("settings_start_day_of_week")
        startDayRow.title(R.string.setting_calendar_start_day_title)
        // When the Async holds no value, the row falls back to Monday.
        val day = state.firstDayOfWeek() ?: Calendar.MONDAY
        val calendar = Calendar.getInstance()
        // Setting DAY_OF_WEEK moves the calendar to that weekday within the current week, so only
        // the weekday name matters. For example, day 1 (Calendar.SUNDAY) formatted with EEEE reads
        // Sunday in an English locale.
        calendar.set(Calendar.DAY_OF_WEEK, day)
        startDayRow.subtitle(SybeVoDate.format(calendar.toSybeVoDate(), "EEEE"))
        val startDayListener = StartDayClickListener(fragment, state)
        startDayRow.onClickListener(startDayListener)
        // The row shows loading while the value is Loading.
        startDayRow.isLoading(state.firstDayOfWeek is Loading)
        startDayRow.showDivider(true)
        startDayRow.useDefaultStyle()
        controller.add(startDayRow)

        val timeFormatRow = BasicRowModel()
        timeFormatRow.id("settings_time_format")
        timeFormatRow.title(R.string.setting_time_format_title)
        // Only an explicit true picks the 24-hour label. Both false and a missing value show the
        // 12-hour label.
        timeFormatRow.subtitle(if (state.use24HourTimeFormat() == true)
                                   R.string.setting_time_format_24_hour else R.string.setting_time_format_12_hour)
        val timeFormatListener = TimeFormatClickListener(fragment, state)
        timeFormatRow.onClickListener(timeFormatListener)
        timeFormatRow.isLoading(state.use24HourTimeFormat is Loading)
        timeFormatRow.useDefaultStyle()
        controller.add(timeFormatRow)

    }

}
