/*
 * A square calendar day cell filled from a SimpleCalendarDayInfoModel. Binding fills in the date,
 * texts and icon. For clickable days it also installs a listener that passes the same model to
 * onDayClickListener, which is read at click time. Any non-null click listener also adds a press
 * effect on the circle view.
 */
package app.calendar.model

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.calendar.day.DayClickListener
import app.calendar.day.SimpleCalendarDayInfoModel
import app.util.addShrinkOnDownColor
import app.util.setImageOrGone
import app.util.setTextOrGone
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView

/**
 * Square day cell filled from a SimpleCalendarDayInfoModel. It is open so that CalendarBlankDayView can extend
 * it.
 */
open class CalendarDayView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) : BaseRow(context, attrs, defStyleAttr) {

  var onDayClickListener: DayClickListener? = null
  var date: SybeVoDate? = null
  /**
   * Child views are looked up in property initializers, which run after BaseRow's constructor, so
   * they depend on the layout from getLayoutId being in place by then.
   */
  val title: SybeVoTextView = findViewById(ViewIds.calendar_day_title)
  val subtitle: SybeVoTextView = findViewById(ViewIds.calendar_day_subtitle)
  val subtitleIcon: SybeVoImageView = findViewById(ViewIds.calendar_day_icon)
  val circleView: RelativeLayout = findViewById(ViewIds.calendar_circle_view)
  val startContinuationBackground: View = findViewById(ViewIds.start_continuation_background)
  val endContinuationBackground: View = findViewById(ViewIds.end_continuation_background)

  init {
    clipChildren = false
  }

  override fun getLayoutId(): Int {
    return CardLayouts.calendar_day_view
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The width spec is passed for both axes, and the height is then forced to the measured width,
    // so a cell measured 48 px wide becomes 48 by 48 whatever height spec it was given.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)

    // Keep the day view square
    setMeasuredDimension(measuredWidth, measuredWidth)
  }

  fun setCalendarDayInfoModel(dayInfo: SimpleCalendarDayInfoModel<*>?) {
    // A null model clears the texts, icon, click listener and date, so a reused cell shows nothing
    // stale.
    if (dayInfo == null) {
      title.setTextOrGone("")
      subtitle.setTextOrGone("")
      subtitleIcon.setImageOrGone(null)
      setOnClickListener(null)
      date = null
      return
    }
    date = dayInfo.date
    title.setTextOrGone(dayInfo.title)
    subtitle.setTextOrGone(dayInfo.subtitle)
    subtitleIcon.setImageOrGone(dayInfo.subtitleIconRes)
    setOnClickListener(if (dayInfo.isClickable) OnClickListener { _: View? -> onDayClickListener?.onDayClick(dayInfo) } else null)
    isClickable = dayInfo.isClickable
  }

  /**
   * Visibility is forced on only when loading starts, so views hidden by empty text still show
   * their loading state; ending loading leaves visibility as it is.
   */
  override fun setIsLoading(isLoading: Boolean) {
    if (isLoading) {
      title.visibility = VISIBLE
      subtitle.visibility = VISIBLE
    }
    title.setIsLoading(isLoading)
    subtitle.setIsLoading(isLoading)
  }

  override fun setOnClickListener(listener: View.OnClickListener?) {
    super.setOnClickListener(listener)
    if (listener != null) {
      addShrinkOnDownColor(delegate = circleView)
    }
  }

  companion object {
    @JvmField val STYLEABLE_DAY_ROOT = StyleIds.CalendarDayView
    @JvmField val STYLEABLE_TODAY = StyleIds.CalendarDayView_Today
    @JvmField val STYLEABLE_INACTIVE = StyleIds.CalendarDayView_Inactive
    @JvmField val STYLEABLE_SELECTED = StyleIds.CalendarDayView_Selected
  }
}
