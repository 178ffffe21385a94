package com.sybevo.base.data.billing

/**
 * Only canPurchase and sku are required; the rest may be null.
 */
data class AugmentedSkuDetails(
	@JvmField val canPurchase: Boolean,
	@JvmField val sku: String,
	@JvmField val type: String?,
	@JvmField val price: String?,
	@JvmField val title: String?,
	@JvmField val description: String?,
	@JvmField val originalJson: String?
) {
	/** True for the full-price product, false for the discounted one. */
	val isMainProduct: Boolean
		get() = sku == "seven_weeks_plus_upgrade"
}
