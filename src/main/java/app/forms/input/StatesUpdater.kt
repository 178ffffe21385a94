package app.forms.input

/**
 * Sets the state of a child of the layout to [ValidationState.SUCCESS] when invoked with true, and
 * to [ValidationState.ERROR] otherwise.
 */
class StatesUpdater(private val layout: StatefulGridLayout) : (Boolean, InputElementContainerChild) -> Unit {

    override fun invoke(hasContent: Boolean, child: InputElementContainerChild) {
        // Adding a pair produces a new map, so the states setter runs and re-applies only when the
        // child's state actually changes.
        layout.states += if (hasContent) child to ValidationState.SUCCESS else child to ValidationState.ERROR
    }
}
