package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when a reason has been added to the database.
// This allows the listener to update to reflect the change.
public interface AddReasonListener {
    /**
     * Takes no arguments, so listeners must re-read the reasons themselves.
     */
    void onReasonAdded();
}
