package app.base.popover

/**
 * A screen that colors the system bars itself.
 */
interface StatusBarTintable {

  fun applySystemBarColors(animated: Boolean = false)
}
