package com.sybevo.components.view

import android.content.Context
import android.util.AttributeSet
import app.resources.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

/**
 * Custom switch using custom thumb and track drawable, without text and clickable.
 */
class SybeVoSwitch(context: Context, attributeSet: AttributeSet?) : SwitchCompat(context, attributeSet, 0) {

    /**
     * This runs after the superclass has read the XML attributes, so these settings override them.
     * Text stays hidden and the switch stays clickable.
     */
    init {
        setThumbDrawable(ContextCompat.getDrawable(context, DrawableRes.switch_thumb))
        setTrackDrawable(context.getDrawable(DrawableRes.switch_track))
        setShowText(false)
        isClickable = true
    }
}
