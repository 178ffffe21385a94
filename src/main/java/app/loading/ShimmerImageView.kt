/*
 * Image shimmer: while shimmering, it swaps in a new ShimmerDrawable instead of computing
 * rectangles.
 */
package app.loading

import com.sybevo.primitives.views.SybeVoImageView

class ShimmerImageView(view: SybeVoImageView) : ShimmerBase<SybeVoImageView>(view) {

    override fun refreshRects() {
        if (shouldShimmer()) {
            view.setImageDrawable(ShimmerDrawable(view.context))
        }
    }
}
