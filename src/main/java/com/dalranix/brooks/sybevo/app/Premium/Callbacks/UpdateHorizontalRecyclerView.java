package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

// A callback to handle when the horizontal RecyclerView data was changed, and the
// parent needs to update with the new information
public interface UpdateHorizontalRecyclerView {
    /**
     * position identifies which item the parent must refresh.
     */
    void updateRV(int position);
}
