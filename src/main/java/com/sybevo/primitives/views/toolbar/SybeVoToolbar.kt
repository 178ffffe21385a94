package com.sybevo.primitives.views.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.drawable.ColorRes
import app.drawable.DrawableIds
import app.drawable.LayoutRes
import app.drawable.StyleIds
import app.drawable.ViewIds
import app.util.dpToPx
import app.util.setVisibleIf
import app.ui.text.SegmentedBarDrawable
import d.a.a.toolbar.IconButton
import d.a.a.toolbar.MenuItemClickListener
import d.a.a.toolbar.ToolbarPreDrawListener
import d.a.a.toolbar.ToolbarScrollController
import d.a.a.toolbar.ToolbarStyler
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.SybeVoTextView
import com.airbnb.paris.extensions.style

/**
 * Toolbar that shows its own title, subtitle, navigation and menu buttons inside an inflated
 * layout, and redraws its background through updateBackground.
 */
class SybeVoToolbar(context: Context, attributeSet: AttributeSet?) : Toolbar(context, attributeSet, 0) {
    var foldWithId = 0

    /**
     * Passing the offset on to the current coordinator makes a change take effect without
     * attaching the scroller again.
     */
    var foldOffset: Int = 0
        set(offset) {
            field = offset
            foldCoordinator?.threshold = offset
        }

    var foldCoordinator: ToolbarScrollController? = null
    var showDivider = false
    var defaultElevation: Int = 0
    var foldedElevation: Int = 0
    val horizontalMargin = 8.dpToPx

    private var backgroundColor: Int = 0
    private var dividerColor: Int = 0

    private var progressColor = 0
    private var navButtonStyle = StyleIds.SybeVoToolbarButton
    var titleTextStyle = StyleIds.Regular_SemiBold
    var subtitleTextStyle = StyleIds.Small_Secondary
    var labelTextStyle = StyleIds.Regular

    private var titleView: SybeVoTextView? = null
    private var subtitleView: SybeVoTextView? = null
    private var navigationButton: IconButton? = null
    private var title: CharSequence? = null
    private val menuButtons = ArrayList<IconButton>()

    var progress: Int = 0
        set(value) {
            field = value
            updateBackground()
        }
    var totalProgress: Int = 0
        set(value) {
            field = value
            updateBackground()
        }
    var progressContinuous = false
        set(value) {
            field = value
            updateBackground()
        }

    private var actionMenuView: ActionMenuView? = null

    /**
     * One instance is kept so onDetachedFromWindow removes the same listener that addView
     * registered.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener = ToolbarPreDrawListener(this)

    init {
        backgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
        context.getColor(ColorRes.text_primary)
        dividerColor = context.getColor(ColorRes.divider)
        progressColor = context.getColor(ColorRes.text_primary)
        context.getColor(ColorRes.text_primary)

        View.inflate(context, LayoutRes.seven_weeks_toolbar, this)
        val styler = ToolbarStyler(this)
        styler.apply(attributeSet)
        // Clears Toolbar's default content insets, so spacing comes only from the inflated
        // containers and updateTitleMargins.
        setContentInsetsAbsolute(0, 0)
        setOverflowIcon(context.getDrawable(DrawableIds.ic_overflow))
    }

    /**
     * Builds a new background on every call. The height falls back to minimumHeight because
     * measuredHeight is 0 before the first measure.
     */
    fun updateBackground() {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        val actualHeight = Math.max(measuredHeight, minimumHeight)
        background.setSize(measuredWidth, actualHeight)
        background.setColor(backgroundColor)

        // The progress bar takes the place of the divider whenever the divider is on and
        // totalProgress is positive.
        if (showDivider && totalProgress > 0) {
            val progressDrawable = SegmentedBarDrawable(progress, totalProgress, progressContinuous, progressColor, dividerColor)
            val layerDrawable = LayerDrawable(arrayOf(background, progressDrawable))
            // The top inset pins the bar to the bottom edge. For example, height 168px and bar
            // height 6px give an inset of 162.
            layerDrawable.setLayerInset(1, 0, actualHeight - progressDrawable.intrinsicHeight, 0, 0)
            setBackground(layerDrawable)
        } else {
            val titleEmpty = title.isNullOrEmpty()
            // Without progress, the divider shows only while the coordinator reports hidden or a
            // title is set. The subtitle is not considered.
            val shouldDrawDivider = showDivider && (foldCoordinator?.hidden == true || !titleEmpty)
            if (shouldDrawDivider) {
                val divider = GradientDrawable()
                divider.shape = GradientDrawable.RECTANGLE
                divider.setColor(dividerColor)
                divider.setSize(measuredWidth, 1.dpToPx)

                val layerDrawable = LayerDrawable(arrayOf(background, divider))
                // With a 1dp divider at density 3 (3px) and a 168px height, the top inset is 165.
                layerDrawable.setLayerInset(1, 0, actualHeight - divider.intrinsicHeight, 0, 0)
                setBackground(layerDrawable)
            } else {
                setBackground(background)
            }
        }
    }

    companion object {
        // Returns true if buttons were added
        internal fun addMenuItemButtons(toolbar: SybeVoToolbar): Boolean {
            val menu = toolbar.menu
            var buttonsAdded = false
            (0 until menu.size()).forEach {
                val menuItem = toolbar.menu.getItem(it)
                val existingActionView = menuItem?.actionView
                if (existingActionView == null) {
                    val button = IconButton(toolbar.context)
                    button.style(toolbar.navButtonStyle)
                    button.setIconDrawable(menuItem?.icon)
                    button.setOnClickListener(MenuItemClickListener(toolbar, menuItem))
                    menuItem?.actionView = button
                    // Tracked so that updateTitleMargins drops the title's end margin once menu
                    // buttons exist.
                    toolbar.menuButtons.add(button)
                    buttonsAdded = true
                }
            }

            if (buttonsAdded) {
                // Requires the ActionMenuView to have been captured in addView. A null
                // layoutParams fails this cast.
                val params = toolbar.actionMenuView?.layoutParams as Toolbar.LayoutParams
                params.marginStart = toolbar.horizontalMargin
                params.marginEnd = toolbar.horizontalMargin
                toolbar.actionMenuView?.layoutParams = params
                toolbar.updateTitleMargins()
            }

            return buttonsAdded
        }
    }

    fun updateTitleMargins() {
        val view = findViewById<LinearLayout>(ViewIds.titleContainer)
        val params = view.layoutParams as FrameLayout.LayoutParams

        // True only when the navigation button is attached to its container, which gives a start
        // margin of 0. With no button, or a detached one, the margin is 16dp.
        val noNavButton = navigationButton?.parent == findViewById<FrameLayout>(ViewIds.navButtonContainer)
        params.marginStart = if (noNavButton) 0 else 16.dpToPx
        // The end margin is 0 when menu buttons exist or the trailing container is visible, and
        // 16dp otherwise.
        val hasMenuItems = menuButtons.isNotEmpty() || findViewById<FrameLayout>(
                ViewIds.trailingViewContainer).visibility == View.VISIBLE
        params.marginEnd = if (hasMenuItems) 0 else 16.dpToPx

        findViewById<LinearLayout>(ViewIds.titleContainer).layoutParams = params
    }

    private fun ensureNavigationButton() {
        if (navigationButton == null) {
            navigationButton = IconButton(context)
            navigationButton.style(navButtonStyle)
            // Setting any listener makes the button clickable before a real listener arrives.
            navigationButton?.setOnClickListener(EmptyClickListener)
        }
    }

    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) { }
    }

    private fun setForegroundColorInternal(@ColorInt color: Int) {
        setTitleTextColor(color)
        updateBackground()
        postInvalidate()
    }

    /**
     * Only the custom title view is recolored. If no title view exists yet, the color is not kept
     * for a later title.
     */
    override fun setTitleTextColor(color: Int) {
        titleView?.setTextColor(color)
    }

    /**
     * Color.TRANSPARENT means keep the color from the style. Empty or null text detaches the view
     * but keeps the instance for reuse.
     */
    fun setTitleWithStyle(text: CharSequence?, style: Int, @ColorInt color: Int) {
        if (!TextUtils.isEmpty(text)) {
            if (titleView == null) {
                titleView = SybeVoTextView(context)
                titleView?.setSingleLine()
                titleView?.ellipsize = TextUtils.TruncateAt.END
            }

            titleView?.let { it.style(style) }

            if (color != Color.TRANSPARENT) {
                titleView?.setTextColor(color)
            }
            if (titleView?.parent != findViewById<LinearLayout>(ViewIds.titleContainer)) {
                findViewById<LinearLayout>(ViewIds.titleContainer).addView(
                        titleView,
                        LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        } else if (titleView != null) {
            findViewById<LinearLayout>(ViewIds.titleContainer).removeView(titleView)
        }
        titleView?.text = text
        // Stored because updateBackground decides on the divider from this value.
        title = text
        updateTitleMargins()
        updateBackground()
    }

    override fun setTitle(title: CharSequence?) {
        // A null title leaves the current title unchanged. An empty string clears it.
        if (title != null) {
            setTitleWithStyle(title, titleTextStyle, Color.TRANSPARENT)
        }
    }

    override fun setTitle(resId: Int) {
        val title = context.getText(resId)
        setTitle(title)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        // A null subtitle is ignored. An empty one detaches the subtitle view.
        if (subtitle != null) {
            val subtitleStyle = subtitleTextStyle
            if (!TextUtils.isEmpty(subtitle)) {
                if (subtitleView == null) {
                    subtitleView = SybeVoTextView(context)
                    subtitleView?.setSingleLine()
                    subtitleView?.ellipsize = TextUtils.TruncateAt.END
                }

                subtitleView?.let { it.style(subtitleStyle) }

                if (subtitleView?.parent != findViewById<LinearLayout>(ViewIds.titleContainer)) {
                    findViewById<LinearLayout>(ViewIds.titleContainer).addView(
                            subtitleView,
                            LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            } else if (subtitleView != null) {
                findViewById<LinearLayout>(ViewIds.titleContainer).removeView(subtitleView)
            }
            subtitleView?.text = subtitle
            updateTitleMargins()
            updateBackground()
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // The menu view is captured when Toolbar adds it, so the pre-draw listener can be attached
        // and its layout params adjusted.
        if (child is ActionMenuView) {
            child.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            actionMenuView = child
        }
        super.addView(child, params)
    }

    override fun setNavigationIcon(@DrawableRes resId: Int) {
        setNavigationIcon(AppCompatResources.getDrawable(context, resId))
    }

    override fun setNavigationIcon(icon: Drawable?) {
        // A null icon hides the container and detaches the button. The button keeps its listener
        // and description.
        if (icon != null) {
            ensureNavigationButton()
            if (navigationButton?.parent != findViewById<FrameLayout>(ViewIds.navButtonContainer)) {
                findViewById<FrameLayout>(ViewIds.navButtonContainer).visibility = View.VISIBLE
                findViewById<FrameLayout>(ViewIds.navButtonContainer).addView(navigationButton)
            }
        } else if (navigationButton != null) {
            findViewById<FrameLayout>(ViewIds.navButtonContainer).visibility = View.GONE
            findViewById<FrameLayout>(ViewIds.navButtonContainer).removeView(navigationButton)
        }

        updateTitleMargins()
        navigationButton?.setIconDrawable(icon)
    }

    override fun setNavigationContentDescription(resId: Int) {
        // A resource id of 0 clears the description.
        val description = if (resId != 0) context.getText(resId) else null
        setNavigationContentDescription(description)
    }

    override fun setNavigationContentDescription(description: CharSequence?) {
        // A button is created only for a non-empty description. Clearing it when there is no
        // button does nothing.
        if (!TextUtils.isEmpty(description)) {
            ensureNavigationButton()
        }
        navigationButton?.contentDescription = description
    }

    override fun getNavigationContentDescription(): CharSequence? {
        return navigationButton?.contentDescription
    }

    override fun setNavigationOnClickListener(listener: OnClickListener?) {
        ensureNavigationButton()
        navigationButton?.setOnClickListener(listener)
    }

    override fun setBackgroundColor(@ColorInt color: Int) {
        backgroundColor = color
        // The plain color set by super is immediately replaced by the layered background.
        super.setBackgroundColor(color)
        updateBackground()
    }

    fun setDividerColor(@ColorInt color: Int) {
        dividerColor = color
        updateBackground()
    }

    /**
     * This overload toggles whether the divider is shown; it does not change its color.
     */
    fun setDividerColor(isVisible: Boolean) {
        showDivider = isVisible
        updateBackground()
    }

    fun setProgressColor(@ColorInt progressColor: Int) {
        this.progressColor = progressColor
        updateBackground()
    }

    fun setForegroundColor(@ColorInt color: Int) {
        setForegroundColorInternal(color)
    }

    fun setLabel(text: CharSequence) {
        setTitleWithStyle(text, labelTextStyle, ContextCompat.getColor(context, ColorRes.text_tertiary))
    }

    fun setLabel(@StringRes labelId: Int) {
        val text = context.getText(labelId)
        setLabel(text)
    }

    fun setMenuRes(@MenuRes menuRes: Int) {
    }

    fun setSybeVoNavigationIcon(navigationIcon: Int) {
        // 3 and any value outside the listed ones throw.
        when (navigationIcon) {
            1 -> setNavigationIcon(DrawableIds.ic_back)
            2 -> setNavigationIcon(DrawableIds.ic_x)
            0 -> setNavigationIcon(null)
            4 -> setNavigationIcon(DrawableIds.seven_weeks_logo)
            5 -> setNavigationIcon(DrawableIds.seven_weeks_logo_gold)
            else -> throw IllegalArgumentException("Unknown navigation icon type $navigationIcon")
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        actionMenuView?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
    }

    /**
     * Retries the fold scroller with the id saved when an earlier attempt did not create a
     * controller.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachFoldScroller(foldWithId)
    }

    fun setCustomView(view: View) {
        findViewById<FrameLayout>(ViewIds.mainContainer).addView(view)
    }

    fun setTrailingView(button: SybeVoButton?) {
        findViewById<FrameLayout>(ViewIds.trailingViewContainer).removeAllViews()
        findViewById<FrameLayout>(ViewIds.trailingViewContainer).setVisibleIf(button != null)
        if (button != null) {
            findViewById<FrameLayout>(ViewIds.trailingViewContainer).addView(button)
        }
    }

    fun updateElevation() {
        // The folded elevation applies only while a coordinator exists and reports hidden.
        if (foldCoordinator?.hidden == true) {
            ViewCompat.setElevation(this, foldedElevation.toFloat())
        } else {
            ViewCompat.setElevation(this, defaultElevation.toFloat())
        }
        updateBackground()
    }

    fun attachFoldScroller(@IdRes recyclerViewId: Int) {
        val viewParent = parent
        // A controller is created only with a nonzero id, a parent, and a completed layout.
        // Otherwise any existing controller is detached and the default elevation restored.
        if (recyclerViewId != 0 && viewParent != null && ViewCompat.isLaidOut(this)) {
            var viewParentAsView: ViewGroup? = parent as ViewGroup
            var scrollingChild: RecyclerView? = null
            // Searches each ancestor in turn, nearest first. The first match wins, and reaching
            // the root without one throws.
            while (scrollingChild == null && viewParentAsView != null) {
                scrollingChild = viewParentAsView.findViewById(recyclerViewId)
                val nextParent = viewParentAsView.parent
                if (nextParent is ViewGroup) {
                    viewParentAsView = nextParent
                } else {
                    viewParentAsView = null
                }
            }
            if (scrollingChild == null) {
                throw IllegalArgumentException("Unable to find scrollable view $recyclerViewId. " +
                        "Only RecyclerViews are supported for now.")
            }

            // The previous controller is detached before being replaced, so two controllers never
            // act on the toolbar.
            foldCoordinator?.detach()
            foldCoordinator = ToolbarScrollController(this, scrollingChild)
            return
        } else {
            val coordinator = foldCoordinator
            if (coordinator != null) {
                coordinator.detach()
                foldCoordinator = null
                ViewCompat.setElevation(this, defaultElevation.toFloat())
            }
        }
        // Reached only when no controller was created. The id is saved so a later attach can try
        // again.
        this.foldWithId = recyclerViewId
    }
}
