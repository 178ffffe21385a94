/*
 * An EpoxyRecyclerView whose vertical linear layout manager can be stopped from scrolling, either
 * by an XML attribute or through the canScrollVertically property.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawable.AppResourceIds
import com.airbnb.epoxy.EpoxyRecyclerView

class VerticalEpoxyRecyclerView(context: Context, attrs: AttributeSet?) : EpoxyRecyclerView(context, attrs, 0) {

    var canScrollVertically = true


    init {
        context.obtainStyledAttributes(attrs, AppResourceIds.VerticalEpoxyRecyclerView).also {
            // Defaults to true when the attribute is missing.
            canScrollVertically = it.getBoolean(AppResourceIds.VerticalEpoxyRecyclerView_canScrollVertically, true)
        }.recycle()
    }

    public override fun createLayoutManager(): RecyclerView.LayoutManager {
        return object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            /**
             * The flag is read on every call, so changing it later takes effect without a new
             * layout manager.
             */
            override fun canScrollVertically(): Boolean =
                this@VerticalEpoxyRecyclerView.canScrollVertically && super.canScrollVertically()
        }
    }
}
