/*
 * Spinner adapter that puts an empty placeholder row ahead of the supplied strings. The closed
 * view shows only the label for the placeholder and the label plus item text for real items, while
 * the drop-down hides the placeholder row. The label, its style and the expanded and enabled flags
 * are fields read on each getView call.
 */
package app.forms.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.R
import app.util.setInvisibleIf
import com.airbnb.paris.extensions.style

class SelectInputAdapter(context: Context) :
  ArrayAdapter<String>(context, R.layout.item_select_input_element, 0, mutableListOf()) {

  companion object {
    @JvmField
    val COLLAPSED_LABEL_ID = R.id.collapsed_label
    @JvmField
    val EXPANDED_LABEL_ID = R.id.expanded_label
  }

  var label: CharSequence? = null
  var labelStyle: Int? = null
  var hasError = false
  var expanded = false
  var enabled: Boolean = true

  init {
    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
  }

  /**
   * Position 0 is the placeholder and later positions shift down by one, so with backing items A
   * and B, getItem(2) returns B.
   */
  override fun getItem(position: Int): String {
    return when (position) {
      0 -> ""
      else -> super.getItem(position - 1)!!
    }
  }

  /**
   * One more than the backing list to count the placeholder, so two strings give a count of three.
   */
  override fun getCount(): Int {
    return super.getCount() + 1
  }

  override fun getDropDownView(index: Int, view: View?, parent: ViewGroup): View {
    val viewToReturn: View
    // getItem(0) is always empty, so row 0 becomes a gone, zero-height view.
    if (index == 0 && getItem(0).isEmpty()) {
      viewToReturn = TextView(context).apply {
        visibility = View.GONE
        height = 0
      }
    } else {
      viewToReturn = super.getDropDownView(index, null, parent)
    }
    return viewToReturn
  }

  override fun getView(index: Int, view: View?, parent: ViewGroup): View {
    val viewToReturn = view ?: LayoutInflater.from(context)
      .inflate(R.layout.item_select_input_element, parent, false)

    val labelView = viewToReturn.findViewById<TextView>(COLLAPSED_LABEL_ID)
    val expandedLabelView = viewToReturn.findViewById<TextView>(EXPANDED_LABEL_ID)
    val textView = viewToReturn.findViewById<TextView>(R.id.text_view)
    val caret = viewToReturn.findViewById<ImageView>(R.id.caret)

    val showCollapsedLabel = !expanded && index == 0
    // Exactly one of the two label views gets a false flag: the expanded one only when
    // showCollapsedLabel holds, the collapsed one in every other case.
    expandedLabelView.setInvisibleIf(expanded || index != 0)
    labelView.setInvisibleIf(showCollapsedLabel)

    textView.setInvisibleIf(index == 0)
    caret.isEnabled = enabled

    when {
      showCollapsedLabel -> {
        expandedLabelView.text = label
        expandedLabelView.isEnabled = enabled
        labelStyle?.let { style -> expandedLabelView.style(style) }
      }

      else -> {
        labelView.text = label
        labelView.isEnabled = enabled
        labelStyle?.let { style -> labelView.style(style) }

        textView.text = getItem(index)
        textView.isEnabled = enabled
      }
    }

    return viewToReturn
  }
}
