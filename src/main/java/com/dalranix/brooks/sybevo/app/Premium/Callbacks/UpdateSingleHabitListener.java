package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when an individual habit has been updated.
public interface UpdateSingleHabitListener {
    /**
     * Takes no arguments, so listeners must reload the habit themselves.
     */
    void onSingleHabitUpdated();
}
