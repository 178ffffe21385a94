/*
 * Finishes the host activity, if any, and always returns true to the alert.
 */
package app.edithabit

class FinishActivityAction(
        private val owner: ExitHabitAction) : () -> Boolean {

    override fun invoke(): Boolean {
        owner.fragment.activity?.finish()
        return true
    }
}
