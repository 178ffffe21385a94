package app.calendar.model.selection

import android.content.Context
import android.widget.LinearLayout
import app.resources.CardLayouts
import app.resources.Dimens
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow

class DaySelectionRow(context: Context) : BaseRow(context, null, 0) {
  override fun getLayoutId() = CardLayouts.day_selection_row

  var onDayClickListener: DaySelectionClickListener? = null
  private val container: LinearLayout = findViewById(ViewIds.day_selection_row_container)

  /**
   * Clears the row and rebuilds it with one view per pair. The first value is the text, and true
   * selects the selected style. A click reports the index of the pair in dayPairs.
   */
  fun setSelectedDayArray(dayPairs: List<Pair<String, Boolean>>) {
    container.removeAllViews()
    // Zero width with weight 1 splits the row evenly. For example, seven days each get one seventh
    // of the space left after margins. All views share this one params object.
    val params = LinearLayout.LayoutParams(
      0,
      LayoutParams.WRAP_CONTENT
    )
    params.weight = 1f
    dayPairs.forEachIndexed { index, dayPair ->
      val daySelectView = DaySelectView(context)
      daySelectView.text = dayPair.first
      daySelectView.layoutParams = params
      daySelectView.setOnClickListener {
        onDayClickListener?.onDayClick(index)
      }
      val styleApplier: d.b.d.i<DaySelectView, DaySelectView> = DaySelectViewStyleApplier(daySelectView)
      val styleBuilder = d.b.d.a<DaySelectView>()
      if (dayPair.second) {
        val dayStyle = DaySelectViewStyleApplier.StyleBuilder()
        dayStyle.a(DaySelectView.STYLEABLE_SELECTED)
        styleBuilder.b(dayStyle.c())
      } else {
        val dayStyle = DaySelectViewStyleApplier.StyleBuilder()
        dayStyle.a(DaySelectView.STYLEABLE_ROOT)
        styleBuilder.b(dayStyle.c())
      }
      // Every day except the last one gets an end margin
      if (index != 6) {
        styleBuilder.e.c(d.b.d.h.Paris_View[d.b.d.h.Paris_View_android_layout_marginEnd], Dimens.horizontal_padding_tiny)
      }
      // Each view gets one combined style: the base or selected style plus the optional end
      // margin.
      styleApplier.b(styleBuilder.c())

      container.addView(daySelectView)
    }
  }

  companion object {
    @JvmField val STYLEABLE_ROOT = StyleIds.DaySelectionRow
  }
}
