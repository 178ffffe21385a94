package app.ui.text

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.drawable.StyleIds

/**
 * Represents a pair of icon and text.
 *
 * @property iconRes The id of the drawable used for the icon.
 * @property text The text which is displayed next to the icon.
 * @property iconStyleRes The style used for the icon image view.
 * @property textStyleRes The style used for the text view.
 * @property containerStyle The style used for the container given as the complete item.
 */
data class IconTextPair(
    @DrawableRes val iconRes: Int,
    val text: CharSequence?,
    @StyleRes val iconStyleRes: Int = StyleIds.IconTextPair_Icon,
    @StyleRes val textStyleRes: Int = StyleIds.IconTextPair_Text,
    @StyleRes val containerStyle: Int = StyleIds.IconTextPair_Container
)
