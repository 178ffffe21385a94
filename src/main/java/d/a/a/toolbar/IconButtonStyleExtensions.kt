package d.a.a.toolbar

import androidx.annotation.StyleRes

/**
 * Applies the toolbar button style styleRes to this button (Paris' style(res) for IconButton).
 */
fun IconButton.style(@StyleRes styleRes: Int) {
    ToolbarButtonStyler(this).apply(styleRes)
}
