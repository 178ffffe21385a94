package app.forms.input

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.drawable.StyleIds
import com.airbnb.paris.styles.ResourceStyle

/**
 * A single-line text input with a label. The label sits in the field while the field is empty and
 * not focused, and moves up above the text once the field is focused or holds text.
 */
class DefaultTextInputElement @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    StateBindable<DefaultTextInputElement, CharSequence>,
    ValidatorHolder<CharSequence> {

    companion object {
        val defaultStyle = StyleIds.DefaultTextInputElement
        private val disabledStyle = StyleIds.DefaultTextInputElement_Disabled
        private val selectedErrorStyle = StyleIds.DefaultTextInputElement_SelectedError
        private val unselectedErrorStyle = StyleIds.DefaultTextInputElement_UnselectedError
        private val successStyle = StyleIds.DefaultTextInputElement_Success

        /**
         * Scale of the label when it sits above the text.
         */
        private const val COLLAPSED_LABEL_SCALE = 0.75f
    }

    private val editText: EditText
    private val labelView: TextView

    override var helpText: CharSequence? = null
    override var errorText: CharSequence? = null
    override var validator: ((CharSequence) -> Boolean)? = null

    internal val textListeners = mutableListOf<ElementBinder<DefaultTextInputElement, CharSequence>>()

    /**
     * The running label animation, or null when the label is at rest.
     */
    internal var labelAnimator: Animator? = null

    /**
     * Called by [IconTouchListener] on every release of a touch on the text.
     */
    internal var internalOnClickListener: OnClickListener? = null

    internal val isRtl: Boolean
        get() = layoutDirection == LAYOUT_DIRECTION_RTL

    /**
     * Whether the label is at its collapsed place above the text.
     */
    private var labelCollapsed = false

    var label: CharSequence?
        get() = labelView.text
        set(value) {
            labelView.text = value
        }

    var iconStart: Int = 0
        set(value) {
            field = value
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(value, 0, iconEnd, 0)
        }

    var iconEnd: Int = 0
        set(value) {
            field = value
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, 0, value, 0)
        }

    var onIconClickListener: OnClickListener? = null

    var imeOptions: Int
        get() = editText.imeOptions
        set(value) {
            editText.imeOptions = value
        }

    var editorActionListener: TextView.OnEditorActionListener? = null
        set(value) {
            field = value
            editText.setOnEditorActionListener(value)
        }

    var inputType: Int
        get() = editText.inputType
        set(value) {
            editText.inputType = value
        }

    var text: CharSequence?
        get() = editText.text
        set(value) {
            editText.setText(value)
        }

    var filters: Array<InputFilter>
        get() = editText.filters
        set(value) {
            editText.filters = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.default_text_input_element, this, true)
        editText = findViewById(R.id.edit_text)
        labelView = findViewById(R.id.label)
        editText.onFocusChangeListener = FocusChangeListener(this)
        editText.addTextChangedListener(TextChangeWatcher(this))
        editText.setOnTouchListener(IconTouchListener(this))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The expanded place depends on the laid out edit text, so it is applied again here.
        if (labelAnimator == null) applyLabelPosition(if (labelCollapsed) 1f else 0f)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        internalOnClickListener = l
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    fun setLabelColor(color: Int) {
        labelView.setTextColor(color)
    }

    override fun addInputListener(listener: ElementBinder<DefaultTextInputElement, CharSequence>) {
        textListeners.add(listener)
    }

    override fun removeInputListener(listener: ElementBinder<DefaultTextInputElement, CharSequence>) {
        textListeners.remove(listener)
    }

    override fun isStandardHeight() = true

    override fun setStateFlags(
        enabled: Boolean,
        selected: Boolean,
        hasSelected: Boolean,
        hasError: Boolean,
        hasSuccess: Boolean
    ) {
        // Set first, because the style choice below reads isEnabled.
        isEnabled = enabled
        DefaultTextInputElementStyle(this).apply(
            ResourceStyle(
                when {
                    !isEnabled -> disabledStyle
                    hasError && selected -> selectedErrorStyle
                    hasError -> unselectedErrorStyle
                    hasSuccess -> successStyle
                    else -> defaultStyle
                }
            )
        )
    }

    /**
     * Brings the label and the rest of the element in line with the current focus and text.
     */
    internal fun refreshState() {
        refreshLabel()
    }

    /**
     * Moves the label to its collapsed or expanded place. While an animation runs nothing is
     * started; [AnimationResetListener] calls this again once it ends.
     */
    internal fun refreshLabel() {
        if (labelAnimator != null) return
        val collapse = editText.hasFocus() || !editText.text.isNullOrEmpty()
        if (collapse == labelCollapsed) return
        labelCollapsed = collapse
        if (!isLaidOut) {
            applyLabelPosition(if (collapse) 1f else 0f)
            return
        }
        labelAnimator = (if (collapse) ValueAnimator.ofFloat(0f, 1f) else ValueAnimator.ofFloat(1f, 0f)).apply {
            duration = 250
            interpolator = LabelTransitionAnimation.INTERPOLATOR
            addUpdateListener { applyLabelPosition(it.animatedValue as Float) }
            addListener(AnimationResetListener(this@DefaultTextInputElement))
            start()
        }
    }

    /**
     * 0 places the label over the empty text, 1 above the text at the collapsed scale.
     */
    private fun applyLabelPosition(collapsedFraction: Float) {
        labelView.pivotX = if (isRtl) labelView.width.toFloat() else 0f
        labelView.pivotY = 0f
        val scale = 1f - (1f - COLLAPSED_LABEL_SCALE) * collapsedFraction
        labelView.scaleX = scale
        labelView.scaleY = scale
        val expandedOffset = (editText.top + editText.paddingTop - labelView.top).toFloat()
        labelView.translationY = expandedOffset * (1f - collapsedFraction)
    }
}
