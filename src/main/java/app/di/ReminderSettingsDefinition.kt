/*
 * Koin definition that creates a new DataSourceModule with no dependencies.
 */
package app.di

import app.data.source.DataSourceModule
import org.koin.core.definition.Definition

val ReminderSettingsDefinition: Definition<DataSourceModule> = { DataSourceModule() }
