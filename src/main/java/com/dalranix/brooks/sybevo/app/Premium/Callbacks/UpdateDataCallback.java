package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when a habit's data has changed,
// so that the view showing it can be updated.
public interface UpdateDataCallback {
    /**
     * Only the habit id is passed; the listener must reload that habit itself.
     */
    void updateData(int habitID);
}
