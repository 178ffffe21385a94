package sybevo.ryanbrooks.expandingrecyclerview.ViewHolder;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.ParentItemClickListener;
import sybevo.ryanbrooks.expandingrecyclerview.ClickListeners.RecyclerViewItemClickListener;

/**
 * The view holder of a parent row. A click on the custom clickable view (or on the whole row when
 * none is set) expands or collapses the row through the ParentItemClickListener; a click elsewhere
 * on the row goes to the RecyclerViewItemClickListener. The clickable view turns half a circle
 * when the row expands.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final float ROTATED_POSITION = 180f;
    private static final float INITIAL_POSITION = 0f;

    protected boolean mIsExpanded;
    protected View mClickableView;
    private long mRotationDuration;
    private ParentItemClickListener mParentItemClickListener;
    private RecyclerViewItemClickListener mRecyclerViewItemClickListener;

    public ParentViewHolder(View itemView, ParentItemClickListener parentItemClickListener,
                            RecyclerViewItemClickListener recyclerViewItemClickListener) {
        super(itemView);
        mParentItemClickListener = parentItemClickListener;
        mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        mIsExpanded = false;
        itemView.setOnClickListener(this);
    }

    /** The view that expands and collapses the row when clicked. */
    public void setCustomClickableView(View clickableView) {
        mClickableView = clickableView;
        mClickableView.setOnClickListener(this);
    }

    /** How long, in milliseconds, the clickable view takes to turn. */
    public void setRotation(long rotationDuration) {
        mRotationDuration = rotationDuration;
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        mIsExpanded = isExpanded;
        if (mClickableView != null && isHoneycomb()) {
            mClickableView.animate().rotation(isExpanded ? ROTATED_POSITION : INITIAL_POSITION)
                    .setDuration(mRotationDuration).start();
        }
    }

    @Override
    public void onClick(View v) {
        if (mClickableView == null || v == mClickableView) {
            setExpanded(!mIsExpanded);
            mParentItemClickListener.onParentItemClickListener(getLayoutPosition());
        } else if (mRecyclerViewItemClickListener != null) {
            mRecyclerViewItemClickListener.onRecyclerItemClickListener(getLayoutPosition());
        }
    }

    /** View rotation and its animation need API 11. */
    public boolean isHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
