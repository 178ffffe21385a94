/*
 * Models a habit with its date range, schedule type and display order, and turns its recorded days
 * into a short progress sentence. The chosen weekdays are stored as a bracketed comma list that
 * selectedDays parses on each read into flags, Monday first; isScheduledOn and describe both index
 * into them. describe picks one of three strategies by HabitType, using the passed HabitDay
 * records and the current time from DateTimeUtils. writeToParcel and HabitCreator must keep the
 * same field order, since fields are read back by position.
 */
package com.sybevo.primitives.data.habit

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.drawable.StringIds
import app.R.string as StringRes
import app.habit.model.DayStatus
import app.habit.model.HabitType
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.date.lastDayOfWeek
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Days are stored as a bracketed string. id is not written to the parcel, so a Habit rebuilt
 * from one has id 0.
 */
data class Habit(
  @JvmField val name: String,
  @JvmField val startDate: SybeVoDate,
  @JvmField val endDate: SybeVoDate,
  @JvmField val description: String? = null,
  @JvmField val type: HabitType = HabitType.STANDARD,
  @JvmField val numDaysPerWeek: Int? = null,
  @JvmField val selectedDaysArray: String,
  @JvmField val order: Int = 0,
  @JvmField val legacyDayArray: String
) : Comparable<Habit>, Parcelable {

  /**
   * Declared outside the primary constructor, so it takes no part in equals, hashCode, copy or
   * toString, and it is not parcelled.
   */
  @JvmField var id = 0
  /**
   * Parsed again on every access: brackets and whitespace are stripped, and each comma-separated
   * entry equal to 1 is selected, so "[1, 0, 1]" gives true, false, true. A blank string yields
   * seven false flags, and a non-numeric entry makes toInt throw.
   */
  val selectedDays: List<Boolean>
    get() = selectedDaysArray
        .takeIf { it.isNotBlank() }
        ?.replace(Regex("\\[|\\]|\\s"), "")
        ?.split(",")
        ?.map { it.toInt() == 1 }
        .orEmpty()
        .ifEmpty {
          listOf(
            false,
            false,
            false,
            false,
            false,
            false,
            false
          )
        }

  /**
   * Sorts ascending by order; two habits with equal order compare as equal whatever their names.
   */
  override fun compareTo(other: Habit) = order - other.order

  fun isScheduledOn(date: SybeVoDate): Boolean {
    val dayOfWeek = date.toCalendar().get(Calendar.DAY_OF_WEEK)

    // Calendar numbers Sunday 1 through Saturday 7; this maps Monday to 0 through Saturday to 5
    // and Sunday to 6, so Wednesday (4) becomes index 2. selectedDays must hold seven entries or
    // the lookup can fail.
    return when (dayOfWeek) {
      Calendar.SUNDAY -> 6
      else -> dayOfWeek - 2
    }.let { selectedDays[it] }
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(name)
    startDate.writeToParcel(parcel, 0)
    endDate.writeToParcel(parcel, 0)
    parcel.writeString(description)
    parcel.writeString(type.name)
    // A presence flag comes before the value so that null survives the round trip;
    // createFromParcel reads the flag first and reads the count only when the flag is not 0.
    if (numDaysPerWeek == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(numDaysPerWeek)
    }

    parcel.writeString(selectedDaysArray)
    parcel.writeInt(order)
    parcel.writeString(legacyDayArray)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Habit> = HabitCreator()
  }

  class HabitCreator : Parcelable.Creator<Habit> {
    /**
     * Reads in exactly the order writeToParcel writes; type is restored from its enum name, so a
     * name HabitType does not know makes valueOf throw.
     */
    override fun createFromParcel(source: Parcel) =
      Habit(
        name = source.readString(),
        startDate = SybeVoDate.CREATOR.createFromParcel(source),
        endDate = SybeVoDate.CREATOR.createFromParcel(source),
        description = source.readString(),
        type = HabitType.valueOf(source.readString()),
        numDaysPerWeek =
          if (source.readInt() == 0) {
            null
          } else {
            source.readInt()
          },
        selectedDaysArray = source.readString(),
        order = source.readInt(),
        legacyDayArray = source.readString()
      )

    override fun newArray(size: Int) = arrayOfNulls<Habit>(size)
  }

  fun describe(
    context: Context,
    weekday: Int,
    habitDays: List<HabitDay> = emptyList(),
    showDate: Boolean = false
  ): CharSequence {
    val span = lastDayOfWeek(weekday)
    val firstDay = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).previousWeekday(weekday)
    val lastDay = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).nextWeekday(span)
    // firstDay and lastDay bracket the current week around today; only records inside that range
    // feed the SELECTED_DAYS and NUM_DAYS_PER_WEEK branches, while STANDARD counts over all
    // habitDays.
    val weekDays = habitDays.filter { it.date.isBetween(firstDay, lastDay) }

    val description: CharSequence =
      when (type) {
        HabitType.STANDARD -> {
          val completeDays = habitDays.countDays(DayStatus.COMPLETE, startDate)
          // If startDate.daysFromToday() is 10 and 2 days were skipped, totalDays is 8; then 8
          // completions pick the all string, 0 picks the none string, and 5 picks the plural
          // string filled with 5 and 8.
          val totalDays =
            startDate.daysFromToday() -
                habitDays.countDays(DayStatus.SKIP, startDate)

          if (completeDays == 0) {
            context.getString(StringRes.habit_description_standard_none)
          } else if (completeDays == totalDays) {
            context.getString(StringRes.habit_description_standard_all)
          } else {
            context.resources.getQuantityString(
              StringIds.habit_description_standard, totalDays, completeDays, totalDays
            )
          }
        }
        // Indices 0 to 4 are Monday to Friday and 5 to 6 are Saturday and Sunday. A full weekday
        // or weekend block gets a fixed phrase only when the other block is empty; every mixed
        // pattern goes to describeSelectedDays with this week's records keyed by ISO date.
        HabitType.SELECTED_DAYS -> selectedDays.run {
          when {
            all { it } -> {
              context.getString(StringRes.reminder_description_everyday)
            }
            subList(0, 5).all { it } -> {
              if (subList(5, 7).any { it }) {
                describeSelectedDays(
                    context,
                    weekday,
                    this,
                    weekDays.byIsoDate(),
                    startDate
                  )
              } else {
                context.getString(StringRes.reminder_description_weekdays)
              }
            }
            subList(5, 7).all { it } -> {
              if (subList(0, 5).any { it }) {
                describeSelectedDays(
                    context,
                    weekday,
                    this,
                    weekDays.byIsoDate(),
                    startDate
                  )
              } else {
                context.getString(StringRes.reminder_description_weekends)
              }
            }
            else -> {
              describeSelectedDays(
                  context,
                  weekday,
                  this,
                  weekDays.byIsoDate(),
                  startDate
                )
            }
          }
        }
        HabitType.NUM_DAYS_PER_WEEK -> {
          var day = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).previousWeekday(weekday)
          val daysByDate = weekDays.byIsoDate()
          var totalDoneDays = 0
          // Count completed days from the start of the week up to today
          while (day.isOnOrBefore(SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())))) {
            if (daysByDate[day.toIsoString()]?.dayStatus == DayStatus.COMPLETE) {
              totalDoneDays++
            }
            day = day.plusDays(1)
          }

          // The target is numDaysPerWeek, or 7 when it is null; if the habit started after this
          // week's first day, partialWeekTarget supplies the target for the partial week instead.
          val numDays =
            if (startDate.isAfter(SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())).previousWeekday(weekday))) {
              partialWeekTarget(weekday, SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance())))
            } else {
              numDaysPerWeek ?: 7
            }

          // Surplus is checked first, so a target of 3 with 5 done shows a bonus of 2. Zero done
          // shows the none string even when the target is 0; after that, hitting the target
          // exactly shows the all string, and anything else shows progress such as 2 of 3.
          val bonusDays = totalDoneDays - numDays
          if (bonusDays > 0) {
            context.resources.getQuantityString(
              StringIds.habit_description_num_days_week_bonus,
              bonusDays, bonusDays
            )
          } else if (totalDoneDays == 0) {
            context.getString(StringRes.habit_description_num_days_week_none)
          } else if (totalDoneDays == numDays) {
            context.resources.getQuantityString(
              StringIds.habit_description_num_days_week_all,
              numDays, numDays
            )
          } else {
            context.resources.getQuantityString(
              StringIds.habit_description_num_days_week,
              numDays, totalDoneDays, numDays
            )
          }
        }
      }

    return if (showDate) {
      SpannableStringBuilder().apply {
        append(description)
        val separatorSpans = arrayOf<Any>()
        val separatorStart = length
        val separatorEnd = separatorStart + " · ".length
        append(" · ")
        for (separatorSpan in separatorSpans) {
          setSpan(separatorSpan, separatorStart, separatorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        append(
            context.resources.getString(
              StringRes.habit_description_date,
              startDate.date.toDate().let {
                val cal = Calendar.getInstance()
                  .apply { time = it }

                // A start date from an earlier calendar year gets a two-digit year; a current-year
                // date shows month and day only, both in the default locale.
                val sdf = if (cal.get(Calendar.YEAR) <
                  Calendar.getInstance()
                      .get(Calendar.YEAR)
                ) {
                  SimpleDateFormat(
                      "MMM d, yy",
                      Locale.getDefault()
                    )
                } else {
                  SimpleDateFormat(
                      "MMM d",
                      Locale.getDefault()
                    )
                }

                sdf.format(it)
              }
            )
          )
      }
    } else {
      description
    }
  }
}
