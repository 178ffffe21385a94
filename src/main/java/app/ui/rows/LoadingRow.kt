/*
 * Hosts a loading animation in a row whose colour can be changed. Unlike the other rows here, the
 * constructor applies no style and leaves clickability at its default.
 */
package app.ui.rows

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.sybevo.components.view.LoadingAnimationView
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds

class LoadingRow(context: Context) : BaseRow(context, null, 0) {
    
    private val loadingAnimationView: LoadingAnimationView = findViewById(ViewIds.loading_animation_view)
    
    override fun getLayoutId(): Int
        = CardLayouts.loading_row

    /**
     * Resolves the colour resource to a colour int before giving it to the animation view.
     */
    fun setColor(@ColorRes colorId: Int) {
        loadingAnimationView.animationColor = ContextCompat.getColor(context, colorId)
    }

    companion object {
        @JvmField
        val LOADING_ROW_STYLE = StyleIds.LoadingRow
    }
}
