/*
 * A square calendar cell that shows one habit day: a title, a subtitle, a subtitle icon and a
 * notes icon in the corner. setCalendarDayInfoModel binds a day model, or clears the cell on null.
 * It also wires a click that passes the model to the DayClickListener set through
 * setOnDayClickListener. setIsLoading records a flag that binding reads to hide the notes icon, so
 * calling it before a bind changes what that bind shows.
 */
package com.sybevo.components.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.ui.components.R
import app.ui.rows.BaseRow
import app.calendar.day.DayClickListener
import app.calendar.day.SimpleCalendarDayInfoModel
import app.util.addShrinkOnDownColor
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import app.util.setImageOrGone
import app.util.setTextOrGone

class ProgressCalendarDayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseRow(context, attrs, defStyleAttr) {

    fun setCalendarDayInfoModel(dayInfo: SimpleCalendarDayInfoModel<HabitDay>?) {
        // A null model blanks every view and drops the date and click listener, so the cell keeps
        // nothing from the day it showed before.
        if (dayInfo == null) {
            title.setTextOrGone("")
            subtitle.setTextOrGone("")
            subtitleIcon.setImageOrGone(null)
            cornerIcon.setImageOrGone(null)
            setOnClickListener(null)
            date = null
            return
        }

        date = dayInfo.date

        title.setTextOrGone(dayInfo.title)
        subtitle.setTextOrGone(dayInfo.subtitle)
        subtitleIcon.setImageOrGone(dayInfo.subtitleIconRes)

        // The notes icon appears only for non-blank notes while not loading. For example, notes of
        // "  ", a null dayModel or isLoading true all give null, which hides it.
        val cornerIconRes = if (dayInfo.dayModel?.notes.isNullOrBlank() || isLoading) null else R.drawable.ic_notes
        cornerIcon.setImageOrGone(cornerIconRes)

        // The lambda looks up dayClickListener at click time, so a listener set after binding
        // still gets the click. A null listener makes the tap do nothing.
        setOnClickListener(if (!dayInfo.isClickable) null else View.OnClickListener { dayClickListener?.onDayClick(dayInfo) })
        // This is set after the listener because View.setOnClickListener marks the view clickable,
        // which would otherwise override a non-clickable day.
        isClickable = dayInfo.isClickable
    }

    override fun setIsLoading(loading: Boolean) {
        isLoading = loading
        // Loading forces the title and subtitle visible and hides the notes icon. Turning loading
        // off restores neither, so the icon returns only on the next bind.
        if (loading) {
            title.visibility = View.VISIBLE
            subtitle.visibility = View.VISIBLE
            cornerIcon.visibility = View.GONE
        }
        title.setIsLoading(loading)
        subtitle.setIsLoading(loading)
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        super.setOnClickListener(listener)
        // Only a non-null listener calls addShrinkOnDownColor, with circleView as its delegate.
        // Passing null does not undo an earlier call.
        if (listener != null) {
            this.addShrinkOnDownColor(delegate = circleView)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.progress_calendar_day_view
    }

    private var dayClickListener: DayClickListener? = null

    fun setOnDayClickListener(dayClickListener: DayClickListener?) {
        this.dayClickListener = dayClickListener
    }

    val title: SybeVoTextView = findViewById(R.id.calendar_day_title)
    val subtitle: SybeVoTextView = findViewById(R.id.calendar_day_subtitle)
    val subtitleIcon: SybeVoImageView = findViewById(R.id.calendar_day_icon)
    val cornerIcon: SybeVoImageView = findViewById(R.id.calendar_day_corner_icon)

    var date: SybeVoDate? = null

    var isLoading = false
        private set

    /**
     * Children are measured with the width spec as the height spec too, so they fit the square
     * that the reported height forces, e.g. 48 wide gives 48 by 48.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        // Make sure the cell is a perfect square
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    companion object {
        val style: Int = R.style.ProgressCalendarDayView
        val endDateStyle: Int = R.style.ProgressCalendarDayView_EndDate
        val completeStyle: Int = R.style.ProgressCalendarDayView_Complete
        val missStyle: Int = R.style.ProgressCalendarDayView_Miss
        val inactiveStyle: Int = R.style.ProgressCalendarDayView_Inactive
        val activeStyle: Int = R.style.ProgressCalendarDayView_Active
        val completeActiveStyle: Int = R.style.ProgressCalendarDayView_Complete_Active
        val missActiveStyle: Int = R.style.ProgressCalendarDayView_Miss_Active
    }

    val startContinuationBackground: View = findViewById(R.id.start_continuation_background)
    val endContinuationBackground: View = findViewById(R.id.end_continuation_background)
    val circleView: RelativeLayout = findViewById(R.id.calendar_circle_view)
}
