/*
 * Contract for a view that can show a loading state and toggle it.
 */
package app.loading

interface LoadingTarget {
    fun setIsLoading(isLoading: Boolean)
    fun setIsLoadingEnabled(isLoadingEnabled: Boolean)
}
