/*
 * Builds styled text by appending pieces and spanning each piece's own range; calls can be chained
 * because each append returns the builder.
 */
package app.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class SpannableBuilder(private val context: Context) {

    private val builder = SpannableStringBuilder()

    val stringBuilder: SpannableStringBuilder get() = builder

    fun appendWithSpans(
            text: CharSequence,
            vararg spans: Any
    ): SpannableBuilder {
        // The range starts at the old length, so appending "abc" after 5 characters spans offsets
        // 5 to 8; exclusive flags keep later appends outside it.
        val start = builder.length
        val end = start + text.length

        builder.append(text)
        for (span in spans) {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return this
    }

    fun appendWithColor(text: CharSequence, @ColorRes colorRes: Int): SpannableBuilder {
        return appendWithSpans(
                text,
                ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
        )
    }
}
