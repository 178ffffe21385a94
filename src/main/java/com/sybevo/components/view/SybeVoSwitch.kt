package com.sybevo.components.view

import android.content.Context
import android.util.AttributeSet
import app.resources.DrawableRes
import j0.b.q.r0_2
import j0.i.e.a

/**
 * Custom switch using custom thumb and track drawable, without text and clickable.
 */
class SybeVoSwitch(context: Context, attributeSet: AttributeSet?) : r0_2(context, attributeSet, 0) {

    /**
     * This runs after the superclass has read the XML attributes, so these settings override them.
     * Text stays hidden and the switch stays clickable.
     */
    init {
        setThumbDrawable(a.c(context, DrawableRes.switch_thumb))
        setTrackDrawable(context.getDrawable(DrawableRes.switch_track))
        setShowText(false)
        isClickable = true
    }
}
