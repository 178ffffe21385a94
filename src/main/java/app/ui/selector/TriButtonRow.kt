/*
 * Holds three buttons and one selection among START, MIDDLE, END or NONE, starting at NONE. A
 * selection is shown by passing its stateRes to TriButtonRowStyleApplier, and the base style is
 * applied on construction. selectionListener and selectedButton are plain fields, so other
 * classes, such as the click listener, read and write them directly. Loading state and the button
 * labels are passed down to the three buttons.
 */
package app.ui.selector

import android.content.Context
import com.sybevo.primitives.views.SybeVoButton
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow

class TriButtonRow(context: Context) : BaseRow(context, null, 0) {
    
    /**
     * This is called with the new selection, and null means no listener.
     */
    @JvmField
    var selectionListener: ((TriButtonSelection) -> Unit)? = null

    @JvmField
    var selectedButton: TriButtonSelection = TriButtonSelection.NONE
    
    val startButton: SybeVoButton = findViewById(ViewIds.start_button)
    val middleButton: SybeVoButton = findViewById(ViewIds.middle_button)
    val endButton: SybeVoButton = findViewById(ViewIds.end_button)
    
    init {
        TriButtonRowStyleApplier(this).apply(null)
    }
    
    override fun getLayoutId(): Int =
        CardLayouts.tri_button_row

    /**
     * The row restyles only when the selection actually changes. It never calls selectionListener,
     * so selections set from code are not reported.
     */
    fun setSelectedButton(selectedTriButton: TriButtonSelection) {
        if (selectedButton != selectedTriButton) {
            selectedButton = selectedTriButton
            TriButtonRowStyleApplier(this).apply(selectedButton.stateRes)
        }
    }

    /**
     * The base row is updated first, and then each button gets the same loading state.
     */
    override fun setIsLoading(isLoading: Boolean) {
        super.setIsLoading(isLoading)
        startButton.setIsLoading(isLoading)
        middleButton.setIsLoading(isLoading)
        endButton.setIsLoading(isLoading)
    }

    fun setStartButtonText(text: CharSequence?) {
        startButton.setText(text)
    }
    
    fun setMiddleButtonText(text: CharSequence?) {
        middleButton.setText(text)
    }

    fun setEndButtonText(text: CharSequence?) {
        endButton.setText(text)
    }
    
    /**
     * These four style ids are the stateRes values of TriButtonSelection, with the base style used
     * for NONE.
     */
    companion object {
        @JvmField
        val TRI_BUTTON_ROW_STYLE = StyleIds.TriButtonRow
        @JvmField
        val TRI_BUTTON_START_STYLE = StyleIds.TriButtonRow_Start
        @JvmField
        val TRI_BUTTON_MIDDLE_STYLE = StyleIds.TriButtonRow_Middle
        @JvmField
        val TRI_BUTTON_END_STYLE = StyleIds.TriButtonRow_End
    }
}
