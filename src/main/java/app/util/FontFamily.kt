/*
 * Maps each font to a path under the app's assets and applies it to a TextView. Typefaces are
 * loaded on first use of each path and then reused from a map that all entries share and that is
 * never cleared.
 */
package app.util

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

enum class FontFamily(val path: String) {

    OpenSansRegular("fonts/OpenSans-Regular.ttf"),

    OpenSansSemibold("fonts/OpenSans-SemiBold.ttf"),

    OpenSansBold("fonts/OpenSans-Bold.ttf"),

    SourceSerifRegular("fonts/SourceSerifPro-Regular.ttf"),

    SourceSerifSemibold("fonts/SourceSerifPro-SemiBold.ttf"),

    SourceSerifBold("fonts/SourceSerifPro-Bold.ttf"),

    MaterialIcons("fonts/MaterialIcons-Regular.ttf");

    fun applyTo(view: TextView) {
        val ctx: Context = view.context
        val tf = typefaceCache.getOrPut(path) {
            Typeface.createFromAsset(ctx.assets, path)
        }
        view.typeface = tf
    }

    companion object {
        private val typefaceCache = mutableMapOf<String, Typeface>()
    }
}
