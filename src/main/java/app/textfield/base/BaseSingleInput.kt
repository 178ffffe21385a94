/*
 * Narrows the input layout to exactly one element: the grid holds either nothing or a single
 * one-by-one cell, and reading it with more children fails a check. Validation is driven through
 * setDisabled, setError and setSuccess, which each rewrite that one child's entry in the grid's
 * state map; the base layout reacts to ERROR by showing error text. ElementDelegate lets
 * subclasses expose the inner element's input callbacks with the wrapper view passed in place of
 * the element.
 */
package app.textfield.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.forms.input.InputElementContainerChild
import app.forms.input.InputField
import app.forms.input.ElementBinder
import app.forms.input.ValidationState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class BaseSingleInput(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
  BaseInputLayout(context, attrs, defStyleAttr) {

    /**
     * Assigning a view replaces the grid with one row containing only that view; assigning null
     * empties the grid.
     */
    var inputElementView: View?
        get() {
            return inputElementContainerChild?.view
        }
        set(value) {
            setInputElementContainerChild(if (value == null) {
                null
            } else {
                InputElementContainerChild(value, 1)
            })
        }

    val inputElementContainerChild: InputElementContainerChild?
        get() {
            return if (inputElementContainer.children.isEmpty()) {
                null
            } else {
                check(inputElementContainer.children.size == 1) {
                    "InputElementContainer grid is in an invalid state. It contains more than one input even though it is used in BaseSingleInput."
                }

                inputElementContainer.children[0]
            }
        }

    /**
     * The listener is copied only to the element present at call time, so an element set
     * afterwards does not receive it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        inputElementView?.setOnClickListener(l)
    }

    private fun setInputElementContainerChild(value: InputElementContainerChild?) {
        inputElementContainer.setGrid(if (value == null) emptyList() else listOf(listOf(value)))
    }

    /**
     * The wrapper itself is left out of accessibility; its children, including the help text view,
     * are still reported.
     */
    init {
        @Suppress("LeakingThis")
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Property delegate for an input listener. Setting a binder unregisters any earlier wrapper
     * from delegateElement and registers a new one, so at most one is registered at a time;
     * setting null unregisters it. The wrapper ignores the element view it is called with and
     * hands the binder thisRef instead: an element reporting 3 reaches the binder as the outer
     * view and 3.
     */
    class ElementDelegate<Parent: View, Delegate: View, T: Any?>(val delegateElement: InputField<Delegate, T>) :
      ReadWriteProperty<Parent, ElementBinder<Parent, T>?> {
        private class DelegatedListener<Parent : View, Delegate: View, T: Any?>(
          private val listener: ElementBinder<Parent, T>,
          private val target: Parent
        ) : ElementBinder<Delegate, T> {
            override fun bind(view: Delegate, value: T) {
                listener.bind(target, value)
            }
        }

        var listener: ElementBinder<Parent, T>? = null
        private var delegateListener: ElementBinder<Delegate, T>? = null

        override fun getValue(thisRef: Parent, property: KProperty<*>): ElementBinder<Parent, T>? {
            return listener
        }

        override fun setValue(thisRef: Parent, property: KProperty<*>, value: ElementBinder<Parent, T>?) {
            if (value == null) {
                val oldDelegateListener = delegateListener
                if (oldDelegateListener != null) {
                    delegateElement.removeInputListener(oldDelegateListener)
                    delegateListener = null
                }
            } else {
                this.delegateListener?.let { delegateElement.removeInputListener(it) }
                val delegateListener = DelegatedListener<Parent, Delegate, T>(value, thisRef)
                delegateElement.addInputListener(delegateListener)

                this.delegateListener = delegateListener
            }

            this.listener = value
        }
    }

    /**
     * Requires an element, or an IllegalStateException is thrown. Passing true replaces any state
     * with DISABLED. Passing false resets to DEFAULT only if the child is DISABLED, so a child in
     * ERROR stays ERROR. A new map is assigned rather than the current one being mutated.
     */
    fun setDisabled(value: Boolean) {
        val holderChild = inputElementContainerChild
            ?: throw IllegalStateException("inputElementView must be set before isDisabled.")

        val containedStates = inputElementContainer.states
        val currentState = containedStates[holderChild]

        when {
            value && currentState != ValidationState.DISABLED -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.DISABLED)
            }

            !value && currentState == ValidationState.DISABLED -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.DEFAULT)
            }
        }
    }

    /**
     * Follows the same rules as setDisabled, for ERROR: setError(false) while DISABLED changes
     * nothing, and setError(true) while SUCCESS switches to ERROR.
     */
    fun setError(value: Boolean) {
        val holderChild = inputElementContainerChild
            ?: throw IllegalStateException("inputElementView must be set before isError.")

        val containedStates = inputElementContainer.states
        val currentState = containedStates[holderChild]

        when {
            value && currentState != ValidationState.ERROR -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.ERROR)
            }

            !value && currentState == ValidationState.ERROR -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.DEFAULT)
            }
        }
    }

    /**
     * Follows the same rules, for SUCCESS; with no entry for the child yet, setSuccess(false)
     * leaves the map untouched.
     */
    fun setSuccess(value: Boolean) {
        val holderChild = inputElementContainerChild
            ?: throw IllegalStateException("inputElementView must be set before isSuccess.")

        val containedStates = inputElementContainer.states
        val currentState = containedStates[holderChild]

        when {
            value && currentState != ValidationState.SUCCESS -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.SUCCESS)
            }

            !value && currentState == ValidationState.SUCCESS -> {
                inputElementContainer.states = containedStates + (holderChild to ValidationState.DEFAULT)
            }
        }
    }
}
