/*
 * Holds the views of one square date box in a RecyclerView and turns a click anywhere on the item
 * into a BoxItemClickListener call. The constructor binds the views through ButterKnife and
 * registers the holder as the click handler for its own item. onClick then passes the clicked
 * view, the current layout position and the holder to the listener that setBoxItemClickListener
 * stored last.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.ClickListeners.BoxItemClickListener;
import com.dalranix.brooks.sybevo.app.R;

public class CustomBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    @Bind(R.id.sbl_green_wrapper)
    public RelativeLayout greenWrapperLayout;

    @Bind(R.id.sbl_wrapper)
    public RelativeLayout wrapperLayout;

    @Bind(R.id.square_box_layout_white_box)
    public RelativeLayout boxBgWrapper;

    @Bind(R.id.sbl_text_wrapper)
    public RelativeLayout textWrapper;

    @Bind(R.id.sbl_imageview)
    public ImageView imageView;

    @Bind(R.id.sbl_date)
    public TextView dateText;

    @Bind(R.id.sbl_month)
    public TextView monthText;

    @Bind(R.id.sblp_notes_icon)
    public ImageView notesIcon;

    /**
     * Must be set before the first click, because onClick calls it without checking for null.
     */
    private BoxItemClickListener mBoxItemClickListener;

    public CustomBoxViewHolder(View itemView)
    {
        super(itemView);

        //Bind ButterKnife views and OnClickListener
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void setBoxItemClickListener(BoxItemClickListener listener)
    {
        this.mBoxItemClickListener = listener;
    }

    @Override
    public void onClick(View v)
    {
        mBoxItemClickListener.onBoxItemClicked(v, getLayoutPosition(), this);
    }
}
