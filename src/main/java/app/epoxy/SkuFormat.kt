package app.epoxy

import com.sybevo.base.data.billing.AugmentedSkuDetails

/**
 * The product's price as the store formats it, or an empty text while there is none.
 */
fun AugmentedSkuDetails?.formatSku(): String = this?.price ?: ""
