package app.base.popover

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.LifecycleAwareEpoxyViewBinder
import com.airbnb.epoxy.epoxyView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.MvRxState
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybevo.base.SnackbarManager
import com.sybevo.primitives.views.toolbar.SybeVoToolbar
import kotlin.jvm.internal.Ref
import org.koin.core.KoinComponent
import org.koin.core.inject
import popover.FragmentAttachCallbacks
import popover.PopoverConfig
import popover.PopoverDismissible
import popover.PopoverFragment
import popover.PopoverStyle
import app.alert.AlertDialogArgs
import app.alert.AlertDialogFragment
import app.data.source.DataSourceModule
import app.ui.click.CallbackClickListener
import app.ui.snackbar.SnackbarView
import kotlin.reflect.KClass

/**
 * Base fragment class.
 */
abstract class BaseFragment(contentLayoutId: Int = R.layout.fragment_base) :
  BaseMvRxFragment(contentLayoutId), StatusBarTintable, KoinComponent, PopoverDismissible {

  var recyclerView: EpoxyRecyclerView? = null
  var toolbar: Toolbar? = null
  var coordinatorLayout: CoordinatorLayout? = null
  var modalContainer: FrameLayout? = null
  var navigationView: View? = null

  private val dataSourceModule: DataSourceModule by inject()

  val analytics: FirebaseAnalytics by inject()

  /**
   * Built once on first read; a null result means the recycler view gets no controller in
   * onViewCreated.
   */
  private val epoxyController: AsyncEpoxyController? by lazy { createController() }

  /**
   * Evaluated once, so a null from a first read while detached stays null afterwards.
   */
  private val contextHelper: DialogHolder? by lazy { context?.let { DialogHolder(it) } }

  private val snackbarManager: SnackbarManager by lazy {
    SnackbarManager(this)
  }

  /**
   * The footer stub's models come from onStateChanged, run with the footer controller as its
   * argument.
   */
  private val lifecycleBinder: LifecycleAwareEpoxyViewBinder by epoxyView(
    R.id.footer_stub,
    initializer = {},
    modelProvider = { onStateChanged(this) }
  )

  /**
   * Builds the models of the footer view; builds nothing by default.
   */
  open fun onStateChanged(footer: EpoxyController): Any? = null

  /**
   * Builds the footer's models again, e.g. after the state that onStateChanged reads has changed.
   */
  open fun refreshBinder() = lifecycleBinder.invalidate()

  /**
   * Override this method to create and supply the epoxy controller.
   * May return null to bypass modification of the epoxy controller.
   */
  open fun createController(): AsyncEpoxyController? = null

  /**
   * Return an [EpoxyController]
   */
  val controller: AsyncEpoxyController?
    get() = epoxyController

  /**
   * Configuration of the screen: toolbar, system bar colors and navigation.
   */
  abstract val config: ScreenConfig

  /**
   * Any id missing from the layout leaves its property null, and later calls skip that view.
   */
  open fun bindViews(view: View) {
    view.run {
      recyclerView = findViewById(R.id.recycler_view)
      toolbar = findViewById(R.id.toolbar)
      coordinatorLayout = findViewById(R.id.coordinator_layout)
      modalContainer = findViewById(R.id.modal_container)
    }
  }

  /**
   * Apply status bar and navigation bar colors
   */
  override fun applySystemBarColors(animated: Boolean) {
    // Does nothing while detached; config is read once so both bars use the same values.
    val context = context ?: return
    val activity = activity ?: return
    val config = config

    if (animated) {
      activity.window?.run {
        ValueAnimator.ofObject(
          ArgbEvaluator(),
          statusBarColor,
          ContextCompat.getColor(context, config.statusBarColor)
        ).apply {
          // Fades for 300 ms from the window's current color to the configured one.
          duration = 300
          addUpdateListener(StatusBarColorUpdater(this@run))
          start()
        }
      }
    } else {
      activity.window?.run {
        statusBarColor = ContextCompat.getColor(context, config.statusBarColor)
      }
    }

    // The navigation bar color is only applied on API 26 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val navBarColor = config.navBarColor

      if (animated) {
        activity.window?.run {
          ValueAnimator.ofObject(
            ArgbEvaluator(),
            navigationBarColor,
            ContextCompat.getColor(context, config.navBarColor)
          ).apply {
            duration = 300
            addUpdateListener(NavigationBarColorUpdater(this@run))
            start()
          }
        }
      } else {
        activity.window?.run {
          navigationBarColor = ContextCompat.getColor(context, navBarColor)
        }
      }
    }
  }

  /**
   * Get the nav controller for the current fragment
   */
  fun getNavController(): NavController? {
    // Prefers the controller of navigationView; the NavHostFragment fallback throws
    // IllegalStateException if no controller is found. Returns null when the screen does not use a
    // nav graph.
    return if (config.usesNavGraph) {
      navigationView?.let {
        Navigation.findNavController(it)
      } ?: NavHostFragment.findNavController(this)
    } else null
  }

  fun hideKeyboard() {
    // Returns early while detached.
    context ?: return
    val inputMethodManager =
      context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Flag 0 passes no hide options.
    inputMethodManager?.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    bindViews(view)

    applySystemBarColors()

    // Must follow bindViews, which sets recyclerView.
    controller?.let {
      recyclerView?.setController(it)
    }

    toolbar?.let {
      // Runs before setupToolbar so the title and navigation click listener set here can override
      // those set by NavigationUI.
      getNavController()?.let { navController ->
        it.setupWithNavController(navController)
      }
      setupToolbar(it)
    }
    onFragmentReady()
  }

  /**
   * Runs once the views are bound and the toolbar is set up.
   */
  open fun onFragmentReady() {}

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Saved into the fragment's own bundle and restored in onActivityCreated; on first creation
    // the bundle is null.
    controller?.onSaveInstanceState(outState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    controller?.onRestoreInstanceState(savedInstanceState)
  }

  open fun navigateToId(@IdRes itemId: Int, args: Parcelable? = null) {
    val bundle = args?.let {
      Bundle().apply {
        // Same key as presentPopover uses, so the destination reads args the same way.
        putParcelable("mvrx:arg", it)
      }
    }
    // No navigation happens when there is no nav controller.
    getNavController()?.navigate(itemId, bundle)
  }

  open fun getClickListener(): View.OnClickListener? = null

  open fun getMenuItemListener(): Toolbar.OnMenuItemClickListener? = null

  override fun invalidate() {
    // Each state change rebuilds both the list models and the footer models.
    recyclerView?.requestModelBuild()
    lifecycleBinder.invalidate()
  }

  /**
   * Setup for a simple clean toolbar
   */
  open fun setupToolbar(toolbar: Toolbar?) {
    if (toolbar != null) {
      config.let { toolbarConfig ->
        toolbarConfig.title?.let { // set the title, if any
          // title holds a string resource id.
          toolbar.title = toolbar.resources.getString(it)
        }

        (toolbar as? SybeVoToolbar)?.setSybeVoNavigationIcon(toolbarConfig.navIcon)
        (toolbar as? SybeVoToolbar)?.showDivider = toolbarConfig.showToolbarDivider

        config.toolbarMenu?.let { // clear menu and reset
          // Clearing first keeps repeated setup calls from duplicating menu items.
          toolbar.menu.clear()
          toolbar.inflateMenu(it)

          setHasOptionsMenu(true)

          getMenuItemListener()?.let { listener ->
            toolbar.setOnMenuItemClickListener(listener)
          }
        }

        // re-bind the click listener
        getClickListener()?.let { (toolbar::setNavigationOnClickListener)(it) }
      }
    }
  }

  /**
   * Evaluates to null while detached, otherwise to Unit.
   */
  fun showToast(stringRes: Int) =
    context?.let {
      Toast.makeText(it, getString(stringRes), Toast.LENGTH_SHORT).show()
    }

  /**
   * Shows a snackbar from the view model's state, bound to the view lifecycle.
   */
  fun <S : MvRxState> registerSnackbar(
    viewModel: BaseViewModel<S>,
    selector: (S) -> Any?,
    view: View? = null,
    title: String? = null,
    onAction: ((Throwable) -> Unit)? = null,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    isError: Boolean = false,
    showSnackbar: (Throwable) -> Boolean = { true },
    onRetry: ((Throwable) -> Unit)? = null
  ) {
    // Root is the given view, then the coordinator layout, then the fragment view; throws before
    // the view exists or after it is destroyed.
    val root: View = view ?: coordinatorLayout ?: this.view
      ?: throw IllegalArgumentException("Must register poptarts after fragment is created.")

    val manager = snackbarManager
    val owner = viewLifecycleOwner
    // Re-register so the manager observes only the current view lifecycle
    owner.lifecycle.removeObserver(manager)
    owner.lifecycle.addObserver(manager)

    // Holds exactly one config.
    val configs = arrayListOf(
      AsyncSubscriptionConfig(selector, title, null, duration, isError, showSnackbar, onRetry)
    )
    for (snackbarConfig in configs) {
      // Shared with the subscriber across emissions to track the snackbar it currently shows;
      // starts empty.
      val currentSnackbar = Ref.ObjectRef<Any?>()
      currentSnackbar.element = null
      viewModel.subscribe(
        owner,
        subscriber = SnackbarStateObserver(snackbarConfig, currentSnackbar, manager, viewModel, root)
      )
    }
  }

  /**
   * Present an alert dialog as a popover over the current fragment
   */
  fun presentAlert(
    message: String?,
    description: String? = null,
    title: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onCloseButtonClickListener: () -> Boolean = { true },
    onPrimaryButtonClickListener: () -> Boolean = { true },
    onSecondaryButtonClickListener: () -> Boolean = { true },
    popoverStyle: PopoverStyle = PopoverStyle.DEFAULT
  ) {
    presentPopover(
      AlertDialogFragment::class,
      AlertDialogArgs(message, description),
      title,
      primaryButtonText,
      secondaryButtonText,
      onCloseButtonClickListener,
      onPrimaryButtonClickListener,
      onSecondaryButtonClickListener,
      popoverStyle
    )
  }

  /**
   * Present a modal fragment as a popover over the current fragment
   */
  fun <T : Fragment> presentPopover(
    fragment: KClass<T>,
    args: Parcelable? = null,
    title: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onCloseButtonClickListener: () -> Boolean = { true },
    onPrimaryButtonClickListener: () -> Boolean = { true },
    onSecondaryButtonClickListener: () -> Boolean = { true },
    popoverStyle: PopoverStyle = PopoverStyle.DEFAULT
  ) {

    // Checked before any work so nothing is hidden or built without a place to show the popover.
    modalContainer ?: throw IllegalStateException("No modal container defined for $this")

    // Force the soft keyboard to be hidden
    hideKeyboard()

    val builder = PopoverConfig.Builder(
      this,
      R.id.modal_container,
      fragment
    ).apply {
      args?.let { innerArguments = Bundle().apply { putParcelable("mvrx:arg", it) } }
      this.title = title
      this.primaryButtonText = primaryButtonText
      this.secondaryButtonText = secondaryButtonText
      onCloseClick = onCloseButtonClickListener
      onPrimaryClick = onPrimaryButtonClickListener
      onSecondaryClick = onSecondaryButtonClickListener
      style = popoverStyle
    }

    // The popover lives in this fragment's child fragment manager.
    val fragmentManager = builder.fragment.childFragmentManager
    val clickListeners = PopoverConfig.Callbacks(
      builder.onCloseClick,
      builder.onPrimaryClick,
      builder.onSecondaryClick
    )
    val config = PopoverConfig(
      builder.containerId,
      builder.fragmentClass,
      builder.innerArguments,
      fragmentManager,
      builder.title,
      builder.primaryButtonText,
      builder.secondaryButtonText,
      clickListeners,
      builder.style,
    )

    // Attach the popover
    if (config.popoverFragment == null) {
      val popoverFragment = PopoverFragment()
      popoverFragment.arguments = Bundle().apply {
        // canonicalName is null for local and anonymous classes, so the inner fragment class must
        // be a named class.
        putString("innerFragmentClassName", config.fragmentClass.java.canonicalName)
        putBundle("innerFragmentArguments", config.arguments)
        putString("title", config.title)
        putString("primaryButtonText", config.primaryButtonText)
        putString("secondaryButtonText", config.secondaryButtonText)
        putParcelable("popoverStyle", config.style)
      }
      config.popoverFragment = popoverFragment
      // false limits the callbacks to fragments added directly to this manager, not their
      // children.
      config.fragmentManager.registerFragmentLifecycleCallbacks(FragmentAttachCallbacks(config), false)
      // Adding to the back stack lets a back press remove the popover.
      config.fragmentManager.beginTransaction()
        .add(config.containerId, popoverFragment)
        .addToBackStack("com.airbnb.android.dls.spatialmodel.popover.Popover.FRAGMENT_TRANSACTION_NAME_POPOVER")
        .commit()
    }
  }

  override fun onDismiss() {
    // Animates this fragment's bar colors back after a popover closes.
    applySystemBarColors(true)
  }

  fun showNotice(
    view: View? = null,
    title: CharSequence,
    subtitle: CharSequence? = null,
    actionText: CharSequence? = null,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    isError: Boolean = false,
    onActionClick: (() -> Unit)? = null
  ) {

    val root: View = view ?: coordinatorLayout ?: this.view
      ?: throw IllegalArgumentException("Must register poptarts after fragment is created.")

    SnackbarView.make(
      root,
      title,
      subtitle,
      isError,
      duration
    ).apply {
      // The action button is shown only when both its text and callback are given.
      if (actionText != null && onActionClick != null) {
        CallbackClickListener(onActionClick).let {
          setActionButton(actionText, it)
        }
      }
    }.show()
  }

  override fun onDestroyView() {
    // Cancels any pending async model build before the view is destroyed, so it does not reach a
    // destroyed view.
    controller?.cancelPendingModelBuild()
    super.onDestroyView()
  }
}
