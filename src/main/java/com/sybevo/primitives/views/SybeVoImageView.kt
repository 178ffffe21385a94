/*
 * An image view styled by AppImageViewStyle that hands its loading state to a ShimmerImageView
 * helper, created before the style runs: setIsLoading and setIsLoadingEnabled only forward to the
 * helper's isLoading and isEnabled.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.loading.LoadingTarget
import app.loading.ShimmerImageView
import app.ui.text.AppImageViewStyle

class SybeVoImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr), LoadingTarget {

    val loadingHelper = ShimmerImageView(this)

    init {
        AppImageViewStyle(this).apply(attrs)
    }

    override fun setIsLoading(isLoading: Boolean) {
        loadingHelper.isLoading = isLoading
    }

    override fun setIsLoadingEnabled(isLoadingEnabled: Boolean) {
        loadingHelper.isEnabled = isLoadingEnabled
    }
}
