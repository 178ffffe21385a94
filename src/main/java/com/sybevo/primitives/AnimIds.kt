package com.sybevo.primitives

import com.dalranix.brooks.sybevo.app.R

/**
 * The animations the primitive views play, under their resource names.
 */
object AnimIds {
    @JvmField
    val vibrate = R.anim.vibrate
}
