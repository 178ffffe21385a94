/*
 * On a finger lift, checks whether the touch landed on the start or end compound drawable of the
 * layout's edit text. On a hit it reports an icon click and consumes the event. The edit text's
 * left and right edges swap roles in right-to-left layouts, so one hit test serves both
 * directions.
 */
package app.forms.input

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.R

internal class IconTouchListener(
    private val inputLayout: DefaultTextInputElement) : View.OnTouchListener {

  override fun onTouch(view: View?, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
      var startOfButton: Int
      var endOfButton: Int
      // In right-to-left layouts the start edge is the right one.
      if (inputLayout.isRtl) {
        startOfButton = inputLayout.findViewById<EditText>(R.id.edit_text).right
        endOfButton = inputLayout.findViewById<EditText>(R.id.edit_text).left
      } else {
        startOfButton = inputLayout.findViewById<EditText>(R.id.edit_text).left
        endOfButton = inputLayout.findViewById<EditText>(R.id.edit_text).right
      }
      // The internal click listener fires on every release, before any icon hit test and whether
      // or not an icon is hit.
      inputLayout.internalOnClickListener?.onClick(inputLayout)
      if (inputLayout.iconEnd != 0) {
        val endIconWidth = inputLayout.findViewById<EditText>(R.id.edit_text)
            .compoundDrawablesRelative[2]
            .bounds
            .width()
        // The end icon's zone is its width measured inward from the end edge: in left-to-right
        // with a right edge of 300 and a 40-wide icon, x values from 260 up hit.
        if (if (inputLayout.isRtl) event.x <= endOfButton + endIconWidth
            else event.x >= endOfButton - endIconWidth) {
          inputLayout.onIconClickListener?.onClick(view)
          // Turning the action into a cancel, and returning true, keeps the release from also
          // being handled as a normal tap.
          event.action = MotionEvent.ACTION_CANCEL
          return true
        }
      }
      if (inputLayout.iconStart != 0) {
        val startIconWidth = inputLayout.findViewById<EditText>(R.id.edit_text)
            .compoundDrawablesRelative[0]
            .bounds
            .width()
        if (if (inputLayout.isRtl) event.x >= startOfButton - startIconWidth
            else event.x <= startOfButton + startIconWidth) {
          inputLayout.onIconClickListener?.onClick(view)
          event.action = MotionEvent.ACTION_CANCEL
          return true
        }
      }
    }
    return false
  }
}
