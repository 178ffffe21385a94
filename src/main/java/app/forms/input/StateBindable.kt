/*
 * Input fields that accept enabled, selection, error and success flags in one call.
 */
package app.forms.input

import android.view.View

interface StateBindable<V : View, T> : InputField<V, T> {

    fun setStateFlags(
        enabled: Boolean,
        selected: Boolean,
        hasSelected: Boolean,
        hasError: Boolean,
        hasSuccess: Boolean
    )
}
