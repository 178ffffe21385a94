package app.billing.entitlement

/**
 * Declares no members, so implementing it requires no overrides.
 */
interface EntitlementObserver {

}
