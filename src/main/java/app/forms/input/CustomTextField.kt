package app.forms.input

import android.content.Context
import android.text.InputFilter
import androidx.annotation.StyleRes
import app.drawable.DimenRes
import app.drawable.StyleIds
import app.primitives.ui.text.SybeVoTextViewStyleApplier
import app.textfield.base.BaseSingleInput
import com.sybevo.primitives.views.SybeVoTextView

/**
 * A simple input field with a label for the field on top.
 *
 * */
class CustomTextField(
    context: Context
) : BaseSingleInput(
    context,
    null,
    0
), ValidatableInput<CharSequence> {

    companion object {

        @StyleRes
        private val styleRes = StyleIds.TextArea
    }


    /**
     * The [SybeVoTextView] used for the label. It is added as the first child.
     */
    private val labelView = SybeVoTextView(context).also { view ->
        val applier: d.b.d.i<SybeVoTextView, SybeVoTextView> = SybeVoTextViewStyleApplier(view)
        val builder = d.b.d.a<SybeVoTextView>()

        // Match the parent width.
        j0.x.t_2.u0(builder, -1)

        // Matches the content height.
        j0.x.t_2.t0(builder, -2)

        // Set the default horizontal padding of the text field.
        j0.x.t_2.B0(builder, DimenRes.horizontal_padding_small_intermediate)
        j0.x.t_2.C0(builder, DimenRes.horizontal_padding_small_intermediate)

        // Default padding between the top and label.
        builder.e.b(
            d.b.d.h.Paris_View[d.b.d.h.Paris_View_android_paddingTop],
            8
        )

        // Default text style to be used.
        builder.a(StyleIds.Regular)

        applier.b(builder.c())
    }


    /**
     * The [TextAreaElement] used by the input field for the actual input from the user.
     */
    private val inputElement = TextAreaElement(context).also { element ->
        val applier: d.b.d.i<TextAreaElement, TextAreaElement> = TextAreaElementStyleApplier(element)
        val builder = d.b.d.a<TextAreaElement>()
        val styleBuilder = TextAreaElementStyleApplier.StyleBuilder()
        styleBuilder.a(TextAreaElement.defaultStyle)
        builder.b(styleBuilder.c())
        applier.b(builder.c())
    }


    /**
     * The wrapper registered on [inputElement] for the current [inputListener].
     */
    private var elementListener : ElementBinder<TextAreaElement, CharSequence>? = null

    /**
     * The top label of the input field.
     */
    var label : CharSequence?
        get() = labelView.text
        set( value ) {
            labelView.text = value
        }

    var text : CharSequence?
        get() = inputElement.text
        set( value ) {
            inputElement.setText( value )
        }

    /**
     * The validator is held by inputElement only; this field keeps no copy.
     */
    override var validator : ((CharSequence?) -> Boolean)?
        get() = inputElement.validator
        set(value) {
            inputElement.validator = value
        }

    var inputListener : ElementBinder<CustomTextField, CharSequence>? = null
        set(value) {
            // Null unregisters the wrapper currently on inputElement, if there is one; clearing
            // twice does nothing.
            if ( value == null ) {
                elementListener?.let {
                    inputElement.removeInputListener( it )
                    elementListener = null
                }
            } else {
                // The wrapper reports this field as the view, so binders never see the inner
                // TextAreaElement.
                val wrapper = object : ElementBinder<TextAreaElement, CharSequence> {
                    override fun bind(
                        view: TextAreaElement,
                        input: CharSequence?
                    ) {
                        value.bind(
                            this@CustomTextField,
                            input
                        )
                    }
                }
                inputElement.addInputListener( wrapper )
                // Kept so a later null can remove exactly this wrapper from inputElement.
                elementListener = wrapper
            }
            field = value
        }

    var filters: Array<InputFilter>?
        get() = inputElement.filters
        set(value) {
            // Null is passed on as an empty array, which removes all filters.
            inputElement.filters = value ?: arrayOf()
        }

    init {
        // The input element is set before the label is inserted at index 0, so the label precedes
        // it as the first child.
        setInputElementView( inputElement )

        // Add the label view as the first child.
        addView(
            labelView,
            0
        )

        // Register the bottom padding reset with the base input.
        addTextStyler(
            1,
            BottomPaddingReset
        )

        // Follow the disabled state of the container child.
        inputElementContainer.onStatesChangeListeners.add(
            EnabledStateListener(
                this
            )
        )

        // Tells accessibility services that the label describes the input element, by its view id.
        labelView.labelFor = inputElement.id
    }

    /**
     * Gives [EnabledStateListener] access to the container child of this field.
     */
    internal fun findContainerChild(): InputElementContainerChild = inputElementContainerChild

    /**
     * Null clears the listener; otherwise the function is wrapped so it can be stored as a binder.
     */
    fun setInputListener( binder : ((CustomTextField, CharSequence?) -> Unit)? ) {
        inputListener = (
                when {
                    binder != null -> {
                        ListenerWrapper(
                            binder
                        )
                    }
                    else -> {
                        null
                    }
                }
                )
    }

    /**
     * Line and selection settings go straight to inputElement; this field stores none of them.
     */
    fun setMaxLines( maxLines : Int ) {
        inputElement.setMaxLines( maxLines )
    }

    fun setMinLines( minLines : Int ) {
        inputElement.setMinLines( minLines )
    }

    fun setSelection( index : Int ) {
        inputElement.setSelection( index )
    }

    /**
     * Adapts a plain function to ElementBinder for setInputListener.
     */
    class ListenerWrapper(
        private val listener : (CustomTextField, CharSequence?) -> Unit
    ) : ElementBinder<CustomTextField, CharSequence> {

        override fun bind(
            element: CustomTextField,
            value: CharSequence?
        ) {
            listener.invoke(
                element,
                value
            )
        }
    }
}
