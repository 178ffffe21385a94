package app.billing.entitlement

sealed class Entitlement {
    /**
     * Declared outside subclass constructors, so data-class equality and copy ignore it.
     */
    var level = 1
}
