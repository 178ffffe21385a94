/*
 * A checkable list row that pairs a title with a radio button and keeps the button's checked state
 * across view state saves. Every Checkable method delegates to radioButton, so the button holds
 * the live value. Before a save, that value is copied into the @State field stateChecked, and
 * StateSaver stores it together with radioButtonId. After a restore, the refilled field is pushed
 * back into the button.
 */
package com.sybevo.components.base

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import app.ui.components.R
import app.ui.rows.BaseRow
import app.ui.rows.RadioButtonCheckListener
import app.ui.rows.RadioButtonClickListener
import app.ui.rows.RadioButtonRowStyleApplier
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.sybevo.primitives.views.SybeVoTextView
import app.util.bindText

class RadioButtonRow(context: Context) : BaseRow(context, null, 0), Checkable {

    fun setOnRadioButtonCheckedChangeListener(checkedChangeListener: OnRadioButtonCheckedChangeListener?) {
        this.checkedChangeListener = checkedChangeListener
    }

    fun setTitle(titleText: CharSequence) {
        title.bindText(titleText)
    }

    override fun getLayoutId(): Int {
        return R.layout.radio_button_row
    }

    /**
     * A null listener is ignored, so this cannot clear the RadioButtonClickListener installed in
     * init.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        if (listener != null) {
            super.setOnClickListener(listener)
        }
    }

    val title: SybeVoTextView = findViewById(R.id.title)

    val radioButton: RadioButton = findViewById(R.id.radio_button)

    @State
    var stateChecked: Boolean = false

    @State
    var radioButtonId: String = "radio_button"

    init {
        RadioButtonRowStyleApplier(this).apply(null)
        setOnClickListener(RadioButtonClickListener(this))
        radioButton.setOnCheckedChangeListener(RadioButtonCheckListener(this))
    }

    override fun isChecked(): Boolean = radioButton.isChecked

    override fun toggle() = radioButton.toggle()

    override fun setChecked(value: Boolean) {
        radioButton.isChecked = value
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this,state))
        // This runs after StateSaver has refilled stateChecked. Assigning isChecked reaches
        // radioButton, and if the value differs, the button's checked-change listener fires.
        isChecked = stateChecked
    }

    override fun onSaveInstanceState(): Parcelable? {
        // This copy must come first because StateSaver reads the field, not the button. Without
        // it, the value left from the last restore, or false, would be saved.
        stateChecked = isChecked
        return StateSaver.saveInstanceState(this,super.onSaveInstanceState())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A view's setEnabled does not reach its children, so the radio button is enabled or
        // disabled explicitly.
        radioButton.isEnabled = enabled
    }

    var checkedChangeListener: OnRadioButtonCheckedChangeListener? = null

    interface OnRadioButtonCheckedChangeListener {
        fun onCheckedChanged(tag: String, row: RadioButtonRow, isChecked: Boolean)
    }

    companion object {
        @JvmField
        val style: Int = R.style.RadioButtonRow
    }
}
