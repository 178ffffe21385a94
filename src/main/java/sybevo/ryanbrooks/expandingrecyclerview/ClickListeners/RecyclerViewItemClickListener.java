/*
 * Callback that receives the adapter position of a clicked row.
 */
package sybevo.ryanbrooks.expandingrecyclerview.ClickListeners;

public interface RecyclerViewItemClickListener {

    void onRecyclerItemClickListener(int position);
}
