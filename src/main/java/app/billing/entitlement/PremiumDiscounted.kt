/*
 * Discounted premium entitlement; equality and hashCode compare isEntitled alone, ignoring level.
 */
package app.billing.entitlement

data class PremiumDiscounted(@JvmField val isEntitled: Boolean) : Entitlement()
