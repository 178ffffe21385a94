package popover

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alert.AlertDialogArgs
import app.alert.AlertDialogFragment
import app.drawable.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopoverFragmentTest {

    /** Stands in for a BaseFragment: a modal container, and onDismiss from PopoverDismissible. */
    class HostFragment : Fragment(), PopoverDismissible {
        var dismissed = false

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply {
                addView(FrameLayout(inflater.context).apply { id = MODAL_CONTAINER })
            }

        override fun onDismiss() {
            dismissed = true
        }
    }

    @Test
    fun showsInnerFragmentAndTitle_primaryClickRunsCallbackAndDismisses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()

        var primaryClicks = 0
        // As BaseFragment.presentPopover does
        val builder = PopoverConfig.Builder(host, MODAL_CONTAINER, AlertDialogFragment::class).apply {
            innerArguments = Bundle().apply { putParcelable("mvrx:arg", AlertDialogArgs("Delete habit?", "It cannot be undone.")) }
            title = "Delete"
            primaryButtonText = "OK"
            secondaryButtonText = "Cancel"
            onPrimaryClick = { primaryClicks++; true }
        }
        val fragmentManager = builder.fragment.childFragmentManager
        val config = PopoverConfig(
            builder.containerId,
            builder.fragmentClass,
            builder.innerArguments,
            fragmentManager,
            builder.title,
            builder.primaryButtonText,
            builder.secondaryButtonText,
            PopoverConfig.Callbacks(builder.onCloseClick, builder.onPrimaryClick, builder.onSecondaryClick),
            builder.style
        )
        val popoverFragment = PopoverFragment()
        popoverFragment.arguments = Bundle().apply {
            putString("innerFragmentClassName", config.fragmentClass.java.canonicalName)
            putBundle("innerFragmentArguments", config.arguments)
            putString("title", config.title)
            putString("primaryButtonText", config.primaryButtonText)
            putString("secondaryButtonText", config.secondaryButtonText)
            putParcelable("popoverStyle", config.style)
        }
        config.popoverFragment = popoverFragment
        config.fragmentManager.registerFragmentLifecycleCallbacks(FragmentAttachCallbacks(config), false)
        config.fragmentManager.beginTransaction()
            .add(config.containerId, popoverFragment)
            .addToBackStack("com.airbnb.android.dls.spatialmodel.popover.Popover.FRAGMENT_TRANSACTION_NAME_POPOVER")
            .commit()
        shadowOf(Looper.getMainLooper()).idle()

        val popoverView = popoverFragment.requireView()
        assertEquals("Delete", popoverView.findViewById<TextView>(ViewIds.title).text.toString())
        val inner = popoverFragment.childFragmentManager.findFragmentById(ViewIds.modal_content_container)
        assertTrue(inner is AlertDialogFragment)
        assertEquals("Delete habit?", inner!!.requireView().findViewById<TextView>(app.R.id.message).text.toString())
        assertEquals("Cancel", popoverView.findViewById<Button>(ViewIds.secondary_button).text.toString())

        popoverView.findViewById<Button>(ViewIds.primary_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, primaryClicks)
        assertFalse(popoverFragment.isAdded)
        assertNull(fragmentManager.findFragmentById(MODAL_CONTAINER))
        assertTrue(host.dismissed)
    }

    companion object {
        private val MODAL_CONTAINER = View.generateViewId()
    }
}
