/*
 * A Koin definition function that returns the default FirebaseAuth instance and ignores the scope
 * and parameters.
 */
package app.di

import com.google.firebase.auth.FirebaseAuth
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseAuthProvider : (Scope, DefinitionParameters) -> FirebaseAuth {
    override fun invoke(scope: Scope, params: DefinitionParameters): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
