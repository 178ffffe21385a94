/*
 * Registers Firebase Auth, Database, Analytics and Remote Config as Koin singletons, each created
 * on first request. Analytics needs the Android context given to Koin.
 */
package app.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ModuleDeclaration

val FirebaseModuleDefinitions: ModuleDeclaration = {
    single { FirebaseAuth.getInstance() }
    single { FirebaseDatabase.getInstance() }
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single(definition = FirebaseRemoteConfigDefinition)
}
