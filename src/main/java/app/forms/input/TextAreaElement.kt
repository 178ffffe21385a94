/*
 * A multi-line text input with sentence capitalization, used inside the form container, which
 * drives it through setStateFlags. addInputListener and removeInputListener keep ElementBinder
 * listeners in a plain list. It reports no help or error text, opts out of the standard height and
 * can hold a validator.
 */
package app.forms.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import app.drawable.StyleIds
import androidx.appcompat.widget.AppCompatEditText
import com.airbnb.paris.styles.ResourceStyle

class TextAreaElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr),
    StateBindable<TextAreaElement, CharSequence?>,
    ValidatorHolder<CharSequence?> {

    companion object {
        val defaultStyle = StyleIds.TextAreaElement
        private val disabledStyle = StyleIds.TextAreaElement_Disabled
        private val errorStyle = StyleIds.TextAreaElement_Error
    }

    override val helpText get() = null

    override val errorText get() = null

    override var validator: ((CharSequence?) -> Boolean)? = null

    override fun isStandardHeight() = false

    var customOnFocusedChangeListener: View.OnFocusChangeListener? = null

    /**
     * The list allows duplicates, and removing a listener that is not there does nothing.
     */
    internal val listeners = mutableListOf<ElementBinder<TextAreaElement, CharSequence?>>()

    init {
        inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
        isFocusableInTouchMode = true
        // Wraps whatever focus listener the view had at this point instead of replacing it.
        onFocusChangeListener = FocusWrapper(this, onFocusChangeListener)
        addTextChangedListener(TextAreaTextWatcher(this))
        // Keeps the parent from intercepting touches, so a scrolling parent does not take the
        // gesture.
        setOnTouchListener(ParentInterceptTouchListener)
    }

    override fun addInputListener(listener: ElementBinder<TextAreaElement, CharSequence?>) {
        listeners.add(listener)
    }

    override fun removeInputListener(listener: ElementBinder<TextAreaElement, CharSequence?>) {
        listeners.remove(listener)
    }

    override fun setStateFlags(
        enabled: Boolean,
        selected: Boolean,
        hasSelected: Boolean,
        hasError: Boolean,
        hasSuccess: Boolean
    ) {
        // Only enabled and hasError choose the style, and disabled takes precedence over error;
        // selected, hasSelected and hasSuccess are ignored here.
        isEnabled = enabled
        TextAreaElementStyle(this).apply(
            ResourceStyle(
                when {
                    !isEnabled -> disabledStyle
                    hasError -> errorStyle
                    else -> defaultStyle
                }
            )
        )
    }
}
