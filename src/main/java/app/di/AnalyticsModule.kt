/*
 * Builds a Koin module from the declarations in AnalyticsModuleDefinitions.
 */
package app.di

import org.koin.dsl.module

internal val analyticsModule = module(moduleDeclaration = AnalyticsModuleDefinitions)
