/*
 * Wraps a select element in the single-input layout, forwarding label, options and selection to it
 * and exposing its input callbacks with this view as the source. Construction styles the element
 * with its default style, installs it as the sole grid child and appends the help text line.
 */
package app.textfield.base

import android.content.Context
import androidx.annotation.ArrayRes
import com.sybevo.primitives.R
import app.forms.input.DefaultSelectInputElementStyle
import app.forms.input.ElementBinder
import app.forms.input.SelectInputView as DefaultSelectInputElement

class SelectInputView(context: Context) : BaseSingleInput(context, null, 0) {

    private val selectInputElement = DefaultSelectInputElement(context)

    var label
        get() = selectInputElement.getLabel()
        set(value) {
            selectInputElement.setLabel(value)
        }

    var options
        get() = selectInputElement.getOptions()
        set(value) {
           selectInputElement.setOptions(value)
        }

    /**
     * Overload that takes an array resource id instead of an options value.
     */
    fun setOptions(@ArrayRes id: Int) = selectInputElement.setOptions(id)

    var selection
        get() = selectInputElement.getSelection()
        set(value) {
            selectInputElement.setSelection(value)
        }

    private val inputListenerDelegate =
      ElementDelegate<SelectInputView, DefaultSelectInputElement, Int?>(selectInputElement)

    /**
     * Assigning a binder registers a wrapped copy on the select element; setInputListener offers a
     * lambda form in which null removes it.
     */
    var inputListener by inputListenerDelegate

    class SelectInputListener(private val callback: (SelectInputView, Int?) -> Unit) :
      ElementBinder<SelectInputView, Int?> {
        override fun bind(view: SelectInputView, value: Int?) {
            callback(view, value)
        }
    }

    fun setInputListener(l: ((SelectInputView, Int?) -> Unit)?) {
        inputListener = if (l == null) null else SelectInputListener(l)
    }

    companion object {
        @JvmField
        val selectStyle = R.style.SelectInput
    }

    init {
        DefaultSelectInputElementStyle(selectInputElement).apply(DefaultSelectInputElementStyle.DefaultSelectInputElementStyleBuilder().add(DefaultSelectInputElement.defaultStyle).build())
        inputElementView = selectInputElement
        addHelpTextView()
    }
}
