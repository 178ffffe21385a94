package com.sybevo.base.billing

import com.sybevo.base.data.billing.AugmentedSkuDetails

/**
 * One answer of the local billing cache: the products on sale, as the store last sent them.
 */
data class BillingDataWrapper(val skuDetails: List<AugmentedSkuDetails>)
