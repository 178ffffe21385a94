package app.textfield.base

import android.content.Context
import androidx.annotation.ArrayRes
import com.airbnb.paris.extensions.style
import com.sybevo.primitives.R
import com.sybevo.primitives.views.inputs.DefaultSelectInputElement
import com.sybevo.primitives.views.inputs.DefaultSelectInputElementStyleApplier
import com.sybevo.primitives.views.inputs.InputListener

/**
 * Single select input with no XML attributes or default style attribute.
 */
class SelectInputView(context: Context) : BaseSingleInput(context, null, 0) {

    /**
     * Declared above init and the delegate so that both see an initialized element. Initializers
     * run in declaration order.
     */
    private val selectInputElement = DefaultSelectInputElement(context)

    var label
        get() = selectInputElement.label
        set(value) {
            selectInputElement.label = value
        }

    var options
        get() = selectInputElement.options
        set(value) {
           selectInputElement.options = value
        }

    fun setOptions(@ArrayRes id: Int) = selectInputElement.setOptions(id)

    var selection
        get() = selectInputElement.selection
        set(value) {
            selectInputElement.selection = value
        }

    private val inputListenerDelegate =
      ElementDelegate<SelectInputView, DefaultSelectInputElement, Int?>(selectInputElement)

    var inputListener by inputListenerDelegate

    class SelectInputListener(private val callback: (SelectInputView, Int?) -> Unit) :
      InputListener<SelectInputView, Int?> {
        override fun bind(view: SelectInputView, value: Int?) {
            callback(view, value)
        }
    }

    /**
     * Null removes the listener from the element.
     */
    fun setInputListener(l: ((SelectInputView, Int?) -> Unit)?) {
        inputListener = if (l == null) null else SelectInputListener(l)
    }

    companion object {
        @JvmField
        val selectStyle = R.style.SelectInput
    }

    /**
     * The element is styled before it is attached. addHelpTextView runs last, so the text view
     * sits below the element.
     */
    init {
        selectInputElement.style {
            add(DefaultSelectInputElementStyleApplier.StyleBuilder().add(DefaultSelectInputElement.defaultStyle).build())
        }
        inputElementView = selectInputElement
        addHelpTextView()
    }
}
