/*
 * Function object that pushes a fixed enabled flag into any LoadingTarget.
 */
package app.loading

class SetLoadingEnabledAction(private val isLoadingEnabled: Boolean) : (LoadingTarget) -> Unit {
    override fun invoke(target: LoadingTarget) {
        target.setIsLoadingEnabled(isLoadingEnabled)
    }
}
