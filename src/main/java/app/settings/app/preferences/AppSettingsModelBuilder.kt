package app.settings.app.preferences

import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyleApplier.BasicRowStyleBuilder
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsFragment
import com.dalranix.brooks.sybevo.app.screen.account.settings.app.AppSettingsState
import d.b.a.q
import d.b.b.r
import java.util.Calendar

class AppSettingsModelBuilder(
    val fragment: AppSettingsFragment
) : Function2<r, AppSettingsState, Unit> {

    override fun invoke(controller: r, state: AppSettingsState) {

        // The shared settings rows are added first, so they always appear above the calendar
        // section.
        AppSettingsFragment.addSettingsRows(fragment, controller, state)

        val headerRow = BasicRowModel()
        headerRow.id("settings_calendar_header")
        headerRow.title(R.string.settings_calendar_title)
        val headerStyle = BasicRowStyleBuilder()
        headerStyle.a(BasicRow.defaultStyle)
        headerStyle.withIcon()
        headerStyle.setPaddingTopChained(R.dimen.vertical_padding_small)
        headerStyle.setPaddingBottomChained(R.dimen.vertical_padding_tiny)
        headerRow.style(headerStyle.c())
        controller.addInternal(headerRow)
        headerRow.l(controller)

        val startDayRow = BasicRowModel()
        startDayRow.id("settings_start_day_of_week")
        startDayRow.title(R.string.setting_calendar_start_day_title)
        // Monday is shown while no value is present; e.g. a stored 1 (Calendar.SUNDAY) shows
        // "Sunday" in the default locale.
        val day = state.firstDayOfWeek.a() ?: Calendar.MONDAY
        val calendar = Calendar.getInstance()
        // Only the weekday of this calendar is used, so the rest of the current date does not
        // matter.
        calendar.set(Calendar.DAY_OF_WEEK, day)
        startDayRow.subtitleText(d.h.a.b.d.q.e.u5(calendar).getFormattedDate("EEEE"))
        val startDayListener = StartDayClickListener(fragment, state)
        // Flag the click listener attribute as assigned before setting it
        startDayRow.assignedAttributes.set(4)
        startDayRow.w()
        startDayRow.clickListener = startDayListener
        // The row shows loading while the value is a q.
        startDayRow.loading(state.firstDayOfWeek is q)
        startDayRow.showDivider(true)
        startDayRow.useDefaultStyle()
        controller.addInternal(startDayRow)
        startDayRow.l(controller)

        val timeFormatRow = BasicRowModel()
        timeFormatRow.id("settings_time_format")
        timeFormatRow.title(R.string.setting_time_format_title)
        // A missing value, not just false, falls back to the 12-hour label.
        timeFormatRow.subtitle(if (state.use24HourTimeFormat.a() == true)
                                   R.string.setting_time_format_24_hour else R.string.setting_time_format_12_hour)
        val timeFormatListener = TimeFormatClickListener(fragment, state)
        timeFormatRow.assignedAttributes.set(4)
        timeFormatRow.w()
        timeFormatRow.clickListener = timeFormatListener
        timeFormatRow.loading(state.use24HourTimeFormat is q)
        timeFormatRow.useDefaultStyle()
        controller.addInternal(timeFormatRow)
        timeFormatRow.l(controller)

    }

}
