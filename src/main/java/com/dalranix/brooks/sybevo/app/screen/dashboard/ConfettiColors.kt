package com.dalranix.brooks.sybevo.app.screen.dashboard

import android.content.Context
import com.dalranix.brooks.sybevo.app.R

/**
 * The confetti colours: the brand and gold colours of the app.
 */
fun Context.colorsOf(): List<Int> = listOf(R.color.brand, R.color.gold, R.color.text_primary).map { getColor(it) }
