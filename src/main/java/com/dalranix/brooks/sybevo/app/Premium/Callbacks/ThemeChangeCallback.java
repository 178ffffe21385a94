package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when a theme has been selected,
// so that the listener can update.
public interface ThemeChangeCallback {
    /**
     * theme is the selected theme value, passed as an int.
     */
    void onThemeChangePreferenceClicked(int theme);
}
