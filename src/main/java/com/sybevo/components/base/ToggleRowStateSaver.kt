/*
 * Stores and restores ToggleRow's single @State field, stateChecked, for StateSaver. It keeps the
 * field under the key StateChecked in a Bundle that also wraps the row's parent state.
 */
package com.sybevo.components.base

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `ToggleRow$$StateSaver`<T : ToggleRow> : Injector.View<T>() {
    companion object {
        @JvmField
        val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        @JvmField
        val HELPER: InjectionHelper = InjectionHelper("com.sybevo.components.base.ToggleRow$" + "$" + "StateSaver", BUNDLERS)
    }
    override fun save(target: T, state: Parcelable?): Parcelable? {
        var state = HELPER.putParent(state)
        HELPER.putBoolean(state, "StateChecked", target.stateChecked)
        return state
    }
    override fun restore(target: T, state: Parcelable?): Parcelable? {
        var state = state
        // Only a Bundle produced by save works here, because null or any other Parcelable makes
        // the cast throw. getParent then returns the wrapped parent state for the row's super
        // call.
        val s = state as Bundle
        target.stateChecked = HELPER.getBoolean(s, "StateChecked")
        state = HELPER.getParent(s)
        return state
    }
}
