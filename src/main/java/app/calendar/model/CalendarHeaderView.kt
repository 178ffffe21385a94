/*
 * A calendar header row that finds its start-date, end-date and separator text views once, during
 * construction. The date and default-text fields are plain state, and nothing in this class copies
 * them into those views.
 */
package app.calendar.model

import android.content.Context
import app.resources.CardLayouts
import app.resources.ViewIds
import app.ui.rows.BaseRow
import com.sybevo.primitives.data.date.SybeVoDate
import com.sybevo.primitives.views.SybeVoTextView

class CalendarHeaderView(context: Context) : BaseRow(context, null, 0) {
  var startDate: SybeVoDate? = null
  var endDate: SybeVoDate? = null
  var defaultStartText: CharSequence? = null
  var defaultEndText: CharSequence? = null
  val startDateText: SybeVoTextView
  val endDateText: SybeVoTextView
  val dateSeparator: SybeVoTextView

  override fun getLayoutId() = CardLayouts.calendar_header_view

  init {
    startDateText = findViewById(ViewIds.start_date_text)
    endDateText = findViewById(ViewIds.end_date_text)

    dateSeparator = findViewById(ViewIds.date_separator)
  }
}
