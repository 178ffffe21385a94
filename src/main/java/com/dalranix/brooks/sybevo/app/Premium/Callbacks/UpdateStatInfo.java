package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when the stats need to be updated
public interface UpdateStatInfo {
    /**
     * Takes no arguments; implementers recompute the stats from their own data.
     */
    void updateStats();
}
