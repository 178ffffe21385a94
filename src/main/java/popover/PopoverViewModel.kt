package popover

import androidx.lifecycle.ViewModel

/**
 * Stores the callbacks for the PopoverFragment
 */
class PopoverViewModel : ViewModel() {

    /**
     * Null until FragmentAttachCallbacks sets it. It survives configuration changes along with the
     * view model.
     */
    var callbacks: PopoverConfig.Callbacks? = null

}
