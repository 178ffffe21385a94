package app.base.popover

import com.google.firebase.analytics.FirebaseAnalytics

internal class AnalyticsProvider(
    private val scope: r0.b.b.n.a,
    @Suppress("UNUSED_PARAMETER") parameters: r0.b.b.l.a? = null,
    @Suppress("UNUSED_PARAMETER") parametersProvider: (() -> Any)? = null
) : () -> FirebaseAnalytics {

  // The given values are not kept; the lookup always passes none.
  private val parameters: r0.b.b.l.a? = null
  private val parametersProvider: (() -> Any)? = null

  /**
   * Each call repeats the scope lookup instead of holding on to an instance.
   */
  override fun invoke(): FirebaseAnalytics {
    return scope.b(FirebaseAnalytics::class, parameters, parametersProvider)
  }
}
