/*
 * A Koin definition function that ignores its scope and parameters, so every resolution returns
 * the default Firebase.analytics instance.
 */
package app.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAnalyticsProvider : (Scope, DefinitionParameters) -> FirebaseAnalytics {
    override fun invoke(scope: Scope, params: DefinitionParameters): FirebaseAnalytics {
        return Firebase.analytics
    }
}
