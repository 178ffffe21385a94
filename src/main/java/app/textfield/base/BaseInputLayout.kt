/*
 * Lays out a vertical column: a grid of input elements, then a text line showing either help text
 * or an error message. A listener on the grid records whether any element is in ERROR, and each
 * change of that flag re-runs refreshHelperText. Texts set directly on the layout take precedence;
 * when they are null or empty, the texts of the grid elements are joined instead. The text line is
 * added to the layout only by addHelpTextView.
 */
package app.textfield.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.paris.extensions.drawablePaddingRes
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.extensions.paddingBottomRes
import com.airbnb.paris.extensions.paddingEndRes
import com.airbnb.paris.extensions.paddingStartRes
import com.airbnb.paris.extensions.style
import com.airbnb.paris.extensions.visibility
import com.sybevo.primitives.R
import com.sybevo.primitives.views.SybeVoTextView
import app.ui.text.WrappedDrawable
import app.forms.input.InputElementContainerChild
import app.forms.input.InputField
import app.forms.input.StatefulGridLayout
import app.forms.input.ValidationState
import app.util.setTextOrGone

abstract class BaseInputLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Setting it refreshes the line. Reading returns the set value unless it is null or empty;
     * otherwise it returns every grid child's help text, joined by line breaks.
     */
    var helpText: CharSequence? = null
        set(value) {
            field = value
            refreshHelperText()
        }
        get() {
            field.let {
                if (it != null && it.isNotEmpty()) {
                    return it
                }
            }

            return inputElementContainer.children.joinText(HelpTextSelector)
        }

    /**
     * The fallback joins error texts only from children whose state is ERROR.
     */
    var errorText: CharSequence? = null
        set(value) {
            field = value
            refreshHelperText()
        }
        get() {
            field.let {
                if (it != null && it.isNotEmpty()) {
                    return it
                }
            }

            return inputElementContainer.states.filterValues { it == ValidationState.ERROR }.keys.joinText(ErrorTextSelector)
        }


    internal val inputElementContainer = StatefulGridLayout(context)
    internal val helpOrErrorTextView = SybeVoTextView(context)

    /**
     * Lazy, so the icon resource is loaded only when an error is first shown.
     */
    private val errorIcon = lazy {
        WrappedDrawable(resources.getDrawable(R.drawable.ic_error, null))
    }

    private val errorIconDrawable: Drawable
        get() = errorIcon.value

    private var containsError = false
    /**
     * Records whether the error style and icon are applied, so they are swapped only when the
     * state changes.
     */
    private var errorIconShown = false

    init {
        @Suppress("LeakingThis")
        helpOrErrorTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES

        helpOrErrorTextView.style {
            add(R.style.Small_Secondary)
            layoutWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            layoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            drawablePaddingRes(R.dimen.horizontal_padding_tiny)
            paddingBottomRes(R.dimen.vertical_padding_small)
            paddingEndRes(R.dimen.horizontal_padding_small_intermediate)
            paddingStartRes(R.dimen.horizontal_padding_small_intermediate)
            visibility(View.GONE)
        }

        @Suppress("LeakingThis")
        orientation = VERTICAL
        @Suppress("LeakingThis")
        clipChildren = false
        @Suppress("LeakingThis")
        clipToPadding = false

        // One ERROR anywhere in the state map is enough to flag the layout.
        inputElementContainer.onStatesChangeListeners.add { _, states ->
            setContainsErrorInputElement(states.values.any { state -> state == ValidationState.ERROR })
        }

        @Suppress("LeakingThis")
        this.addView(inputElementContainer)
    }

    /**
     * Refreshes only when the flag flips; a second child turning ERROR while one already is
     * triggers nothing.
     */
    private fun setContainsErrorInputElement(containsErrorInputElement: Boolean) {
        val oldValue = containsError
        containsError = containsErrorInputElement
        if (oldValue != containsErrorInputElement) {
            refreshHelperText()
        }
    }

    /**
     * A position of -1 appends the text view after the grid, and any other value inserts it at
     * that index. The styler runs first, and the refresh then gives the view its text and style
     * for the current state.
     */
    fun addHelpTextView(position: Int = -1, styler: ((TextView) -> Unit)? = null) {
        styler?.invoke(helpOrErrorTextView)

        if (position != -1) {
            this.addView(helpOrErrorTextView, position)
        } else {
            this.addView(helpOrErrorTextView)
        }

        refreshHelperText()
    }

    /**
     * The error branch needs both an ERROR child and a non-empty errorText; an ERROR child with no
     * error text anywhere shows the help text instead.
     */
    fun refreshHelperText() {
        if (containsError && !errorText.isNullOrEmpty()) {
            helpOrErrorTextView.setTextOrGone(errorText)

            if (!errorIconShown) {
                errorIconShown = true

                helpOrErrorTextView.style(R.style.Small)
                helpOrErrorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(errorIconDrawable, null, null, null)
            }

            return
        }

        if (errorIconShown) {
            errorIconShown = false

            helpOrErrorTextView.style(R.style.Small_Secondary)
            helpOrErrorTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        helpOrErrorTextView.setTextOrGone(helpText)
    }

    // Joins the non-null texts selected from each child's element with line breaks, or null if there are none.
    fun Collection<InputElementContainerChild>.joinText(
      selector: (InputField<*, *>) -> CharSequence?
    ): CharSequence? {
        return this.map {
            selector(it.element)
        }.filterNotNull().let {
            // With help texts A, null and B, the result is A, a line break, then B.
            if (it.isEmpty()) null else it.reduce { acc, text -> "$acc\n$text" }
        }
    }

    /**
     * Final, so the addView calls made from init reach LinearLayout's version and never a subclass
     * override running before that subclass is constructed.
     */
    final override fun addView(child: View?) {
        super.addView(child)
    }

    final override fun addView(child: View?, index: Int) {
        super.addView(child, index)
    }

    private object HelpTextSelector : (InputField<*, *>) -> CharSequence? {
        override fun invoke(value: InputField<*, *>): CharSequence? {
            return value.helpText
        }
    }

    private object ErrorTextSelector : (InputField<*, *>) -> CharSequence? {
        override fun invoke(value: InputField<*, *>): CharSequence? {
            return value.errorText
        }
    }
}
