package com.dalranix.brooks.sybevo.app.Premium.Callbacks;

import com.dalranix.brooks.sybevo.app.data.models.Habit;

// A callback to handle when an item has been changed, and its data needs updating
// in the parent list as well.
public interface ParentItemChangeListener {
    /**
     * position identifies the entry in the parent list that habit replaces.
     */
    void onParentItemChangeListner(int position, Habit habit);
}
