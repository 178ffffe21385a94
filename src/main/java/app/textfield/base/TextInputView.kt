/*
 * Wraps a text element in the single-input layout and forwards its label, icons, IME settings,
 * input type, text, filters and validator straight to it, keeping no copies of these values. Input
 * callbacks go through ElementDelegate, so listeners receive this view and the current text.
 * Construction styles the element, installs it as the only grid child and appends the help text
 * line. The element and the delegate are initialized before the init block because they are
 * declared above it.
 */
package app.textfield.base

import android.content.Context
import com.sybevo.primitives.R
import app.forms.input.DefaultTextInputElement
import app.forms.input.DefaultTextInputElementStyle
import app.forms.input.ElementBinder
import app.forms.input.ValidatorHolder

class TextInputView(context: Context) : BaseSingleInput(context, null, 0), ValidatorHolder<CharSequence> {

    private val textInputElement = DefaultTextInputElement(context)
    /**
     * Makes this view a ValidatorHolder by handing the validator to the text element unchanged.
     */
    override var validator
        get() = textInputElement.validator
        set(v) {
            textInputElement.validator = v
        }

    var label
        get() = textInputElement.label
        set(value) {
            textInputElement.label = value
        }

    var iconStart: Int
        get() = textInputElement.iconStart
        set(value) {
            textInputElement.iconStart = value
        }

    var iconEnd: Int
        get() = textInputElement.iconEnd
        set(value) {
            textInputElement.iconEnd = value
        }

    var onIconClickListener
        get() = textInputElement.onIconClickListener
        set(value) {
            textInputElement.onIconClickListener = value
        }

    var imeOptions
        get() = textInputElement.imeOptions
        set(value) {
            textInputElement.imeOptions = value
        }

    var editorActionListener
        get() = textInputElement.editorActionListener
        set(value) {
            textInputElement.editorActionListener = value
        }

    var inputType
        get() = textInputElement.inputType
        set(value) {
            textInputElement.inputType = value
        }

    var text
        get() = textInputElement.text
        set(value) {
            textInputElement.text = value
        }

    var filters: Array<android.text.InputFilter>?
        get() = textInputElement.filters
        set(value) {
            // The model leaves filters null when none are set, which means no filters.
            textInputElement.filters = value ?: arrayOf()
        }

    private val inputListenerDelegate = ElementDelegate<TextInputView, DefaultTextInputElement, CharSequence>(textInputElement)

    var inputListener by inputListenerDelegate

    class TextInputListener(private val callback: (TextInputView, CharSequence) -> Unit) :
      ElementBinder<TextInputView, CharSequence> {
        override fun bind(view: TextInputView, value: CharSequence) {
            callback(view, value)
        }
    }

    /**
     * Adds nothing to BaseSingleInput's version, which also attaches the listener to the text
     * element.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }

    /**
     * Null unregisters the current binder from the text element; a lambda is wrapped and replaces
     * any earlier one.
     */
    fun setInputListener(l: ((TextInputView, CharSequence) -> Unit)?) {
        inputListener = if (l == null) null else TextInputListener(l)
    }

    companion object {
        @JvmField
        val textStyle = R.style.TextInput
    }

    init {
        DefaultTextInputElementStyle(textInputElement).apply(DefaultTextInputElementStyle.DefaultTextInputElementStyleBuilder().add(DefaultTextInputElement.defaultStyle).build())
        inputElementView = textInputElement
        addHelpTextView()
    }
}
