package app.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Shows text; the view's visibility is left as it is.
 */
fun TextView.bindText(text: CharSequence?) {
    this.text = text
}

/**
 * Shows the drawable resource, or hides the view while it is null or 0.
 */
fun ImageView.setImageOrGone(drawableRes: Int?) {
    if (drawableRes != null && drawableRes != 0) {
        setImageResource(drawableRes)
        visibility = View.VISIBLE
    } else {
        setImageDrawable(null)
        visibility = View.GONE
    }
}
