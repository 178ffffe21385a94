package app.calendar.model.selection

import android.util.AttributeSet
import android.content.Context
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.util.addShrinkOnDownColor
import com.sybevo.primitives.views.RectangleShapeLayout
import com.sybevo.primitives.views.SybeVoTextView

class DaySelectView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseRow(context, attrs, defStyleAttr) {
  val containerLayout: RectangleShapeLayout
  val textView: SybeVoTextView

  /**
   * Setting text also passes it to textView. The field keeps the last value, including null.
   */
  var text: CharSequence? = null
    set(value) {
      field = value
      d.h.a.b.d.q.e.E(textView, value)
    }

  override fun getLayoutId(): Int {
    return CardLayouts.day_select_view
  }

  override fun setOnClickListener(listener: OnClickListener?) {
    super.setOnClickListener(listener)
    // Press feedback goes on containerLayout and is only added for a non-null listener.
    if (listener != null) {
      addShrinkOnDownColor(delegate = containerLayout)
    }
  }

  companion object {
    val STYLEABLE_ROOT = StyleIds.DaySelectView
    val STYLEABLE_SELECTED = StyleIds.DaySelectView_Selected
  }

  /**
   * Both views are looked up once here, so the layout must contain both ids.
   */
  init {
    containerLayout = findViewById(ViewIds.day_select_container)
    textView = findViewById(ViewIds.day_select_text)
  }
}
