/*
 * Carries the selectable date bounds, whether the start or the end date is being picked, and a
 * premium flag into the date picker popover, and flattens them to and from a Parcel. The creator
 * reads the fields back in the same order that writeToParcel writes them.
 */
package app.screen.edithabit.datepicker

import android.os.Parcel
import android.os.Parcelable
import com.sybevo.primitives.data.date.SybeVoDate

data class EditHabitDatePickerArgs(
    val firstSelectableDate: SybeVoDate,
    val lastSelectableDate: SybeVoDate,
    val isStartDate: Boolean,
    val isPremium: Boolean
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(firstSelectableDate, flags)
    parcel.writeParcelable(lastSelectableDate, flags)
    // Booleans are stored as ints; on reading, any nonzero value becomes true.
    parcel.writeInt(if (isStartDate) 1 else 0)
    parcel.writeInt(if (isPremium) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<EditHabitDatePickerArgs> {
    override fun createFromParcel(parcel: Parcel): EditHabitDatePickerArgs {
      // Both dates must be in the parcel, since a null read fails at the non-null assertion.
      return EditHabitDatePickerArgs(
          firstSelectableDate = parcel.readParcelable(EditHabitDatePickerArgs::class.java.classLoader)!!,
          lastSelectableDate = parcel.readParcelable(EditHabitDatePickerArgs::class.java.classLoader)!!,
          isStartDate = parcel.readInt() != 0,
          isPremium = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<EditHabitDatePickerArgs?> {
      return arrayOfNulls(size)
    }
  }
}
