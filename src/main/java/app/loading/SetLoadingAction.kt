/*
 * Function object that pushes a fixed loading flag into any LoadingTarget.
 */
package app.loading

class SetLoadingAction(private val isLoading: Boolean) : (LoadingTarget) -> Unit {

    override fun invoke(target: LoadingTarget) = target.setIsLoading(isLoading = isLoading)

}
