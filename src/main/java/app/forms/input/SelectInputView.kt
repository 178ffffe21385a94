/*
 * A spinner-based select field whose adapter puts a label row at position 0, ahead of the options,
 * so public selection indices are offset by one from adapter positions. State changes pick one of
 * four styles and push the error and enabled flags into the adapter. The adapter is notified only
 * when a value actually changes. setInputListener tracks one designated listener alongside the
 * general listener list.
 */
package app.forms.input

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.R

class SelectInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.spinnerStyle) : AppCompatSpinner(context, attrs, defStyleAttr, 0), StateBindable<SelectInputView, Int?> {
  internal val inputListeners = ArrayList<ElementBinder<SelectInputView, Int?>>()
  private var inputListener: ElementBinder<SelectInputView, Int?>? = null
  private val optionAdapter = SelectInputAdapter(context)
  override var helpText: CharSequence? = null
  override var errorText: CharSequence? = null
  private val selectionListener = ItemSelectionListener(this)

  override fun addInputListener(listener: ElementBinder<SelectInputView, Int?>) {
    inputListeners.add(listener)
  }

  override fun removeInputListener(listener: ElementBinder<SelectInputView, Int?>) {
    inputListeners.remove(listener)
  }

  override fun isStandardHeight(): Boolean {
    val error = "Cannot determine standard height conformance before layout."
    // Line counts of the selected row's labels mean nothing before layout, so an earlier call
    // throws IllegalStateException.
    check(isLaidOut) { error.toString() }
    val selectedView = selectedView
    val collapsedLabel = selectedView.findViewById<TextView>(SelectInputAdapter.COLLAPSED_LABEL_ID)
    val expandedLabel = selectedView.findViewById<TextView>(SelectInputAdapter.EXPANDED_LABEL_ID)
    // Standard height means both the collapsed and the expanded label fit on one line; a line
    // count of zero also passes.
    return collapsedLabel.lineCount <= 1 && expandedLabel.lineCount <= 1
  }

  fun setInputListener(binder: ElementBinder<SelectInputView, Int?>?) {
    // Null removes the currently designated listener from the list before the field is cleared.
    if (binder == null) {
      inputListener?.let { removeInputListener(it) }
    } else {
      addInputListener(binder)
    }
    inputListener = binder
  }

  fun setInputListener(callback: ((SelectInputView, Int?) -> kotlin.Unit)?) =
      setInputListener(callback?.let { Callback(it) })

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Focusability follows enabled, so a disabled field cannot take focus.
    isFocusable = enabled
    if (optionAdapter.enabled != enabled) {
      optionAdapter.enabled = enabled
      optionAdapter.notifyDataSetChanged()
    }
  }

  override fun setStateFlags(
      enabled: Boolean,
      pressed: Boolean,
      focused: Boolean,
      error: Boolean,
      filled: Boolean) {
    // Set first, so that the disabled check below sees the new value.
    isEnabled = enabled
    // Disabled wins. With no error the default style applies, and an error without press or focus
    // gives the unselected-error style. Only an error together with a press or focus gives the
    // selected-error style.
    val style = when {
      !isEnabled -> disabledStyle
      !pressed && !focused || !error -> {
        if (error) unselectedErrorStyle else defaultStyle
      }
      else -> selectedErrorStyle
    }
    DefaultSelectInputElementStyle(this).apply(com.airbnb.paris.styles.ResourceStyle(style))
    if (optionAdapter.hasError != error) {
      optionAdapter.hasError = error
      optionAdapter.notifyDataSetChanged()
    }
  }

  // Adapter position 0 is not an option.
  fun getOptions() = (1 until optionAdapter.count).map { optionAdapter.getItem(it) }

  fun setOptions(options: List<String>) {
    // Old options are cleared first, so repeated calls replace the list rather than adding to it.
    optionAdapter.clear()
    optionAdapter.addAll(options)
    optionAdapter.notifyDataSetChanged()
  }

  fun setOptions(resourceId: Int) = setOptions(resources.getStringArray(resourceId).toList())

  fun getLabel() = optionAdapter.label

  /**
   * Position 0 is the label row, so position 3 maps to option index 2, and position 0 or
   * INVALID_POSITION gives null.
   */
  fun getSelection(): Int? = if (selectedItemPosition != AdapterView.INVALID_POSITION && selectedItemPosition > 0) {
    selectedItemPosition - 1
  } else {
    null
  }

  fun getInputListener() = inputListener

  fun setLabelStyle(labelStyle: Int) {
    if (optionAdapter.labelStyle != labelStyle) {
      optionAdapter.labelStyle = labelStyle
      optionAdapter.notifyDataSetChanged()
    }
  }

  fun setLabel(label: CharSequence?) {
    if (optionAdapter.label != label) {
      optionAdapter.label = label
      optionAdapter.notifyDataSetChanged()
    }
  }

  fun setSelection(index: Int?) {
    // The inverse of getSelection: option index 2 selects position 3, and null passes
    // INVALID_POSITION.
    setSelection(index?.plus(1) ?: AdapterView.INVALID_POSITION)
  }

  /**
   * Adapts a plain lambda to ElementBinder so that it can sit in the listener list.
   */
  class Callback(
      private val callback: (SelectInputView, Int?) -> kotlin.Unit) : ElementBinder<SelectInputView, Int?> {
    override fun bind(value: SelectInputView, element: Int?) = callback(value, element)
  }

  companion object {
    val defaultStyle = R.style.DefaultSelectInputElement

    private val disabledStyle = R.style.DefaultSelectInputElement_Disabled

    private val unselectedErrorStyle = R.style.DefaultSelectInputElement_UnselectedError

    private val selectedErrorStyle = R.style.DefaultSelectInputElement_SelectedError
  }

  init {
    adapter = optionAdapter
    // Focusable in touch mode, so a tap gives the field focus and reaches the focus listener set
    // next.
    isFocusableInTouchMode = true
    setOnFocusChangeListener(FocusClickListener(this))
    onItemSelectedListener = selectionListener
  }
}
