/*
 * Sealed base of Premium and PremiumDiscounted; each instance starts at level 1.
 */
package app.billing.entitlement

sealed class Entitlement {
    @JvmField var level = 1
}
