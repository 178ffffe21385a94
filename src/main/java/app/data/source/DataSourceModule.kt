package app.data.source

/**
 * Bound in Koin by settingsModule and injected by BaseFragment; it holds nothing yet.
 */
class DataSourceModule
