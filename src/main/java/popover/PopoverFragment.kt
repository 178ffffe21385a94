/*
 * Shows a popover that wraps an inner fragment. Its text, style and inner class name come from the
 * arguments bundle, and its click callbacks come from PopoverViewModel. The callbacks must already
 * be in the view model when onCreate runs, otherwise checkNotNull throws. onCreateView inflates
 * the container, attaches a swipe and close behavior, wires the title and buttons, and adds the
 * inner fragment by class name. Every close path ends in dismiss, which pops the popover's
 * back-stack entry and notifies a PopoverDismissible parent.
 */
package popover

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.drawable.LayoutRes
import app.drawable.ViewIds
import com.sybevo.primitives.modal.popover.PopoverBehavior
import com.sybevo.primitives.modal.popover.PopoverContainer
import com.airbnb.paris.extensions.style

class PopoverFragment : Fragment() {

    private lateinit var innerFragmentClassName: String
    private var innerFragmentArguments: Bundle? = null
    private lateinit var callbacks: PopoverConfig.Callbacks
    private var title: String? = null
    private var primaryButtonText: String? = null
    private var secondaryButtonText: String? = null
    private var style: PopoverStyle = PopoverStyle.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing innerFragmentClassName fail at once with
        // IllegalStateException. The other fields are optional and stay null.
        val arguments = arguments ?: throw IllegalStateException(
            "PopoverFragment cannot have null arguments. Please create it using PopoverFragment.newInstance\u2026"
        )
        innerFragmentClassName = checkNotNull(arguments.getString("innerFragmentClassName")) {
            "PopoverFragment is missing the required innerFragmentClassName attribute."
        }
        innerFragmentArguments = arguments.getBundle("innerFragmentArguments")
        title = arguments.getString("title")
        primaryButtonText = arguments.getString("primaryButtonText")
        secondaryButtonText = arguments.getString("secondaryButtonText")
        // A missing style falls back to DEFAULT.
        style = arguments.getParcelable("popoverStyle") ?: PopoverStyle.DEFAULT
        val model =
            ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(PopoverViewModel::class.java)
        // This throws IllegalStateException if FragmentAttachCallbacks never set the callbacks on
        // this fragment's view model.
        callbacks = checkNotNull(model.callbacks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.run {
            // The view must hold focus for the key listener below to receive the back key.
            isFocusableInTouchMode = true
            requestFocus()
            // BACK is consumed by dismissing. Other keys return false so normal handling
            // continues.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    true
                } else {
                    // Don't do anything for all other events.
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutRes.fragment_popover,
            container,
            false
        )

        // Without an activity there is nothing to build the behavior with, so no view is returned.
        val activity = activity ?: return null

        // accessibilityPaneTitle exists only from API 28 (Android P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.accessibilityPaneTitle = title
        }

        // Configure CoordinatorLayout behavior
        val dismissBehavior = PopoverBehavior<PopoverContainer>(activity, style.swipeEnabled)
        dismissBehavior.onDismiss = { dismiss() }
        dismissBehavior.onClose = {
            dismiss()
        }
        // The container's CoordinatorLayout params receive the behavior. The view is then cast to
        // PopoverContainer, which throws ClassCastException if the id points to another view type.
        val popoverContainer = view.findViewById<View>(ViewIds.popover_container).apply {
            val view = layoutParams as CoordinatorLayout.LayoutParams
            view.behavior = dismissBehavior
        } as PopoverContainer

        // Configure Popover
        popoverContainer.apply {
            setTitle(title)
            setPrimaryButtonText(primaryButtonText)
            setSecondaryButtonText(secondaryButtonText)
            setOnDismissClickListener {
                // Each callback returns whether to close. Returning false keeps the popover open,
                // and the Builder defaults all return true.
                if (callbacks.onCloseButtonClickListener()) {
                    dismiss()
                }
            }
            setOnPrimaryButtonClickListener {
                if (callbacks.onPrimaryButtonClickListener()) {
                    dismiss()
                }
            }

            // The Paris style extension applies the chosen style resource to the button.
            primaryButton.style(style.primaryButtonStyle)

            setOnSecondaryButtonClickListener {
                if (callbacks.onSecondaryButtonClickListener()) {
                    dismiss()
                }
            }

            secondaryButton.style(style.secondaryButtonStyle)
        }

        // Load inner fragment
        if (savedInstanceState == null) {
            // Reflection needs a public no-argument constructor on the named class, and the result
            // must be a Fragment or the cast throws.
            val fragment = Class.forName(innerFragmentClassName).getConstructor().newInstance() as Fragment
            innerFragmentArguments?.let { fragment.arguments = it }
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.replace(ViewIds.modal_content_container, fragment)
            transaction.commit()
        }
        return view
    }

    /**
     * Hide the PopoverFragment
     */
    fun dismiss() {
        // POP_BACK_STACK_INCLUSIVE pops the entry with this name and everything above it, closing
        // the popover.
        parentFragmentManager.popBackStack(
            "com.airbnb.android.dls.spatialmodel.popover.Popover.FRAGMENT_TRANSACTION_NAME_POPOVER",
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        // Tell the related fragment that the popover was closed
        val callback = parentFragment
        if (callback is PopoverDismissible) {
            callback.onDismiss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
