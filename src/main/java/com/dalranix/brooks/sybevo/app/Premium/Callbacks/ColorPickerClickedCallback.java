package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when the color picker has finished,
// and the color has been selected.
public interface ColorPickerClickedCallback {
    /**
     * color is the selected color value, passed as an int.
     */
    void onColorPickerItemClicked(int color);
}
