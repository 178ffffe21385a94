package app.forms.input

import android.content.Context
import android.text.InputFilter
import androidx.annotation.StyleRes
import app.drawable.DimenRes
import app.drawable.StyleIds
import app.ui.text.AppTextViewStyle
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.R
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.extensions.layoutHeight
import com.airbnb.paris.extensions.layoutWidth
import com.airbnb.paris.extensions.paddingEndRes
import com.airbnb.paris.extensions.paddingStartRes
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
), ValidatorHolder<CharSequence?> {

    companion object {

        @StyleRes
        val styleRes = StyleIds.TextArea
    }


    /**
     * The [SybeVoTextView] used for the label. It is added as the first child.
     */
    private val labelView = SybeVoTextView(context).also { view ->
        val applier: StyleApplier<SybeVoTextView, SybeVoTextView> = AppTextViewStyle(view)
        val builder = ExtendableStyleBuilder<SybeVoTextView>()

        // Match the parent width.
        builder.layoutWidth(-1)

        // Matches the content height.
        builder.layoutHeight(-2)

        // Set the default horizontal padding of the text field.
        builder.paddingStartRes(DimenRes.horizontal_padding_small_intermediate)
        builder.paddingEndRes(DimenRes.horizontal_padding_small_intermediate)

        // Default padding between the top and label.
        builder.builder.putDp(
            R.styleable.Paris_View[R.styleable.Paris_View_android_paddingTop],
            8
        )

        // Default text style to be used.
        builder.add(StyleIds.Regular)

        applier.apply(builder.build())
    }


    /**
     * The [TextAreaElement] used by the input field for the actual input from the user.
     */
    val inputElement = TextAreaElement(context).also { element ->
        val applier: StyleApplier<TextAreaElement, TextAreaElement> = TextAreaElementStyle(element)
        val builder = ExtendableStyleBuilder<TextAreaElement>()
        val styleBuilder = TextAreaElementStyle.TextAreaElementStyleBuilder()
        styleBuilder.add(TextAreaElement.defaultStyle)
        builder.add(styleBuilder.build())
        applier.apply(builder.build())
    }


    /**
     * The wrapper registered on [inputElement] for the current [inputListener].
     */
    private var elementListener : ElementBinder<TextAreaElement, CharSequence?>? = null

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

    var inputListener : ElementBinder<CustomTextField, CharSequence?>? = null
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
                val wrapper = object : ElementBinder<TextAreaElement, CharSequence?> {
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
                elementListener?.let { inputElement.removeInputListener( it ) }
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
        inputElementView = inputElement

        // Add the label view as the first child.
        addView(
            labelView,
            0
        )

        // Register the bottom padding reset with the base input.
        addHelpTextView(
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
    internal fun findContainerChild(): InputElementContainerChild = inputElementContainerChild!!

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
    ) : ElementBinder<CustomTextField, CharSequence?> {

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
