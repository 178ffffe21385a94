package app.sheet

/**
 * A listener for a [ListenableCoordinatorLayout].
 */
interface CoordinatorListener
