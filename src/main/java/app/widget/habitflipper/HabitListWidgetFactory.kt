/*
 * Supplies the rows of a home-screen habit list widget, building each one as RemoteViews from
 * habits loaded out of the local habit database. onDataSetChanged caches the habits, and getCount
 * and getViewAt then read that cache together with a remote-config update check and a premium
 * check, so the two must agree on whether one prompt or a list of habit rows is shown. A required
 * update outranks everything, a non-premium user sees an upgrade prompt, a premium user with no
 * habits sees a create-habit prompt, and otherwise each position renders one habit with the
 * current week of day cells. Taps travel as fill-in intents: day cells carry the next status for
 * that day, while row titles and prompt buttons carry an action string.
 */
package app.widget.habitflipper

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import app.billing.BillingPreferences
import app.billing.BillingRepository
import app.data.habit.HabitDataSource
import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.dalranix.brooks.sybevo.app.remoteconfig.isUpdateRequired
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.widget.HabitListWidget
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.date.lastDayOfWeek
import com.sybevo.primitives.data.habit.byIsoDate
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import java.util.Calendar

class HabitListWidgetFactory(
    private val context: Context,
    private val widgetIntent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Built once per factory from the shared database instance; onDataSetChanged is its only
     * reader here.
     */
    private val habitDataSource: HabitDataSource = HabitDataSource(
        habitDao = HabitDatabase.getInstance(context).habitDao()
    )

    /**
     * Shared billing repository; isPremium reads its purchasesFlow on every call.
     */
    private val billing = BillingRepository.getInstance(context)

    /**
     * Cache filled only by onDataSetChanged. It starts empty, so before the first load a premium
     * user with no update pending gets a count of 1 and the create-habit prompt.
     */
    private var habits: List<HabitWithHabitDays> = listOf()
    /**
     * Wraps the default shared preferences; only its debugForcePremium flag is read, in isPremium.
     */
    private val billingPreferences = BillingPreferences(
        RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
    )

    /**
     * A java.util.Calendar weekday constant, Calendar.MONDAY when the extra is missing, that
     * decides where each displayed week starts and which cells count as week edges for streak
     * joins.
     */
    private val firstDayOfWeek = widgetIntent.getIntExtra("extra_first_day_of_week", Calendar.MONDAY)
    /**
     * True selects the dark drawables and the *_dark text colours; false, the default, selects the
     * light ones.
     */
    private val lightDark = widgetIntent.getBooleanExtra("extra_light_dark", false)

    /**
     * A getter with no backing field, so every use resolves the colour resource again from the
     * current lightDark value.
     */
    private val primaryTextColor: Int
        get() {
            return if (lightDark) {
                ContextCompat.getColor(context, R.color.text_primary_dark)
            } else {
                ContextCompat.getColor(context, R.color.text_primary_light)
            }
        }

    /**
     * Used only for day cells that fall outside the habit's start and end dates.
     */
    private val tertiaryTextColor: Int
        get() {
            return if (lightDark) {
                ContextCompat.getColor(context, R.color.text_tertiary_dark)
            } else {
                ContextCompat.getColor(context, R.color.text_tertiary_light)
            }
        }

    override fun onCreate() {
    }

    /**
     * Blocks until the data source's stream emits its first list and keeps a copy. The framework
     * calls this off the main thread before it asks for counts and views. An error from the stream
     * is rethrown here by blockingFirst.
     */
    override fun onDataSetChanged() {
        habits = habitDataSource.getAllHabitsWithHabitDays().blockingFirst().toList()
    }

    override fun onDestroy() {
    }

    /**
     * Tells the framework that getItemId values identify the same item across data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Re-reads the remote config and premium state for each position instead of caching them, so
     * each call may block inside isPremium. Returns null when the position has no habit in the
     * cache.
     */
    override fun getViewAt(position: Int): RemoteViews? {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The update check comes before the premium check, so even a premium user with habits sees
        // only this prompt; getCount also reports 1 in that case.
        return if (isUpdateRequired(remoteConfig)) {
            RemoteViews(context.packageName, R.layout.habit_list_widget_update_item).apply {
                setTextViewText(
                    R.id.list_widget_update_title,
                    context.getString(R.string.widget_update_prompt)
                )
                setInt(
                    R.id.list_widget_update_button, "setBackgroundResource",
                    R.drawable.widget_button_background_update
                )
                // The button text takes the opposite palette to primaryTextColor: with lightDark
                // true it gets text_primary_light.
                setTextColor(
                    R.id.list_widget_update_button,
                    if (lightDark) {
                        ContextCompat.getColor(context, R.color.text_primary_light)
                    } else {
                        ContextCompat.getColor(context, R.color.text_primary_dark)
                    }
                )
                setTextViewText(
                    R.id.list_widget_update_button,
                    context.getString(R.string.widget_update_button_text)
                )
                setTextColor(R.id.list_widget_update_title, primaryTextColor)
                // Carries only an action; the framework merges it into the list's pending intent
                // template when the button is tapped.
                val openUpdateIntent = Intent().apply {
                    action = "com.example.sybevo.app.ACTION_OPEN_UPDATE"
                }
                setOnClickFillInIntent(R.id.list_widget_update_button, openUpdateIntent)
            }
        } else {
            // A non-premium user gets this single prompt whether or not habits exist.
            if (!isPremium()) {
                RemoteViews(context.packageName, R.layout.habit_list_widget_upgrade_item).apply {
                    setTextViewText(
                        R.id.list_widget_upgrade_title,
                        context.getString(R.string.widget_upgrade_prompt)
                    )
                    setInt(
                        R.id.list_widget_upgrade_button, "setBackgroundResource",
                        R.drawable.widget_button_background_upgrade
                    )
                    setTextViewText(
                        R.id.list_widget_upgrade_button,
                        context.getString(R.string.upgrade_seven_weeks_gold)
                    )
                    setTextColor(R.id.list_widget_upgrade_title, primaryTextColor)
                    val openUpgradeIntent = Intent().apply {
                        action = "com.example.sybevo.app.ACTION_OPEN_UPGRADE"
                    }
                    setOnClickFillInIntent(R.id.list_widget_upgrade_button, openUpgradeIntent)
                }
            } else if (habits.isEmpty()) {
                // Reached by a premium user with an empty cache, whether there are no habits or no
                // load has happened yet.
                RemoteViews(
                    context.packageName,
                    R.layout.habit_list_widget_create_habit_item
                ).apply {
                    setTextViewText(
                        R.id.list_widget_create_habit_title,
                        context.getString(R.string.widget_create_habit_prompt)
                    )
                    setInt(
                        R.id.list_widget_create_habit_button, "setBackgroundResource",
                        R.drawable.widget_button_background_create
                    )
                    setTextViewText(
                        R.id.list_widget_create_habit_button,
                        context.getString(R.string.widget_create_habit_button_text)
                    )
                    setTextColor(R.id.list_widget_create_habit_title, primaryTextColor)
                    val openCreateIntent = Intent().apply {
                        action = "action_open_create"
                    }
                    setOnClickFillInIntent(R.id.list_widget_create_habit_button, openCreateIntent)
                }
            } else {
                // getOrNull instead of indexing, so a position past the cached list makes
                // getViewAt return null instead of throwing.
                val habitWithHabitDay = habits.getOrNull(position)
                habitWithHabitDay?.let {
                    val habit = it.habit
                    // Today comes from Joda's DateTimeUtils clock, which tests can pin, in the
                    // default time zone; previousWeekday(firstDayOfWeek) then gives the first cell
                    // of the row.
                    val startPadding = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                        .previousWeekday(firstDayOfWeek)
                    // lastDayOfWeek supplies the weekday that nextWeekday seeks from today, which
                    // gives the last cell; the loop below covers startPadding through endPadding
                    // inclusive.
                    val lastWeekdayOffset = lastDayOfWeek(firstDayOfWeek)
                    val endPadding = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                        .nextWeekday(lastWeekdayOffset)

                    // Habit days keyed by ISO date string
                    val habitDays = it.habitDays.filter {
                        // The window is widened by one day on each side of the displayed range.
                        // Lookups below use date.toIsoString() as the key, so a day with no record
                        // in the window reads as null.
                        it.date.isBetween(startPadding.minusDays(1), endPadding.plusDays(1))
                    }.byIsoDate()

                    RemoteViews(context.packageName, R.layout.habit_list_widget_item).apply {
                        setTextViewText(R.id.list_widget_item_title, habit.name)
                        setTextColor(R.id.list_widget_item_title, primaryTextColor)
                        // Empties the container first, so the row holds exactly the day cells
                        // added in the loop below and nothing from the layout resource.
                        removeAllViews(R.id.list_widget_calendar_day_container)
                        var date = startPadding
                        // One cell per day; date moves forward by one at the end of each pass.
                        while (date.isOnOrBefore(endPadding)) {
                            val calendarDay = RemoteViews(
                                context.packageName,
                                R.layout.calendar_day_view_widget
                            ).apply {
                                setTextViewText(R.id.day_text, date.dayName)
                                setTextColor(R.id.day_text, primaryTextColor)
                                setTextViewText(R.id.calendar_day_title, SybeVoDate.format(date, "d"))
                                setTextColor(R.id.calendar_day_title, primaryTextColor)

                                // Days outside the habit's start–end range stay inert. They get
                                // dimmed text and a blank fill-in, so the circle carries no
                                // habit-day extra, and return@apply skips status, selection and
                                // streak styling for this cell only; the cell is still added
                                // below.
                                if (date.isBefore(habit.startDate) || date.isAfter(habit.endDate)) {
                                    setTextColor(R.id.day_text, tertiaryTextColor)
                                    setTextColor(R.id.calendar_day_title, tertiaryTextColor)
                                    setOnClickFillInIntent(R.id.calendar_day_circle, Intent())
                                    return@apply
                                }
                                // Show SELECTED_DAYS color
                                if (habit.type == HabitType.SELECTED_DAYS) {
                                    // Calendar numbers Sunday 1 through Saturday 7. The mapping
                                    // gives a Monday-first index into selectedDays that does not
                                    // depend on firstDayOfWeek, e.g. Monday 2 → 0, Wednesday 4 →
                                    // 2, Saturday 7 → 5, Sunday 1 → 6.
                                    val calendarDay = date.toCalendar()[Calendar.DAY_OF_WEEK]
                                    val index = if (calendarDay == Calendar.SUNDAY) {
                                        6
                                    } else {
                                        calendarDay - 2
                                    }
                                    // getOrNull treats days missing from a short selectedDays list
                                    // as not selected.
                                    if (habit.selectedDays.getOrNull(index) == true) {
                                        setInt(
                                            R.id.day_text,
                                            "setBackgroundResource",
                                            if (lightDark) {
                                                R.drawable.widget_selected_day_background_dark
                                            } else {
                                                R.drawable.widget_selected_day_background_light
                                            }
                                        )
                                    }
                                }
                                // Null when the habit has no record for this date inside the
                                // filtered window.
                                val habitDay = habitDays[date.toIsoString()]
                                // The broadcast carries the status the tap should set, not the
                                // current one. A stored day moves on through DayStatus.next, and a
                                // day with no record becomes a new COMPLETE day for this habit
                                // id.
                                val nextHabitDay = habitDay?.copy(
                                    dayStatus = DayStatus.next(habitDay.dayStatus)
                                ) ?: HabitDay(
                                    date,
                                    habit.id,
                                    DayStatus.COMPLETE,
                                    null
                                )
                                // putExtra with nextHabitDay needs HabitDay to be Parcelable or
                                // Serializable to compile; the receiver reads it under
                                // extra_habit_day.
                                val intent =
                                    Intent(context, HabitListWidget::class.java).apply {
                                        action = "com.example.sybevo.app.ACTION_HABIT_DAY_CLICKED"
                                        putExtra("extra_habit_day", nextHabitDay)
                                    }
                                // The day's circle takes the tap: on the root of a collection item's
                                // nested cell the framework keeps a fill-in for the row's own click.
                                setOnClickFillInIntent(R.id.calendar_day_circle, intent)
                                // Hidden by default on every cell; only the SKIP case below shows
                                // it again.
                                setViewVisibility(R.id.calendar_day_icon, View.GONE)
                                // A missing record (null) falls into the else branch, along with
                                // any status other than COMPLETE and MISS.
                                when (habitDay?.dayStatus) {
                                    DayStatus.COMPLETE -> {
                                        // Today gets a highlighted drawable that depends on
                                        // lightDark; other completed days share one drawable.
                                        if (date.isToday()) {
                                            setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (lightDark) {
                                                    R.drawable.calendar_day_background_complete_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_complete_active_light
                                                }
                                            )
                                        } else {
                                            setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                R.drawable.calendar_day_background_complete
                                            )
                                        }
                                        // A completed day's number uses text_primary_dark whatever
                                        // lightDark is.
                                        setTextColor(
                                            R.id.calendar_day_title,
                                            ContextCompat.getColor(context, R.color.text_primary_dark)
                                        )
                                    }
                                    DayStatus.MISS -> {
                                        if (date.isToday()) {
                                            setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (lightDark) {
                                                    R.drawable.calendar_day_background_miss_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_miss_active_light
                                                }
                                            )
                                        } else {
                                            setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                R.drawable.calendar_day_background_miss
                                            )
                                        }
                                        // A missed day's number uses text_primary_light whatever
                                        // lightDark is.
                                        setTextColor(
                                            R.id.calendar_day_title,
                                            ContextCompat.getColor(context, R.color.text_primary_light)
                                        )
                                    }
                                    else -> {
                                        // Without a COMPLETE or MISS status, only today's circle
                                        // gets a background, to mark it as the current day.
                                        if (date.isToday()) {
                                            setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (lightDark) {
                                                    R.drawable.calendar_day_background_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_active_light
                                                }
                                            )
                                        }
                                        // SKIP is told apart from other statuses here only by the
                                        // icon.
                                        if (habitDay?.dayStatus == DayStatus.SKIP) {
                                            setViewVisibility(R.id.calendar_day_icon, View.VISIBLE)
                                            setImageViewResource(
                                                R.id.calendar_day_icon,
                                                if (lightDark) {
                                                    R.drawable.ic_skip_dark
                                                } else {
                                                    R.drawable.ic_skip_light
                                                }
                                            )
                                        }
                                    }
                                }
                                // The neighbour comes from the same filtered map, so a neighbour
                                // outside the filter window reads as null and draws no join.
                                val previousDay =
                                    habitDays[date.minusDays(1).toIsoString()]
                                // A streak join on the start side needs both this day and the day
                                // before to be COMPLETE.
                                if (habitDay?.dayStatus == DayStatus.COMPLETE &&
                                    previousDay?.dayStatus == DayStatus.COMPLETE
                                ) {
                                    // Show "continued from previous week" start
                                    if (date.previousWeekday(firstDayOfWeek).isSameDate(date)) {
                                        // Reached when previousWeekday(firstDayOfWeek) returns
                                        // this same date, i.e. the cell opens the week, so the
                                        // join is a rounded drawable and not a flat fill.
                                        setInt(
                                            R.id.start_continuation_background, "setBackgroundResource",
                                            R.drawable.calendar_day_background_streak_start_rounded
                                        )
                                    } else {
                                        // Mid-week, a flat green_primary fill on the start
                                        // background joins this cell to the one before it.
                                        setInt(
                                            R.id.start_continuation_background, "setBackgroundColor",
                                            ContextCompat.getColor(context, R.color.green_primary)
                                        )
                                    }
                                }
                                val nextDay = habitDays[date.plusDays(1).toIsoString()]
                                // The end-side join needs this day and the next day both COMPLETE,
                                // mirroring the start-side check.
                                if (habitDay?.dayStatus == DayStatus.COMPLETE &&
                                    nextDay?.dayStatus == DayStatus.COMPLETE
                                ) {
                                    // Show "continues into next week" end
                                    if (date.nextWeekday(lastDayOfWeek(firstDayOfWeek))
                                            .isSameDate(date)
                                    ) {
                                        // Reached when nextWeekday(lastDayOfWeek(firstDayOfWeek))
                                        // returns this same date, i.e. the cell closes the week.
                                        setInt(
                                            R.id.end_continuation_background, "setBackgroundResource",
                                            R.drawable.calendar_day_background_streak_end_rounded
                                        )
                                    } else {
                                        // Mid-week, a flat green_primary fill on the end
                                        // background joins this cell to the next one.
                                        setInt(
                                            R.id.end_continuation_background, "setBackgroundColor",
                                            ContextCompat.getColor(context, R.color.green_primary)
                                        )
                                    }
                                }
                            }
                            // Added even when return@apply left the cell without status styling,
                            // so every day in the range has a cell.
                            addView(R.id.list_widget_calendar_day_container, calendarDay)
                            date = date.plusDays(1)
                        }
                        // Only the title takes this fill-in; the day circles carry their own
                        // intents.
                        val openUpgradeIntent = Intent().apply {
                            action = "com.example.sybevo.app.ACTION_HABIT_CLICKED"
                            // The row click identifies the habit by its id, the same value
                            // used for new habit days above.
                            putExtra("extra_habit", habit.id)
                        }
                        setOnClickFillInIntent(R.id.list_widget_item_title, openUpgradeIntent)
                        // The bottom-divider background follows the same lightDark choice as the
                        // text colours.
                        if (lightDark) {
                            setInt(
                                R.id.habit_list_widget_item, "setBackgroundResource",
                                R.drawable.widget_background_bottom_divider_dark
                            )
                        } else {
                            setInt(
                                R.id.habit_list_widget_item, "setBackgroundResource",
                                R.drawable.widget_background_bottom_divider_light
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Serves every single-prompt state: update and create-habit as well as upgrade.
         */
        private const val ITEM_COUNT_UPGRADE = 1 // 1 upgrade item overrides all other views
    }

    /**
     * Follows getViewAt's branches, so each prompt state reports exactly one item. Premium is
     * checked first here and the update second, the reverse of getViewAt, but every combination
     * that shows a prompt yields 1. Only a premium user with cached habits and no pending update
     * gets habits.size rows.
     */
    override fun getCount(): Int {
        return if (isPremium()) {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            when {
                isUpdateRequired(remoteConfig) -> {
                    ITEM_COUNT_UPGRADE
                }
                habits.isEmpty() -> {
                    ITEM_COUNT_UPGRADE
                }
                else -> {
                    habits.size
                }
            }
        } else {
            ITEM_COUNT_UPGRADE
        }
    }

    override fun getViewTypeCount(): Int {
        // Matches the four layouts getViewAt can return; the framework needs at least this many
        // view types.
        return 4 // upgrade, create_habit, update and habit_list_item views
    }

    /**
     * A non-premium user gets the habitId of the cached habit at this position, or the position
     * itself when none exists there; a premium user always gets the position.
     */
    override fun getItemId(position: Int): Long {
        return if (!isPremium()) {
            habits.getOrNull(position)?.habitId ?: position
        } else {
            position
        }.toLong()
    }

    /**
     * Null lets the framework show its default loading view while a row is built.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * Blocking: each call waits on the billing repository's purchases stream, and getCount and
     * getViewAt call it for every count and every row.
     */
    private fun isPremium(): Boolean {
        // The debug flag returns true before billing is touched at all.
        if (billingPreferences.debugForcePremium.get()) {
            return true
        }
        // Only the first purchase in the emitted list decides; an empty list gives false.
        val basePremium = billing.purchasesFlow.blockingFirst().firstOrNull()?.isEntitled ?: false
        val premium = billing.purchasesFlow.blockingFirst().firstOrNull()?.isEntitled ?: false
        // Two separate blocking reads of the same stream; entitlement in either one is enough.
        return basePremium || premium
    }
}
