package com.sybevo.base.reminder.timepicker

import android.os.Parcelable
import app.time.TimeOfDay
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * The listeners travel as Serializable so they fit in the parcel; either may be null.
 */
@Parcelize
data class TimePickerPopoverArgs(
    val time: TimeOfDay,
    val saveButtonText: String,
    val onTimeChangedListener: Serializable?,
    val onTimePickerApplied: Serializable?
) : Parcelable {
    companion object
}
