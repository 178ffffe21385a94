package popover

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

/**
 * The arguments to launch a popover.
 *
 * @param fragmentClass: The fragment that's displayed inside of the popover
 * @param title: The text to display in the title
 * @param style: The style of the PopoverFragment
 * @param fragmentManager: A FragmentManager
 * @param containerId: The containerId of the popover to add to the fragment manager
 */
class PopoverConfig(
    @IdRes val containerId: Int,
    val fragmentClass: KClass<*>,
    val arguments: Bundle?,
    val fragmentManager: FragmentManager,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val callbacks: Callbacks,
    val style: PopoverStyle
) {
    /**
     * Each callback returns true when the popover should be dismissed after that button is
     * clicked.
     */
    class Callbacks(
        val onCloseButtonClickListener: () -> Boolean,
        val onPrimaryButtonClickListener: () -> Boolean,
        val onSecondaryButtonClickListener: () -> Boolean
    )

    /**
     * Used to build the inner Fragment to show, and the rest of the PopoverFragment
     *
     * @param fragmentClass: The fragment that's displayed inside of the popover
     */
    class Builder(val fragment: Fragment, @IdRes val containerId: Int, val fragmentClass: KClass<*>) {

        var innerArguments: Bundle? = null
        var title: String? = null
        var primaryButtonText: String? = null
        var secondaryButtonText: String? = null
        /**
         * The defaults return true, so every button dismisses unless the caller overrides it.
         */
        var onCloseClick: () -> Boolean = { true }
        var onPrimaryClick: () -> Boolean = { true }
        var onSecondaryClick: () -> Boolean = { true }
        /**
         * DEFAULT enables swipe to dismiss and uses the standard button styles.
         */
        var style: PopoverStyle = PopoverStyle.DEFAULT
    }

    /**
     * Set once the popover fragment exists. FragmentAttachCallbacks compares attached fragments
     * against it.
     */
    var popoverFragment: PopoverFragment? = null

}
