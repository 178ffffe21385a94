/*
 * Keeps one flat list in which a parent's single child sits right after the parent while it is
 * expanded. getItemViewType picks parent or child by the item's class, and creation and binding
 * are handed to the subclass's abstract methods. A parent click, at the layout position
 * ParentViewHolder reports, flips the parent's flag, inserts or removes its child at the next
 * index, and notifies RecyclerView of just that row.
 */
package sybevo.ryanbrooks.expandingrecyclerview.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.ParentItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.Model.ExpandingObject;
import sybevo.ryanbrooks.expandingrecyclerview.Model.ParentObject;
import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ChildViewHolder;
import sybevo.ryanbrooks.expandingrecyclerview.ViewHolder.ParentViewHolder;

/**
 * A RecyclerView adapter over a list of parent and child items. The list starts with the parents;
 * expanding a parent inserts its child right after it, collapsing removes it again. Subclasses
 * create and bind the two kinds of view holder.
 */
public abstract class ExpandableRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ParentItemClickListener {
    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    protected Context mContext;
    /**
     * The adapter edits this same list in place when rows expand or collapse, so whoever passed it
     * in sees the inserted children.
     */
    protected List<ExpandingObject> mItemList;

    public ExpandableRecyclerAdapter(Context context, List<ExpandingObject> itemList) {
        mContext = context;
        mItemList = itemList;
    }

    public abstract ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position);

    public abstract void onBindChildViewHolder(ChildViewHolder childViewHolder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // TYPE_CHILD, and any other type, makes a child holder.
        if (viewType == TYPE_PARENT) {
            return onCreateParentViewHolder(viewGroup);
        }
        return onCreateChildViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes by the holder's class, not the item's. Every holder that is not a
        // ParentViewHolder must therefore be a ChildViewHolder for the cast to hold.
        if (holder instanceof ParentViewHolder) {
            onBindParentViewHolder((ParentViewHolder) holder, position);
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) instanceof ParentObject ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /** Expands a collapsed parent, collapses an expanded one. */
    @Override
    public void onParentItemClickListener(int position) {
        ExpandingObject item = mItemList.get(position);
        // A click reported at a child's position changes nothing.
        if (!(item instanceof ParentObject)) {
            return;
        }
        ParentObject parentObject = (ParentObject) item;
        if (parentObject.isExpanded()) {
            parentObject.setExpanded(false);
            // With parents [A, B] and A collapsed, expanding A at 0 inserts its child a at 1,
            // giving [A, a, B], and B moves to 2. Collapsing A removes index 1 again, which relies
            // on the child still sitting right after its parent.
            mItemList.remove(position + 1);
            notifyItemRemoved(position + 1);
        } else {
            parentObject.setExpanded(true);
            mItemList.add(position + 1, parentObject.getChildObject());
            notifyItemInserted(position + 1);
        }
    }
}
