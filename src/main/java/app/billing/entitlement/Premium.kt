/*
 * Premium entitlement; data class equality and hashCode compare isEntitled only, never level.
 */
package app.billing.entitlement

data class Premium(@JvmField val isEntitled: Boolean) : Entitlement()
