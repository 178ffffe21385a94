/*
 * A function object that, on each call, looks FirebaseAnalytics up in the Koin scope it was built
 * with, passing no qualifier and no parameters.
 */
package app.base.popover

import com.google.firebase.analytics.FirebaseAnalytics

internal class AnalyticsProvider(
    private val scope: org.koin.core.scope.Scope,
    @Suppress("UNUSED_PARAMETER") parameters: org.koin.core.qualifier.Qualifier? = null,
    @Suppress("UNUSED_PARAMETER") parametersProvider: (() -> org.koin.core.parameter.DefinitionParameters)? = null
) : () -> FirebaseAnalytics {

  // The given values are not kept; the lookup always passes none.
  private val parameters: org.koin.core.qualifier.Qualifier? = null
  private val parametersProvider: (() -> org.koin.core.parameter.DefinitionParameters)? = null

  override fun invoke(): FirebaseAnalytics {
    // Nothing is cached here, so every call goes back to the scope for the instance.
    return scope.get(FirebaseAnalytics::class, parameters, parametersProvider)
  }
}
