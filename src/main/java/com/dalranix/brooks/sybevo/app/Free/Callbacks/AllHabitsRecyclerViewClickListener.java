/*
 * Callback that receives the adapter position of a tapped habit row.
 */
package com.dalranix.brooks.sybevo.app.Free.Callbacks;

public interface AllHabitsRecyclerViewClickListener {

    void onClick(int position);
}
