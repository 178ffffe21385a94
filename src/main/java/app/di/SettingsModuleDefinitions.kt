/*
 * Declares one singleton, the DataSourceModule from ReminderSettingsDefinition.
 */
package app.di

import org.koin.dsl.ModuleDeclaration

val SettingsModuleDefinitions: ModuleDeclaration = {
    single(definition = ReminderSettingsDefinition)
}
