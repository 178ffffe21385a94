/*
 * A Koin definition function that returns the default FirebaseDatabase instance and ignores both
 * the scope and the parameters.
 */
package app.di

import com.google.firebase.database.FirebaseDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FirebaseDatabaseProvider : (Scope, DefinitionParameters) -> FirebaseDatabase {
    override fun invoke(scope: Scope, params: DefinitionParameters): FirebaseDatabase {
        return FirebaseDatabase.getInstance()
    }
}
