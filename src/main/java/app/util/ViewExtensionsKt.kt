package app.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout

private val LINEAR_INTERPOLATOR = LinearInterpolator()

fun ViewGroup.children(): Iterable<View> = ChildViewIterable(this)

/**
 * Truncates toward zero: at density 2.625, 1 dp gives 2 px, not 3.
 */
val Int.dpToPx: Int
    get() = this.toFloat().dp.toInt()

/**
 * Uses the system display density, not the density of any particular context.
 */
val Float.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density

@Suppress("NOTHING_TO_INLINE")
inline fun View.setVisibleIf(condition: Boolean) {
    this.visibility = if (condition) View.VISIBLE else View.GONE
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.setInvisibleIf(condition: Boolean) {
    this.visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

@Suppress("NOTHING_TO_INLINE")
inline fun View.setGoneIf(condition: Boolean) {
    this.visibility = if (condition) View.GONE else View.VISIBLE
}

/**
 * Starts at this view. The nearest CoordinatorLayout or content frame wins, otherwise the
 * outermost FrameLayout, else null.
 */
fun View.findRootContainer(): ViewGroup? {
    var possibleRootView: ViewGroup? = null
    var nextParent: View? = this
    while (nextParent != null) {
        when (nextParent) {
            is CoordinatorLayout -> return nextParent
            is FrameLayout -> {
                if (nextParent.id == android.R.id.content) {
                    return nextParent
                } else {
                    possibleRootView = nextParent
                }
            }
        }
        // Stops when the parent is not a View, such as the view root.
        nextParent = (nextParent.parent as? View)
    }
    return possibleRootView
}

/**
 * Sets the text, and hides the view when the text is null or empty.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    setGoneIf(text.isNullOrEmpty())
}
