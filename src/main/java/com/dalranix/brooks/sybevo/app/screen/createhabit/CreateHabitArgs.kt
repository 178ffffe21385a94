/*
 * Carries the onboarding flag into the create-habit screen as a parcelable extra.
 */
package com.dalranix.brooks.sybevo.app.screen.createhabit

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateHabitArgs(val isOnboarding: Boolean) : Parcelable
