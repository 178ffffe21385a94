/*
 * An AppCompatEditText built with the app's edit text style attribute and then styled from XML by
 * AppEditTextStyle; fonts are picked by index, or by a FontFamily whose ordinal is that index.
 */
package com.sybevo.primitives.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.drawable.AttrIds
import app.extensions.applyFontIndex
import app.ui.text.AppEditTextStyle
import app.util.FontFamily

class SybeVoEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs, AttrIds.editTextStyle) {
    init {
        AppEditTextStyle(this).apply(attrs)
    }

    fun setCustomFont(fontIndex: Int){
        applyFontIndex(fontIndex)
    }

    fun setCustomFont(font: FontFamily){
        setCustomFont(font.ordinal)
    }
}
