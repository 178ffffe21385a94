/*
 * Parcelable argument carrying the id of the habit to edit.
 */
package com.dalranix.brooks.sybevo.app.screen.edithabit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditHabitArgs(val habitId: Int) : Parcelable
