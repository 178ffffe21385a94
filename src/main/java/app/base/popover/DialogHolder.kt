/*
 * Pairs a context with a dialog slot that starts empty.
 */
package app.base.popover

import android.app.Dialog
import android.content.Context

class DialogHolder(
    val context: Context
) {

  var dialog: Dialog? = null
}
