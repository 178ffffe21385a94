package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when an icon has been selected.
public interface IconChangeCallback {
    /**
     * Passes the selected icon together with iconPos; implementers receive both.
     */
    void onIconChangePreferenceClicked(int icon, int iconPos);
}
