/*
 * Builds the settings Koin module from the SettingsModuleDefinitions declarations.
 */
package app.di

import org.koin.dsl.module

internal val settingsModule = module(moduleDeclaration = SettingsModuleDefinitions)
