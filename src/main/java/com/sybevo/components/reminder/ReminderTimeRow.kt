/*
 * A reminder row that shows a time, an optional AM/PM label and an on/off switch, and acts as a
 * Checkable by passing every check call straight to the switch. The time area becomes clickable
 * only once a non-null click listener is given. The checked value lives only in the switch while
 * the row is live. It is copied into stateChecked when state is saved and pushed back into the
 * switch after restore, with the companion saver class doing the bundle work.
 */
package com.sybevo.components.reminder

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.util.addShrinkOnDown
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.reminder.ReminderCheckedListener
import app.reminder.ReminderTimeRowStyler
import app.ui.rows.BaseRow
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.sybevo.components.base.ToggleRow
import com.sybevo.components.view.SybeVoSwitch
import com.sybevo.primitives.views.SybeVoTextView
import app.util.bindText
import app.util.setTextOrGone

class ReminderTimeRow(context: Context) : BaseRow(context, null, 0), Checkable {

    /**
     * These lookups run as property initializers after BaseRow's constructor and are typed
     * non-null, so a view missing from the layout fails here at construction.
     */
    val timeWrapper: LinearLayout = findViewById(ViewIds.time_wrapper)
    val time: SybeVoTextView = findViewById(ViewIds.time)
    val amPmText: SybeVoTextView = findViewById(ViewIds.am_pm_text)
    val switch: SybeVoSwitch = findViewById(ViewIds.active_switch)
    @JvmField
    var checkChangedListener: ToggleRow.OnCheckChangedListener? = null

    @State
    var stateChecked: Boolean = false

    init {
        switch.setOnCheckedChangeListener(ReminderCheckedListener(this))

        ReminderTimeRowStyler(this).apply(null)
    }

    fun setTime(time: CharSequence) {
        this.time.bindText(time)
    }

    fun setAmPmText(amPmText: CharSequence?) {
        this.amPmText.setTextOrGone(amPmText)
    }

    fun setOnTimeClickListener(onClickListener: View.OnClickListener?) {
        // A null listener is ignored rather than clearing one set earlier.
        onClickListener?.let {
            timeWrapper.addShrinkOnDown()
            timeWrapper.setOnClickListener(onClickListener)
        }
    }

    override fun setChecked(checked: Boolean) = switch.setChecked(checked)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.setEnabled(enabled)
    }

    override fun isChecked(): Boolean = switch.isChecked()

    override fun toggle() = switch.toggle()

    override fun getLayoutId(): Int = CardLayouts.reminder_time_row

    fun setOnCheckChangedListener(listener: ToggleRow.OnCheckChangedListener?) {
        this.checkChangedListener = listener
    }

    override fun onSaveInstanceState(): Parcelable? {
        // Copies the live switch value in just before saving, because stateChecked is not updated
        // as the switch toggles.
        stateChecked = isChecked()
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
        // Reapplies the saved value to the switch; if it differs from the current one, the
        // switch's change listener set in init fires.
        setChecked(stateChecked)
    }

    companion object {
        @JvmField
        val STYLE_RES = StyleIds.ReminderTimeRow
        @JvmField
        val INACTIVE_STYLE_RES = StyleIds.ReminderTimeRow_Inactive
    }
}
