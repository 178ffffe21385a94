package popover

/**
 * Notified when a PopoverFragment is closed.
 */
interface PopoverDismissible {

    /**
     * Called when the Popover is dismissed
     */
    fun onDismiss()

}
