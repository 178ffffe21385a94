/*
 * Saves and restores RadioButtonRow's two @State fields for StateSaver. It stores them under the
 * keys RadioButtonId and StateChecked in a Bundle that also wraps the row's parent state.
 */
package com.sybevo.components.base

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `RadioButtonRow$$StateSaver`<T : RadioButtonRow> : Injector.View<T>() {
    companion object {
        @JvmField
        val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        @JvmField
        val HELPER: InjectionHelper = InjectionHelper("com.sybevo.components.base.RadioButtonRow$" + "$" + "StateSaver", BUNDLERS)
    }
    override fun save(target: T, state: Parcelable?): Parcelable? {
        var state = HELPER.putParent(state)
        HELPER.putString(state, "RadioButtonId", target.radioButtonId)
        HELPER.putBoolean(state, "StateChecked", target.stateChecked)
        return state
    }
    override fun restore(target: T, state: Parcelable?): Parcelable? {
        var state = state
        // The state must be the Bundle built by save. A null or any other Parcelable makes this
        // cast throw.
        val s = state as Bundle
        target.radioButtonId = HELPER.getString(s, "RadioButtonId")
        target.stateChecked = HELPER.getBoolean(s, "StateChecked")
        // The unwrapped parent state is returned so the row can hand it to
        // super.onRestoreInstanceState.
        state = HELPER.getParent(s)
        return state
    }
}
