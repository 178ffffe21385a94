/*
 * Holds one habit's status and optional notes for a single date, linked to its habit by habitId,
 * and carries the record through Parcels. create builds a fresh record with status NONE and no
 * notes, dated today from DateTimeUtils unless a date is passed.
 */
package com.sybevo.primitives.data.habit

import android.os.Parcel
import android.os.Parcelable
import app.habit.model.DayStatus
import com.sybevo.primitives.data.date.SybeVoDate
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

data class HabitDay(
  @JvmField val date: SybeVoDate,
  @JvmField val habitId: Int,
  @JvmField val dayStatus: DayStatus,
  @JvmField val notes: String?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HabitDay> = HabitDayCreator()

    fun create(
      habitId: Int,
      date: SybeVoDate = SybeVoDate(LocalDate(DateTimeUtils.currentTimeMillis(), ISOChronology.getInstance()))
    ) = HabitDay(
        date = date,
        habitId = habitId,
        dayStatus = DayStatus.NONE,
        notes = null
      )
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    // HabitDayCreator reads these four fields back in this same order; the status travels as its
    // enum name, so DayStatus.valueOf throws on a name it does not know.
    date.writeToParcel(parcel, 0)
    parcel.writeInt(habitId)
    parcel.writeString(dayStatus.name)
    parcel.writeString(notes)
  }

  class HabitDayCreator : Parcelable.Creator<HabitDay> {
    override fun createFromParcel(source: Parcel) =
      HabitDay(
        date = SybeVoDate.CREATOR.createFromParcel(source),
        habitId = source.readInt(),
        dayStatus = DayStatus.valueOf(source.readString()),
        notes = source.readString()
      )

    override fun newArray(size: Int) = arrayOfNulls<HabitDay>(size)
  }
}
