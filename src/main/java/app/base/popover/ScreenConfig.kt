/*
 * Holds per-screen settings: title, navigation icon, toolbar menu and its click handler, both
 * system bar colors, nav graph use and toolbar divider. By default there is no title or menu, both
 * bars are transparent and graph and divider are on.
 */
package app.base.popover

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

data class ScreenConfig(
    @StringRes val title: Int? = null,
    @DrawableRes val navIcon: Int = 0,
    @MenuRes val toolbarMenu: Int? = null,
    @ColorRes val statusBarColor: Int = android.R.color.transparent,
    @ColorRes val navBarColor: Int = android.R.color.transparent,
    val menuItemClickListener: Toolbar.OnMenuItemClickListener? = null,
    val usesNavGraph: Boolean = true,
    val showToolbarDivider: Boolean = true
)
