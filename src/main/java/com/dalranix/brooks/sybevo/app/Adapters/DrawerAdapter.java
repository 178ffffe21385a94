/*
 * Feeds a RecyclerView drawer whose first row is a profile header (name, email, picture) and whose
 * other rows each show one DrawerItem as icon text plus a label. getItemViewType gives position 0
 * the header type. onCreateViewHolder inflates the matching layout, and the ViewHolder looks up
 * that layout's views and records the type in holderID. onBindViewHolder branches on holderID to
 * fill the views, reading item rows one place after their list index because the header takes
 * position 0.
 */
package com.dalranix.brooks.sybevo.app.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Models.DrawerItem;
import com.dalranix.brooks.sybevo.app.R;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_SUBTITLE = 2;

    /**
     * Rows 1 to n come from this list: with three entries the adapter reports four rows, and
     * position 2 shows entry 1.
     */
    private ArrayList<DrawerItem> drawerItems;

    private String name;
    private String email;
    /**
     * Drawable resource id, handed straight to setImageResource on the header picture.
     */
    private int profilePicID;

    public DrawerAdapter(ArrayList<DrawerItem> drawerItems, String name, String email, int profilePicID) {
        this.drawerItems = drawerItems;
        this.name = name;
        this.email = email;
        this.profilePicID = profilePicID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

        if(viewType==TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item_layout, parent, false);
            viewHolder = new ViewHolder(v, viewType);
        } else if(viewType==TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_header_view, parent, false);
            viewHolder = new ViewHolder(v, viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // holderID is 1 only for item holders, so every other holder is filled as the header; the
        // -1 skips past the header row.
        if(holder.holderID==1) {
            holder.itemName.setText(drawerItems.get(position-1).getItemText());
            holder.itemIcon.setText(drawerItems.get(position-1).getIconCode());
        } else {
            holder.headerName.setText(name);
            holder.emailText.setText(email);
            holder.profilePic.setImageResource(profilePicID);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header alone.
        return drawerItems.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if(isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    private boolean isPositionHeader(int position) {
        return position==0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set once in the constructor, 1 for item rows and 0 otherwise; only the view fields of
         * the matching branch are looked up, and the rest stay null.
         */
        int holderID;

        TextView itemIcon;
        TextView itemName;

        TextView headerName;
        TextView emailText;
        ImageView profilePic;

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            if(ViewType==TYPE_ITEM) {
                itemIcon = (TextView) itemView.findViewById(R.id.dil_item_icon);
                itemName = (TextView) itemView.findViewById(R.id.dil_item_text);
                holderID = 1;
            } else {
                headerName = (TextView) itemView.findViewById(R.id.dhv_name_text);
                emailText = (TextView) itemView.findViewById(R.id.dhv_email_text);
                profilePic = (ImageView) itemView.findViewById(R.id.dhv_profile_pic);
                holderID = 0;
            }
        }
    }
}
