package app.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Shows text, or hides the view while text is null or empty.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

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
