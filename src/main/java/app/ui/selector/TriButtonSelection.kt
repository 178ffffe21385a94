/*
 * Links each selection to the style resource that TriButtonRow applies when it is chosen, and NONE
 * falls back to the row's base style.
 */
package app.ui.selector

import androidx.annotation.StyleRes

enum class TriButtonSelection (@StyleRes val stateRes: Int) {
    START(TriButtonRow.TRI_BUTTON_START_STYLE),
    MIDDLE(TriButtonRow.TRI_BUTTON_MIDDLE_STYLE),
    END(TriButtonRow.TRI_BUTTON_END_STYLE),
    NONE(TriButtonRow.TRI_BUTTON_ROW_STYLE)
}
