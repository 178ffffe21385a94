/*
 * Holds the same square-box views as CustomBoxViewHolder, but finds them with findViewById in the
 * constructor instead of ButterKnife and sets up no click handling.
 */
package com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.R;

public class WeekBoxViewHolder extends RecyclerView.ViewHolder
{
    public RelativeLayout greenWrapperLayout;
    public RelativeLayout wrapperLayout;
    public RelativeLayout boxBgLayout;
    public RelativeLayout textWrapper;
    public ImageView imageView;
    public TextView dateText;
    public TextView monthText;
    public ImageView notesIcon;

    public WeekBoxViewHolder(View itemView)
    {
        super(itemView);

        // The item's root view is itself the green wrapper, so the root must be a RelativeLayout
        // or this cast throws ClassCastException.
        greenWrapperLayout = (RelativeLayout) itemView;
        // findViewById returns null for an ID that is not in the layout, so a missing view leaves
        // its field null rather than failing here.
        wrapperLayout = (RelativeLayout) itemView.findViewById(R.id.sbl_wrapper);
        boxBgLayout = (RelativeLayout) itemView.findViewById(R.id.square_box_layout_white_box);
        textWrapper = (RelativeLayout) itemView.findViewById(R.id.sbl_text_wrapper);
        imageView = (ImageView) itemView.findViewById(R.id.sbl_imageview);
        dateText = (TextView) itemView.findViewById(R.id.sbl_date);
        monthText = (TextView) itemView.findViewById(R.id.sbl_month);
        notesIcon = (ImageView) itemView.findViewById(R.id.sblp_notes_icon);
    }
}
