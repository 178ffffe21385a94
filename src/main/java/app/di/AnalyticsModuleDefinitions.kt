/*
 * Declares one singleton, the CardPreferences built by ReminderPreferencesDefinition.
 */
package app.di

import org.koin.dsl.ModuleDeclaration

val AnalyticsModuleDefinitions: ModuleDeclaration = {
    single(definition = ReminderPreferencesDefinition)
}
