/*
 * Carries the habit id, the date and an optional existing habit day to the day-mark bottom sheet
 * by writing them into a Parcel by hand. The creator reads the fields back in the same order they
 * are written, so any new field must sit at the same position in both methods.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.daymark

import android.os.Parcel
import android.os.Parcelable
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay

data class HabitDayMarkBottomSheetArgs(
    val habitId: Int,
    val date: SybeVoDate,
    val initialHabitDay: HabitDay?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(habitId)
        parcel.writeParcelable(date, flags)
        parcel.writeParcelable(initialHabitDay, flags)
    }

    class ArgsCreator : Parcelable.Creator<HabitDayMarkBottomSheetArgs> {
        override fun createFromParcel(parcel: Parcel): HabitDayMarkBottomSheetArgs {
            return HabitDayMarkBottomSheetArgs(
                habitId = parcel.readInt(),
                date = parcel.readParcelable(HabitDayMarkBottomSheetArgs::class.java.classLoader)!!,
                initialHabitDay = parcel.readParcelable(HabitDayMarkBottomSheetArgs::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<HabitDayMarkBottomSheetArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HabitDayMarkBottomSheetArgs> = ArgsCreator()
    }
}
