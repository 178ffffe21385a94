/*
 * Supplies the rows of a home-screen collection widget: each row is one habit with a strip of five
 * days, from two days before today to two days after, and tapping a day sends that day with its
 * next status. The host drives it through RemoteViewsFactory: onDataSetChanged loads every habit
 * with its days into habitsWithDays, getCount sizes the list and getViewAt builds each row from
 * that list. Before any habit row is built, getViewAt and getCount check remote config for a
 * required update and then premium access. In either case, or when no habit exists, a single
 * prompt row is shown instead. The intent's theme flag only picks colours and drawables.
 */
package app.widget.habitflipper

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.billing.BillingPreferences
import app.billing.BillingRepository
import com.dalranix.brooks.sybevo.app.remoteconfig.isUpdateRequired
import app.data.habit.HabitDataSource
import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.data.habit.HabitDatabase
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.data.habit.HabitWithHabitDays
import com.sybevo.primitives.data.habit.byIsoDate
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import java.util.Calendar

/**
 * The intent is the one the widget's RemoteViewsService received, and it is read once in init for
 * the theme flag.
 */
internal class HabitFlipperViewsFactory(
    private val context: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Built in init from the shared HabitDatabase instance and read only in onDataSetChanged.
     */
    private val habitDataSource: HabitDataSource

    private val billingManager: BillingRepository
    private val billingPreferences: BillingPreferences

    /**
     * Snapshot of every habit with its recorded days, replaced wholesale on each onDataSetChanged.
     * It stays empty until the first load, so getCount shows the create-habit prompt until then.
     */
    private var habitsWithDays: List<HabitWithHabitDays> = listOf()

    /**
     * Fixed for the factory's lifetime, because it is read once from the intent in init.
     */
    private val isDarkTheme: Boolean

    /**
     * Theme-dependent colour for titles and day labels. The later status branches in getViewAt
     * override it on calendar_day_title with fixed colours.
     */
    @ColorInt
    private fun getPrimaryTextColor(): Int {
        return if (isDarkTheme) {
            ContextCompat.getColor(context, R.color.text_primary_dark)
        } else {
            ContextCompat.getColor(context, R.color.text_primary_light)
        }
    }

    @ColorInt
    private fun getTertiaryTextColor(): Int {
        return if (isDarkTheme) {
            ContextCompat.getColor(context, R.color.text_tertiary_dark)
        } else {
            ContextCompat.getColor(context, R.color.text_tertiary_light)
        }
    }

    /**
     * Runs once per factory. The fields it sets are the data source, billing, preferences and
     * theme that every later callback uses.
     */
    init {
        val habitDb = HabitDatabase.getInstance(context)
        val habitDao = habitDb.habitDao()
        habitDataSource = HabitDataSource(habitDao)

        billingManager = BillingRepository.getInstance(context)

        val sharedPreferences =
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
        billingPreferences = BillingPreferences(sharedPreferences)

        // Defaults to false, so an intent without the "extra_light_dark" extra gives the light
        // colours and drawables.
        isDarkTheme = intent.getBooleanExtra("extra_light_dark", false)
    }

    // Premium when forced by the debug preference or when the first purchase is entitled
    private fun hasPremiumAccess(): Boolean {
        // Read on every call, nothing is cached, so a change to the debug preference shows up on
        // the next count or row.
        val isForcePremium = billingPreferences.debugForcePremium.get()

        if (isForcePremium) {
            return true
        }

        // blockingFirst holds the calling thread until purchasesFlow emits, and this happens on
        // each getCount, getItemId and getViewAt call. An empty purchase list gives false through
        // firstOrNull and the elvis default.
        val monthlyEntitled =
            billingManager.purchasesFlow.blockingFirst().firstOrNull()
                ?.isEntitled
                ?: false
        val yearlyEntitled =
            billingManager.purchasesFlow.blockingFirst().firstOrNull()
                ?.isEntitled
                ?: false
        return monthlyEntitled || yearlyEntitled
    }

    override fun onDestroy() {
    }

    /**
     * Returning null lets the host show its default loading view while rows are built.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * With premium access the row position is the id. Otherwise the habit at that position
     * supplies its id, and a position past the list falls back to the position itself. This covers
     * the single prompt row shown when habitsWithDays is empty.
     */
    override fun getItemId(position: Int): Long {
        if (hasPremiumAccess()) {
            return position.toLong()
        }

        return habitsWithDays.getOrNull(position)?.habitId?.toLong() ?: position.toLong()
    }

    override fun onCreate() {
    }

    /**
     * The ids that getItemId returns are what the host uses to match rows across refreshes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * The branches are checked in a fixed order: required update, then missing premium, then no
     * habits, then the habit row. A required update therefore hides the upgrade prompt, and the
     * upgrade prompt hides the create prompt. The first three return the same single row for any
     * position, which matches getCount returning 1 for them.
     */
    override fun getViewAt(position: Int): RemoteViews? {
        // The remote config is queried on every row, and getCount queries it again, so both read
        // the current config state.
        return if (isUpdateRequired(FirebaseRemoteConfig.getInstance())) {
            RemoteViews(
                context.packageName,
                R.layout.habit_flipper_widget_update_item
            )
                .apply {
                    setTextViewText(
                        R.id.flipper_widget_update_title,
                        context.getString(R.string.widget_update_prompt)
                    )
                    setInt(
                        R.id.flipper_widget_update_button,
                        "setBackgroundResource",
                        R.drawable.widget_button_background_update
                    )
                    setTextColor(
                        R.id.flipper_widget_update_button,
                        if (isDarkTheme) {
                            // The button text colour is the opposite of the theme's primary text
                            // colour: light text in dark theme and dark text in light theme.
                            ContextCompat.getColor(context, R.color.text_primary_light)
                        } else {
                            ContextCompat.getColor(context, R.color.text_primary_dark)
                        }
                    )
                    setTextViewText(
                        R.id.flipper_widget_update_button,
                        context.getString(R.string.widget_update_button_text)
                    )
                    setTextColor(
                        R.id.flipper_widget_update_title,
                        getPrimaryTextColor()
                    )

                    // The fill-in intent only adds this action. The host merges it into the
                    // pending-intent template of the collection, so without a template the tap
                    // does nothing.
                    setOnClickFillInIntent(
                        R.id.flipper_widget_update_button,
                        Intent().setAction("com.dalranix.brooks.sybevo.app.ACTION_OPEN_UPDATE")
                    )
                }
        } else if (!hasPremiumAccess()) {
            RemoteViews(
                context.packageName,
                R.layout.habit_flipper_widget_upgrade_item
            )
                .apply {
                    setTextViewText(
                        R.id.flipper_widget_upgrade_title,
                        context.getString(R.string.widget_upgrade_prompt)
                    )
                    setInt(
                        R.id.flipper_widget_upgrade_button,
                        "setBackgroundResource",
                        R.drawable.widget_button_background_upgrade
                    )
                    setTextViewText(
                        R.id.flipper_widget_upgrade_button,
                        context.getString(R.string.upgrade_seven_weeks_gold)
                    )
                    setTextColor(
                        R.id.flipper_widget_upgrade_title,
                        getPrimaryTextColor()
                    )

                    setOnClickFillInIntent(
                        R.id.flipper_widget_upgrade_button,
                        Intent().setAction("com.dalranix.brooks.sybevo.app.ACTION_OPEN_UPGRADE")
                    )
                }
        } else if (habitsWithDays.isEmpty()) {
            RemoteViews(
                context.packageName,
                R.layout.habit_flipper_widget_create_habit_item
            )
                .apply {
                    setTextViewText(
                        R.id.flipper_widget_create_habit_title,
                        context.getString(R.string.widget_create_habit_prompt)
                    )
                    setInt(
                        R.id.flipper_widget_create_habit_button,
                        "setBackgroundResource",
                        R.drawable.widget_button_background_create
                    )
                    setTextViewText(
                        R.id.flipper_widget_create_habit_button,
                        context.getString(R.string.widget_create_habit_button_text)
                    )
                    setTextColor(
                        R.id.flipper_widget_create_habit_title,
                        getPrimaryTextColor()
                    )

                    // This action string is unqualified, unlike the update and upgrade actions, so
                    // whatever handles the template must match "action_open_create" exactly.
                    setOnClickFillInIntent(
                        R.id.flipper_widget_create_habit_button,
                        Intent().setAction("action_open_create")
                    )
                }
        } else {
            // A position outside habitsWithDays makes getOrNull return null, and then the row is
            // null.
            habitsWithDays.getOrNull(position)?.let { habitWithDays ->
                val habit = habitWithDays.habit
                // DateTimeUtils.currentTimeMillis is Joda's clock and can be fixed in tests. The
                // window is five days in the default time zone; if today is the 10th, startDate is
                // the 8th and endDate is the 12th.
                val startDate = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                    .minusDays(2)
                val endDate = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
                    .plusDays(2)
                // The filter reaches one day past each end of the drawn window. The streak checks
                // look up the day before startDate and the day after endDate, so those neighbours
                // must be kept. byIsoDate keys the result by ISO date string, which is how the
                // lookups below find each day.
                val habitDays = (
                    habitWithDays.habitDays
                        .filter { it.date.isBetween(startDate.minusDays(1), endDate.plusDays(1)) }
                ).byIsoDate()

                RemoteViews(
                    context.packageName,
                    R.layout.habit_flipper_widget_item
                )
                    .apply {
                        setTextViewText(
                            R.id.flipper_widget_item_title,
                            habit.name
                        )
                        setTextColor(
                            R.id.flipper_widget_item_title,
                            getPrimaryTextColor()
                        )
                        // Clears the day container so that it holds only the five cells the loop
                        // below adds.
                        removeAllViews(R.id.flipper_widget_calendar_day_container)

                        // The loop is inclusive of endDate, so it adds exactly five day cells,
                        // oldest first, and advances one day after each addView.
                        var currentDate = startDate
                        while (currentDate.isOnOrBefore(endDate)) {
                            val remoteViewDay = RemoteViews(
                                context.packageName,
                                R.layout.calendar_day_view_widget
                            )

                            remoteViewDay.setTextViewText(
                                R.id.day_text,
                                currentDate.dayName
                            )
                            remoteViewDay.setTextColor(
                                R.id.day_text,
                                getPrimaryTextColor()
                            )
                            remoteViewDay.setTextViewText(
                                R.id.calendar_day_title,
                                SybeVoDate.format(currentDate, "d")
                            )
                            remoteViewDay.setTextColor(
                                R.id.calendar_day_title,
                                getPrimaryTextColor()
                            )

                            // Only days inside the habit's own start and end dates get a tap
                            // action, status styling and streak links. Days outside them are
                            // dimmed.
                            if (!currentDate.isBefore(habit.startDate)
                                && !currentDate.isAfter(habit.endDate)
                            ) {
                                if (habit.type == HabitType.SELECTED_DAYS) {
                                    // Monday-based index into the selected days (Sunday is last)
                                    val dayOfWeek = currentDate.toCalendar().get(Calendar.DAY_OF_WEEK)
                                        .let { if (it == Calendar.SUNDAY) 6 else it - 2 }
                                    // Example: a Wednesday has DAY_OF_WEEK 4, which maps to index
                                    // 2. A selectedDays list shorter than the index gives null
                                    // from getOrNull, which counts as not selected. A selected day
                                    // only gets a highlighted label background; the cell keeps its
                                    // tap action either way.
                                    val isHabitDay = habit.selectedDays.getOrNull(dayOfWeek)
                                        ?: false

                                    if (isHabitDay) {
                                        remoteViewDay.setInt(
                                            R.id.day_text,
                                            "setBackgroundResource",
                                            if (isDarkTheme) {
                                                R.drawable.widget_selected_day_background_dark
                                            } else {
                                                R.drawable.widget_selected_day_background_light
                                            }
                                        )
                                    }
                                }

                                // A null day means nothing is recorded for that date. It then
                                // falls to the else styling branch and the streak checks below.
                                val day = habitDays[currentDate.toIsoString()]
                                // The intent carries the state the day should move to, not its
                                // current state. A recorded day carries its status advanced by
                                // DayStatus.next, and an unrecorded day carries a new COMPLETE day
                                // with no note value.
                                val newDay = day?.let {
                                    it.copy(dayStatus = DayStatus.next(it.dayStatus))
                                } ?: HabitDay(currentDate, habit.id, DayStatus.COMPLETE, null)

                                // The day's circle takes the tap: on the root of a collection item's
                                // nested cell the framework keeps a fill-in for the row's own click.
                                remoteViewDay.setOnClickFillInIntent(
                                    R.id.calendar_day_circle,
                                    Intent()
                                            .setAction("com.dalranix.brooks.sybevo.app.ACTION_HABIT_DAY_CLICKED")
                                            .putExtra("extra_habit_day", newDay)
                                )
                                // Hidden by default, so only the SKIP case below shows the icon.
                                remoteViewDay.setViewVisibility(R.id.calendar_day_icon, View.GONE)

                                // The today drawables depend on the theme, while the other days
                                // use one drawable for both themes. The title colours set in these
                                // branches replace the theme colour set earlier.
                                when (day?.dayStatus) {
                                    DayStatus.COMPLETE -> {
                                        if (currentDate.isToday()) {
                                            remoteViewDay.setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (isDarkTheme) {
                                                    R.drawable.calendar_day_background_complete_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_complete_active_light
                                                }
                                            )
                                        } else {
                                            remoteViewDay.setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                R.drawable.calendar_day_background_complete
                                            )
                                        }

                                        // Fixed dark-text colour on a completed day, whatever the
                                        // theme.
                                        remoteViewDay.setTextColor(
                                            R.id.calendar_day_title,
                                            ContextCompat.getColor(
                                                context,
                                                R.color.text_primary_dark
                                            )
                                        )
                                    }
                                    DayStatus.MISS -> {
                                        if (currentDate.isToday()) {
                                            remoteViewDay.setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (isDarkTheme) {
                                                    R.drawable.calendar_day_background_miss_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_miss_active_light
                                                }
                                            )
                                        } else {
                                            remoteViewDay.setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                R.drawable.calendar_day_background_miss
                                            )
                                        }

                                        // Fixed light-text colour on a missed day, whatever the
                                        // theme.
                                        remoteViewDay.setTextColor(
                                            R.id.calendar_day_title,
                                            ContextCompat.getColor(
                                                context,
                                                R.color.text_primary_light
                                            )
                                        )
                                    }
                                    else -> {
                                        if (currentDate.isToday()) {
                                            remoteViewDay.setInt(
                                                R.id.calendar_day_circle,
                                                "setBackgroundResource",
                                                if (isDarkTheme) {
                                                    R.drawable.calendar_day_background_active_dark
                                                } else {
                                                    R.drawable.calendar_day_background_active_light
                                                }
                                            )
                                        }

                                        if (day?.dayStatus == DayStatus.SKIP) {
                                            remoteViewDay.setViewVisibility(
                                                R.id.calendar_day_icon,
                                                View.VISIBLE
                                            )
                                            remoteViewDay.setImageViewResource(
                                                R.id.calendar_day_icon,
                                                if (isDarkTheme) {
                                                    R.drawable.ic_skip_dark
                                                } else {
                                                    R.drawable.ic_skip_light
                                                }
                                            )
                                        }
                                    }
                                }

                                // A streak link is drawn towards the previous day only when both
                                // this day and the previous day are COMPLETE. For the first cell,
                                // the previous day is outside the window and is found through the
                                // widened filter.
                                val dayBefore = habitDays[currentDate.minusDays(1).toIsoString()]
                                if (day?.dayStatus == DayStatus.COMPLETE
                                    && dayBefore?.dayStatus == DayStatus.COMPLETE
                                ) {
                                    // On the first cell (today minus 2) the link uses the rounded
                                    // start drawable, because the previous day is not drawn.
                                    // Example: with today the 10th and both the 7th and 8th
                                    // complete, the 8th gets the rounded start. The other cells
                                    // are filled with a flat green.
                                    if (SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).minusDays(2)
                                            .isSameDate(currentDate)
                                    ) {
                                        remoteViewDay.setInt(
                                            R.id.start_continuation_background,
                                            "setBackgroundResource",
                                            R.drawable.calendar_day_background_streak_start_rounded
                                        )
                                    } else {
                                        remoteViewDay.setInt(
                                            R.id.start_continuation_background,
                                            "setBackgroundColor",
                                            ContextCompat.getColor(
                                                context,
                                                R.color.green_primary
                                            )
                                        )
                                    }
                                }

                                // This mirrors the start link for the following day. On the last
                                // cell (today plus 2), the following day lies outside the window,
                                // so the rounded end drawable is used.
                                val dayTomorrow = habitDays[currentDate.plusDays(1).toIsoString()]
                                if (day?.dayStatus == DayStatus.COMPLETE
                                    && dayTomorrow?.dayStatus == DayStatus.COMPLETE
                                ) {
                                    if (SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).plusDays(2)
                                            .isSameDate(currentDate)
                                    ) {
                                        remoteViewDay.setInt(
                                            R.id.end_continuation_background,
                                            "setBackgroundResource",
                                            R.drawable.calendar_day_background_streak_end_rounded
                                        )
                                    } else {
                                        remoteViewDay.setInt(
                                            R.id.end_continuation_background,
                                            "setBackgroundColor",
                                            ContextCompat.getColor(
                                                context,
                                                R.color.green_primary
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Days before the habit starts or after it ends are drawn in the
                                // tertiary colour and get no status styling.
                                remoteViewDay.setTextColor(
                                    R.id.day_text,
                                    getTertiaryTextColor()
                                )
                                remoteViewDay.setTextColor(
                                    R.id.calendar_day_title,
                                    getTertiaryTextColor()
                                )
                                // The empty fill-in gives the circle no action and no
                                // "extra_habit_day", so tapping a day outside the habit's range
                                // sends no day to change.
                                remoteViewDay.setOnClickFillInIntent(
                                    R.id.calendar_day_circle,
                                    Intent()
                                )
                            }

                            // The cell is added only after all its styling and its intent are set.
                            // Adding it earlier would not capture later changes, since addView
                            // records the nested RemoteViews at that point.
                            addView(R.id.flipper_widget_calendar_day_container, remoteViewDay)
                            currentDate = currentDate.plusDays(1)
                        }

                        // The title click carries habit.id under "extra_habit".
                        setOnClickFillInIntent(
                            R.id.flipper_widget_item_title,
                            Intent().setAction("com.dalranix.brooks.sybevo.app.ACTION_HABIT_CLICKED")
                                .putExtra("extra_habit", habit.id)
                        )
                    }
            }
        }
    }

    /**
     * Matches the four row layouts that getViewAt can return: update, upgrade, create habit and
     * habit item.
     */
    override fun getViewTypeCount(): Int {
        return 4
    }

    /**
     * Uses the same conditions as getViewAt, so a prompt case yields exactly one row and a habit
     * list yields one row per habit.
     */
    override fun getCount(): Int {
        if (!hasPremiumAccess() || isUpdateRequired(FirebaseRemoteConfig.getInstance())) {
            return 1
        }

        if (habitsWithDays.isEmpty()) {
            return 1
        }

        return habitsWithDays.size
    }

    /**
     * The host calls this before fetching rows. It blocks until the first emission of all habits
     * with their days, which this callback is allowed to do, and copies that emission into an
     * immutable list for getCount and getViewAt.
     */
    override fun onDataSetChanged() {
        habitsWithDays = habitDataSource.getAllHabitsWithHabitDays()
            .blockingFirst()
            .toList()
    }
}
