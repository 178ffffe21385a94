/*
 * A checkable list row with a title, a subtitle and a switch that keeps the switch's checked state
 * across view state saves. The switch holds the live value, since isChecked, setChecked and toggle
 * all delegate to switchView. On save, the value is copied into the @State field stateChecked
 * before StateSaver stores it. On restore, StateSaver refills the field first, and the row then
 * sets the switch from it.
 */
package com.sybevo.components.base

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import app.ui.components.R
import app.ui.rows.BaseRow
import app.ui.rows.ToggleRowCheckedListener
import app.ui.rows.ToggleRowClickListener
import app.ui.rows.ToggleRowStyleBuilder
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.sybevo.components.view.SybeVoSwitch
import com.sybevo.primitives.views.SybeVoTextView
import app.util.bindText
import app.util.setTextOrGone

class ToggleRow(context: Context) : BaseRow(context, null, 0), Checkable {

    fun setOnCheckChangedListener(checkChangedListener: OnCheckChangedListener?) {
        this.checkChangedListener = checkChangedListener
    }

    fun setSubtitle(subtitleText: CharSequence?) {
        subtitle.setTextOrGone(subtitleText)
    }

    fun setTitle(titleText: CharSequence) {
        title.bindText(titleText)
    }

    override fun getLayoutId(): Int = R.layout.toggle_row

    /**
     * Null is dropped, so the ToggleRowClickListener set in init stays in place.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        if (listener != null) {
            super.setOnClickListener(listener)
        }
    }

    val title: SybeVoTextView = findViewById(R.id.switch_row_title)
    val subtitle: SybeVoTextView = findViewById(R.id.switch_row_subtitle)
    val switchView: SybeVoSwitch = findViewById(R.id.switch_row_switch)

    @State
    var stateChecked: Boolean = false

    init {
        setOnClickListener(ToggleRowClickListener(this))
        switchView.setOnCheckedChangeListener(ToggleRowCheckedListener(this))
        ToggleRowStyleBuilder(this).apply(null)
    }

    override fun isChecked(): Boolean = switchView.isChecked

    override fun toggle() = switchView.toggle()

    override fun setChecked(value: Boolean) {
        switchView.isChecked = value
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this,state))
        // This pushes the restored value into the switch. Refilling stateChecked alone would leave
        // switchView showing its old state.
        isChecked = stateChecked
    }

    override fun onSaveInstanceState(): Parcelable? {
        // This must precede the save call, because StateSaver stores the field rather than reading
        // the switch.
        stateChecked = isChecked
        return StateSaver.saveInstanceState(this,super.onSaveInstanceState())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The row's own setEnabled does not reach its children, so the switch is enabled or
        // disabled here too.
        switchView.isEnabled = enabled
    }

    var checkChangedListener: OnCheckChangedListener? = null

    interface OnCheckChangedListener {
        fun onCheckedChanged(switch: SybeVoSwitch, isChecked: Boolean)
    }

    companion object {
        @JvmField
        val style: Int = R.style.ToggleRow
        @JvmField
        val semiBoldTitleStyle: Int = R.style.ToggleRow_SemiBoldTitle
        @JvmField
        val secondarySubtitleStyle: Int = R.style.ToggleRow_SecondarySubtitle
    }
}
