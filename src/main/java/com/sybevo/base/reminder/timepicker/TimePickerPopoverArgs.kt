/*
 * Parcelable arguments for the time-picker popover: the starting time, which defaults to
 * TimeOfDay.parse(null), the save button label and two optional Serializable listeners.
 */
package com.sybevo.base.reminder.timepicker

import android.os.Parcelable
import app.time.TimeOfDay
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class TimePickerPopoverArgs(
    val time: TimeOfDay = TimeOfDay.parse(null),
    val saveButtonText: String,
    val onTimeChangedListener: Serializable? = null,
    val onTimePickerApplied: Serializable? = null
) : Parcelable {
    companion object
}
