/*
 * Saves and restores a ReminderTimeRow's stateChecked flag for the Android-State library. Save
 * wraps the parent view state in a bundle and adds the flag under "StateChecked". Restore reads
 * the flag back under the same key and hands the parent state on.
 */
package com.sybevo.components.reminder

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `ReminderTimeRow$$StateSaver`<T : ReminderTimeRow> : Injector.View<T>() {

    override fun restore(target: T, parcel: Parcelable?): Parcelable? {
        val b = parcel as Bundle?

        target.stateChecked = HELPER.getBoolean(b, "StateChecked")

        return HELPER.getParent(b)
    }

    override fun save(target: T, parcelable: Parcelable?): Parcelable? {
        val b = HELPER.putParent(parcelable)

        HELPER.putBoolean(b, "StateChecked", target.stateChecked)

        return b
    }

    companion object {
        @JvmField
        val BUNDLERS = HashMap<String, Bundler<*>>()

        @JvmField
        val HELPER = InjectionHelper("com.sybevo.components.reminder.ReminderTimeRow\$\$StateSaver", BUNDLERS)
    }
}
