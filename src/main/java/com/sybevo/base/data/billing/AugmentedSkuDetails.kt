package com.sybevo.base.data.billing

/**
 * Only canPurchase and sku are required; the rest may be null.
 */
data class AugmentedSkuDetails(
	val canPurchase: Boolean,
	val sku: String,
	val type: String?,
	val price: String?,
	val title: String?,
	val description: String?,
	val originalJson: String?
)
