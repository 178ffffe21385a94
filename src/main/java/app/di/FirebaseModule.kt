/*
 * Builds a Koin module from the Firebase declarations in FirebaseModuleDefinitions.
 */
package app.di

import org.koin.dsl.module

internal val firebaseModule = module(moduleDeclaration = FirebaseModuleDefinitions)
