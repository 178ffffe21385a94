/*
 * A base for popover screens: once the view exists it binds views, sets the system bar colors with
 * animation, attaches the controller to the list and ties the toolbar to navigation. Its config
 * makes both bars the transparent popover scrim.
 */
package app.base.popover

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.navigation.ui.NavigationUI
import popover.PopoverFragment

abstract class BasePopoverFragment(@LayoutRes layoutId: Int = R.layout.fragment_base_popover) :
    BaseFragment(layoutId) {

  @CallSuper
  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    bindViews(view)

    applySystemBarColors(animated = true)

    controller?.let {
      recyclerView?.setController(it)
    }

    toolbar?.let {
      // Navigation setup is skipped when getNavController returns null, but setupToolbar still
      // runs.
      getNavController()?.let { navigation -> NavigationUI.setupWithNavController(it, navigation) }
      setupToolbar(it)
    }
  }

  override val config: ScreenConfig get() {
    return ScreenConfig(
        statusBarColor = R.color.popover_scrim_color_transparent,
        navBarColor = R.color.popover_scrim_color_transparent
    )
  }

  /**
   * Nothing happens when there is no parent or it is not a PopoverFragment.
   */
  open fun dispatchBack() {
    (parentFragment as? PopoverFragment)?.dismiss()
  }
}
