/*
 * Wires the popover card's title, dismiss button and two action buttons. After inflation, each of
 * the three buttons gets a PopoverButtonClickListener that carries the button's index and this
 * container. The callbacks behind those clicks sit in three nullable fields, which callers set and
 * read through the getter and setter pairs. Setting an action button's text to null hides the
 * button, and any other text shows it.
 */
package com.sybevo.primitives.modal.popover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.drawable.ViewIds
import unnamed.PopoverButtonClickListener

/**
 * The card of a popover (fragment_popover): a title, a dismiss button, the inner fragment's
 * container and a primary and a secondary button. A button without text is hidden.
 */
class PopoverContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each view is looked up on first use and then cached, so none of them should be touched
     * before the layout's children exist. onFinishInflate is the earliest point that reaches them.
     */
    private val titleView: TextView by lazy { findViewById<TextView>(ViewIds.title) }
    private val dismissButton: View by lazy { findViewById<View>(ViewIds.dismiss_button) }
    val primaryButton: Button by lazy { findViewById<Button>(ViewIds.primary_button) }
    val secondaryButton: Button by lazy { findViewById<Button>(ViewIds.secondary_button) }

    // Read on each click by PopoverButtonClickListener.
    private var dismissClickListener: ((PopoverContainer) -> Unit)? = null
    private var primaryButtonClickListener: ((PopoverContainer) -> Unit)? = null
    private var secondaryButtonClickListener: ((PopoverContainer) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the index 0, 1 or 2 tells the three PopoverButtonClickListener instances apart;
        // each of them gets this same container.
        dismissButton.setOnClickListener(PopoverButtonClickListener(0, this))
        primaryButton.setOnClickListener(PopoverButtonClickListener(1, this))
        secondaryButton.setOnClickListener(PopoverButtonClickListener(2, this))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setPrimaryButtonText(text: CharSequence?) {
        primaryButton.text = text
        // Only null hides the button; an empty string keeps it visible with a blank label. Passing
        // text again after null shows the button again.
        primaryButton.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    fun setSecondaryButtonText(text: CharSequence?) {
        secondaryButton.text = text
        secondaryButton.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    fun getOnDismissClickListener() = dismissClickListener

    fun setOnDismissClickListener(listener: ((PopoverContainer) -> Unit)?) {
        dismissClickListener = listener
    }

    fun getOnPrimaryButtonClickListener() = primaryButtonClickListener

    fun setOnPrimaryButtonClickListener(listener: ((PopoverContainer) -> Unit)?) {
        primaryButtonClickListener = listener
    }

    fun getOnSecondaryButtonClickListener() = secondaryButtonClickListener

    fun setOnSecondaryButtonClickListener(listener: ((PopoverContainer) -> Unit)?) {
        secondaryButtonClickListener = listener
    }
}
