/*
 * Shows a month-grid calendar as a seven-column RecyclerView driven by an Epoxy controller, with a
 * weekday label row above it. New settings arrive through calendarSettings, whose setter resets
 * the cached scroll and load state and rebuilds the header. scrollToDate builds the initial models
 * and posts a ScrollAfterBuildRunnable to Epoxy's background handler while loadState is Initial;
 * once it is ModelsCreated, it rebinds the existing cells and scrolls directly. The target's
 * adapter position is worked out arithmetically from month counts, day offsets and padding days,
 * and the last result is cached per date.
 */
package com.sybevo.base.calendar

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.day.DateBuilder
import app.calendar.day.DateRangeBuilder
import app.base.popover.R
import app.calendar.CalendarCellFactory
import app.calendar.CalendarEpoxyController
import app.calendar.CalendarSettings
import app.calendar.CalendarViewDelegate
import app.calendar.ScrollAfterBuildRunnable
import app.calendar.model.CalendarBlankDayViewModel
import app.calendar.model.CalendarDayViewModel_
import app.calendar.model.selection.DaySelectView
import app.calendar.model.selection.DaySelectViewStyler
import app.ui.rows.BaseRow
import com.sybevo.primitives.data.date.SybeVoDate
import app.calendar.numberOfPaddingDays
import app.calendar.startOfWeek
import app.extensions.toSybeVoDate
import com.airbnb.epoxy.EpoxyAsyncUtil
import java.util.Calendar

public open class CalendarView(context: Context, attrs: AttributeSet?) : BaseRow(context, attrs, 0) {
    /**
     * Last date passed to findDateViewIndexAfterBuild with its computed position; it is dropped
     * whenever settings change, because the position depends on them.
     */
    private var cachedScroll: Pair<SybeVoDate, Int>? = null
    public val headerWrapper: LinearLayout = findViewById(R.id.calendar_header_wrapper)
    private val headerLabelGrid: LinearLayout = findViewById(R.id.calendar_header_label_grid)
    public val divider: View = findViewById<View>(R.id.calendar_divider)
    public val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.calendar_recycler_view)
    public var calendarSettings: CalendarSettings = CalendarSettings()
        set(value) {
            field = value
            cachedScroll = null
            loadState = LoadState.Initial
            adapter.settings = value
            rebuildHeader()
        }
    /**
     * One span per weekday; the controller's spanSizeLookup, attached in init, decides how many
     * spans each model takes.
     */
    private val layoutManager = GridLayoutManager(context, 7)
    val adapter = CalendarEpoxyController(this)
    /**
     * Epoxy's shared async handler runs on a background looper, not on the main thread.
     */
    private val handler: Handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
    public var loadState: CalendarView.LoadState

    init {
        this.loadState = CalendarView.LoadState.Initial

        adapter.spanCount = 7
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Without an item animator, model refreshes redraw cells without change animations.
        recyclerView.itemAnimator = null

        CalendarViewDelegate(this).apply(attrs)
    }

    override fun setIsLoading(loading: Boolean) {
        // Every loading toggle returns to Initial, so a later scrollToDate takes the build path
        // again.
        this.loadState = CalendarView.LoadState.Initial
        setupInitialCalendar(loading)
    }

    private fun setupInitialCalendar(isLoading: Boolean) {
        rebuildHeader()
        // With isLoading false only the header is rebuilt and no models are created.
        if (isLoading) {
            // The range is widened to whole months: from the 1st of the start month to the last
            // day of the end month.
            val startDate = calendarSettings.startDate.firstDayOfMonth()
            val endDate = calendarSettings.endDate.lastDayOfMonth
            adapter.updateModels(startDate, endDate, true, showDaysInactiveBeforeStartEnd = calendarSettings.useSybeVoView)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.calendar_view
    }

    public fun scrollToDate(date: SybeVoDate?) {
        val padding = resources.getDimensionPixelOffset(R.dimen.vertical_padding_large_intermediate)
        when (loadState) {
            LoadState.Initial -> {
                // Models are built only if the controller has none yet, and the scroll itself is
                // posted to the background handler instead of running here.
                setupInitialCalendar(adapter.currentModels().isEmpty())
                handler.post(ScrollAfterBuildRunnable(this, date, padding))
            }
            LoadState.ModelsCreated -> {
                // Every current model is rebound through the cell factory before refreshModels
                // redraws them; with no factory set, the binds are skipped.
                for (model in adapter.currentModels()) {
                    when (model) {
                        is CalendarBlankDayViewModel -> adapter.cellFactory?.bindBlankView(model, false)
                        is CalendarDayViewModel_ -> adapter.cellFactory?.bindDayView(model, false, adapter.settings.useSybeVoView)
                    }
                }
                adapter.refreshModels()
                // A null date only refreshes the cells and does not scroll.
                if (date != null) scrollToDateWithOffset(date, padding)
            }
        }
    }

    public fun scrollToDateWithOffset(date: SybeVoDate, offset: Int) {
        // Before the models exist the index math below is not run, so this call is ignored.
        if (loadState != LoadState.ModelsCreated) return

        // Safety Check to ensure that the dates exist in our calendar.
        if (!date.isBetween(calendarSettings.startDate, calendarSettings.endDate)) return

        layoutManager.scrollToPositionWithOffset(findDateViewIndexAfterBuild(date), offset)
    }

    public fun rebuildHeader() {
        headerLabelGrid.removeAllViews()
        // Labels appear only in the non-SybeVo view; the SybeVo view hides the divider and leaves
        // the label grid empty.
        if (!calendarSettings.useSybeVoView) {
            divider.visibility = View.VISIBLE

            val dayForStartIndex = calendarSettings.weekStartDay
            val numDaysInWeek = 7
            val activeDays = calendarSettings.activeDays

            // Walks seven consecutive Calendar.DAY_OF_WEEK values from weekStartDay (Sunday 1 to
            // Saturday 7), wrapping past 7: weekStartDay 2 gives 2..8, and 8 becomes 1.
            for ((day, isActive) in ((dayForStartIndex until dayForStartIndex + numDaysInWeek).map {
                val day = if (it > 7) it % 7 else it

                /**
                 * Index into activeDays: Monday is 0 and Sunday is 6.
                 * */
                val numericDoW = if (day == 1) 6 else day - 2

                // Only DAY_OF_WEEK is changed on a fresh Calendar, so it lands on that weekday in
                // the current week, and its dayName supplies the label text.
                val dayOfWeek = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_WEEK, day)
                }.toSybeVoDate().dayName
                // Missing entries count as inactive: with five activeDays, Saturday (5) and Sunday
                // (6) get the unselected style.
                val isActive = when (numericDoW) {
                    in 0..activeDays.lastIndex -> activeDays[numericDoW]
                    else -> false
                }

                dayOfWeek to isActive
            })) {
                // Zero width with weight 1 gives the seven labels equal shares of the row.
                val labelParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                }
                val label = DaySelectView(context).apply {
                    text = day
                    layoutParams = labelParams
                    if (isActive) DaySelectViewStyler(this).apply(R.style.DaySelectView_CalendarHeader_Selected) else DaySelectViewStyler(this).apply(R.style.DaySelectView_CalendarHeader)
                }
                headerLabelGrid.addView(label)
            }
        } else {
            divider.visibility = View.GONE
        }
    }

    private fun findDateViewIndexAfterBuild(date: SybeVoDate): Int {
        // The cached position is reused only when the same date is asked for again.
        cachedScroll?.also { (cachedDate, result) ->
            if (cachedDate == date) {
                return result
            }
        }

        var firstDate = calendarSettings.startDate.firstDayOfMonth()
        var lastDate = date.lastDayOfMonth
        // The swap keeps the year and month differences non-negative when the target's month lies
        // before the start month.
        if (firstDate.isAfter(lastDate)) {
            val swap = lastDate
            lastDate = firstDate
            firstDate = swap
        }

        val targetDate = firstDate.toCalendar()
        val lastCalendar = lastDate.toCalendar()

        var months = 0
        months += ((lastCalendar[Calendar.YEAR] - targetDate[Calendar.YEAR]) * 12)
        months += (lastCalendar[Calendar.MONTH] - targetDate[Calendar.MONTH])
        // Without a swap firstDate is a 1st, so this adds 1 and both end months are counted: start
        // in January and target in March of the same year gives 0 + 2 + 1 = 3. After a swap it
        // compares a 1st with a month's last day and adds 0.
        months += if (lastCalendar[Calendar.DAY_OF_MONTH] >= targetDate[Calendar.DAY_OF_MONTH]) 1 else 0

        val monthPrefixesIndex = months.inc()
        var currentMonth = calendarSettings.startDate.startOfWeek( calendarSettings.weekStartDay, calendarSettings.lastDayOfWeek)
        val startDateFirstWeekIndex = currentMonth.daysBetween(date)

        var monthDayPrefixes = 0

        // Adds the daysInRange counts of the first and last day of every month before the date's month.
        while (currentMonth.isBefore(date.firstDayOfMonth())) {
            monthDayPrefixes += numberOfPaddingDays(currentMonth.firstDayOfMonth(), calendarSettings.weekStartDay, calendarSettings.lastDayOfWeek, true) + numberOfPaddingDays(currentMonth.lastDayOfMonth, calendarSettings.weekStartDay, calendarSettings.lastDayOfWeek, false)
            // Each pass jumps to the 1st of the next month, so the loop stops once currentMonth
            // reaches the target's month.
            currentMonth = currentMonth.plusMonths(1).firstDayOfMonth()
        }

        // The sum is the adapter position handed to scrollToPositionWithOffset, and it is cached
        // with its date.
        return (monthPrefixesIndex + startDateFirstWeekIndex + monthDayPrefixes).also {
            cachedScroll = date to it
        }
    }

    public fun setInfoProvider(infoProvider: CalendarCellFactory<DateRangeBuilder, DateBuilder>?) {
        // The factory is used by the controller and by the rebinding in scrollToDate; null makes
        // those binds no-ops.
        adapter.cellFactory = infoProvider
    }

    public enum class LoadState {
        Initial, ModelsCreated
    }

    public companion object {
        public val elevationHeader: Int = R.style.CalendarView_ElevationHeader
    }
}
