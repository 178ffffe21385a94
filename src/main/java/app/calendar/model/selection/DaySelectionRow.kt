/*
 * Builds a horizontal row of DaySelectView chips from a list of label and selected-flag pairs,
 * rebuilding all children on every call. Each chip reports its own list index to
 * onDayClickListener. It is styled through Paris, picking the selected or root style and adding an
 * end margin to every chip except the one at index 6.
 */
package app.calendar.model.selection

import android.content.Context
import android.widget.LinearLayout
import app.resources.CardLayouts
import app.resources.Dimens
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R
import com.airbnb.paris.StyleApplier

class DaySelectionRow(context: Context) : BaseRow(context, null, 0) {
  override fun getLayoutId() = CardLayouts.day_selection_row

  var onDayClickListener: DaySelectionClickListener? = null
  private val container: LinearLayout = findViewById(ViewIds.day_selection_row_container)

  fun setSelectedDayArray(dayPairs: List<Pair<String, Boolean>>) {
    // Clearing first keeps repeated calls from stacking old chips.
    container.removeAllViews()
    // Zero width with weight 1 splits the row evenly. For example, seven days each get one seventh
    // of the space left after margins. Each view gets its own copy of these params.
    val params = LinearLayout.LayoutParams(
      0,
      LayoutParams.WRAP_CONTENT
    )
    params.weight = 1f
    dayPairs.forEachIndexed { index, dayPair ->
      val daySelectView = DaySelectView(context)
      daySelectView.text = dayPair.first
      daySelectView.layoutParams = LinearLayout.LayoutParams(params)
      daySelectView.setOnClickListener {
        // The index is captured per chip, and the listener is read at click time.
        onDayClickListener?.onDayClick(index)
      }
      val styleApplier: StyleApplier<DaySelectView, DaySelectView> = DaySelectViewStyler(daySelectView)
      val styleBuilder = ExtendableStyleBuilder<DaySelectView>()
      // For example, ("M", true) gets STYLEABLE_SELECTED and ("T", false) gets STYLEABLE_ROOT.
      if (dayPair.second) {
        val dayStyle = DaySelectViewStyler.DaySelectViewStylerBuilder()
        dayStyle.add(DaySelectView.STYLEABLE_SELECTED)
        styleBuilder.add(dayStyle.build())
      } else {
        val dayStyle = DaySelectViewStyler.DaySelectViewStylerBuilder()
        dayStyle.add(DaySelectView.STYLEABLE_ROOT)
        styleBuilder.add(dayStyle.build())
      }
      // Every day except the last one gets an end margin
      if (index != 6) {
        // The margin is written into the same built style as the day style, as the dimension
        // resource for the android layout_marginEnd attribute.
        styleBuilder.builder.putRes(R.styleable.Paris_View[R.styleable.Paris_View_android_layout_marginEnd], Dimens.horizontal_padding_tiny)
      }
      styleApplier.apply(styleBuilder.build())

      container.addView(daySelectView)
    }
  }

  companion object {
    @JvmField val STYLEABLE_ROOT = StyleIds.DaySelectionRow
  }
}
