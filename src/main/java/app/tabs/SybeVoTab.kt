/*
 * Data for one tab: its icon, its title, and the styles used when it is unselected and when it is
 * selected.
 */
package app.tabs

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

data class SybeVoTab(
  @DrawableRes val iconRes: Int,
  val title: String,
  @StyleRes val defaultStyle: Int = TabItemView.defaultStyleRes,
  @StyleRes val selectedStyle: Int = TabItemView.selectedStyleRes
)
