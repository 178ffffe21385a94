package sybevo.ryanbrooks.expandingrecyclerview.ClickListeners;

/** Defining a parent recyclerView's onItemClick method. */
public interface ParentItemClickListener {
    void onParentItemClickListener(int position);
}
