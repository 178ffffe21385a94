/*
 * Enables the text field unless the layout's state map marks its container child DISABLED; a
 * missing entry counts as enabled.
 */
package app.forms.input

class EnabledStateListener(
    private val customTextField: CustomTextField
) : (StatefulGridLayout, Map<InputElementContainerChild, ValidationState>) -> Unit {

    override fun invoke(
        layout: StatefulGridLayout,
        states: Map<InputElementContainerChild, ValidationState>
    ) {
        customTextField.isEnabled = ( states[customTextField.findContainerChild()] != ValidationState.DISABLED )
    }

}
