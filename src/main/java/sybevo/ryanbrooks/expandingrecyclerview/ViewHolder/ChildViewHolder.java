/*
 * Holds a child row's view and adds nothing to RecyclerView.ViewHolder.
 */
package sybevo.ryanbrooks.expandingrecyclerview.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
