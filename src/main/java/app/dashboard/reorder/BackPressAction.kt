/*
 * Presses back on the owning fragment's activity, skipped when that activity is null.
 */
package app.dashboard.reorder

class BackPressAction (val owner: ConfirmDeleteAction): () -> Unit {

    override fun invoke() {
        owner.owner.activity?.onBackPressed()
    }
}
