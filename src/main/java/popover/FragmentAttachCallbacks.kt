/*
 * Hands the popover's callbacks to its PopoverViewModel when the fragment that matches
 * config.popoverFragment attaches. Attach comes before onCreate, so PopoverFragment.onCreate can
 * read them there.
 */
package popover

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

/**
 * Ensures the PopoverViewModel is prepared with a set of callbacks.
 */
class FragmentAttachCallbacks(private val config: PopoverConfig) :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(
        fm: FragmentManager,
        fragment: Fragment,
        context: Context
    ) {
        super.onFragmentAttached(fm, fragment, context)
        if (fragment == config.popoverFragment) {
            // This uses the fragment's own viewModelStore, so it gets the same PopoverViewModel
            // instance that PopoverFragment later reads.
            val model = ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory).get(
                PopoverViewModel::class.java
            )
            model.callbacks = config.callbacks
            // The callback unregisters itself after the first match, so it sets the callbacks at
            // most once.
            config.fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
