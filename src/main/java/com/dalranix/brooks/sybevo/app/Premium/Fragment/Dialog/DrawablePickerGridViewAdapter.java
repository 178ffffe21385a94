/*
 * Supplies the cells of a grid for picking an icon shape and color. The grid has three rows built
 * from the same color list: x overlays first, then check overlays, then circle overlays. Each cell
 * tints its overlay with its color and shows a selection marker when both its shape and its color
 * match the given flag and selected color. A click reports the cell's color and shape to the
 * IconChangeCallback. A position's shape comes from the third of the range it falls in, and its
 * color from the position modulo the list size.
 */
package com.dalranix.brooks.sybevo.app.Premium.Fragment.Dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.IconChangeCallback;
import com.dalranix.brooks.sybevo.app.Premium.Fragment.PreferenceFragmentPrem;
import com.dalranix.brooks.sybevo.app.R;

import java.util.ArrayList;

public class DrawablePickerGridViewAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Compared directly with the entries of mColorList, so it must hold the same kind of value as
     * those entries, which are the resource ids passed to getColor below.
     */
    private int mSelectedColor;
    /**
     * One of PreferenceFragmentPrem.TYPE_X, TYPE_CHECK or TYPE_CIRCLE; it decides which row may
     * show the selection marker.
     */
    private int mIconFlag;
    /**
     * Color resource ids. Each id appears once in every row, so its index is the column for all
     * three shapes.
     */
    private ArrayList<Integer> mColorList;
    private IconChangeCallback mIconChangeCallback;

    public DrawablePickerGridViewAdapter(Context context, int selectedColor, int iconFlag,
                                         ArrayList<Integer> colorList, IconChangeCallback iconChangeCallback) {
        mContext = context;
        mSelectedColor = selectedColor;
        mIconFlag = iconFlag;
        mColorList = colorList;
        mIconChangeCallback = iconChangeCallback;
    }

    @Override
    public int getCount() {
        // total number of items in list (number of colors times 3 (x,check,circle))
        return mColorList.size() * 3;
    }

    /**
     * Cells are addressed only by position, so no item object or stable id is supplied.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        IconHolder iconHolder;
        if (convertView == null) {
            iconHolder = new IconHolder();
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.adapter_icon_picker_item, null);

            iconHolder.iconView = (ImageView) convertView.findViewById(R.id.icon_picker_item);
            iconHolder.selectedIcon = (ImageView) convertView.findViewById(R.id.item_picker_item_selected);

            // if is circle icon
            if (position >= mColorList.size() * 2)
            {
                // With 4 colors there are 12 positions. Positions 8 to 11 are circles, so position
                // 9 takes color index 9 % 4 = 1. mutate() gives this drawable its own state, so
                // the color filter does not tint other drawables loaded from the same resource.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            // if is check icon
            } else if (position >= mColorList.size()) {
                // Positions from the list size up to twice the list size, which is 4 to 7 for 4
                // colors, use the check overlay.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            // if is x icon
            } else {
                // Positions below the list size use the x overlay, and the position itself is the
                // color index.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            }
        } else {
            // view already exists so reuse its holder and update the icon
            iconHolder = (IconHolder) convertView.getTag();

            // if is circle icon
            if (position >= mColorList.size() * 2)
            {
                // A recycled cell can come back at a position with another shape or color, so it
                // is drawn again with the same rules as a new cell.
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.circle_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            // if is check icon
            } else if (position >= mColorList.size()) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.check_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            // if is x icon
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.x_overlay).mutate();
                int color = mContext.getResources().getColor(mColorList.get(position % mColorList.size()));
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                iconHolder.iconView.setImageDrawable(drawable);
            }
        }

        // by default set it to hide
        iconHolder.selectedIcon.setVisibility(View.INVISIBLE);

        // show selected icon if this is the selected icon
        if (mIconFlag == PreferenceFragmentPrem.TYPE_X) {
            // The marker needs both the color and the row to match. With 4 colors and TYPE_X, only
            // positions 0 to 3 qualify, so the same color in the check or circle row stays
            // unmarked.
            if (mColorList.get(position % mColorList.size()).intValue() == mSelectedColor
                    && position < mColorList.size()) {
                iconHolder.selectedIcon.setVisibility(View.VISIBLE);
            }
        } else if (mIconFlag == PreferenceFragmentPrem.TYPE_CHECK) {
            if (mColorList.get(position % mColorList.size()).intValue() == mSelectedColor
                    && position >= mColorList.size() && position < (mColorList.size() * 2)) {
                iconHolder.selectedIcon.setVisibility(View.VISIBLE);
            }
        } else if (mIconFlag == PreferenceFragmentPrem.TYPE_CIRCLE) {
            if (mColorList.get(position % mColorList.size()).intValue() == mSelectedColor
                    && position >= (mColorList.size() * 2))
            {
                iconHolder.selectedIcon.setVisibility(View.VISIBLE);
            }
        }

        // A new listener is set on every call because it captures this call's position; otherwise
        // a recycled view would report the position it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int iconFlag;
                // Maps the position back to a shape with the same thirds used for drawing. For
                // example, position 5 of 12 gives TYPE_CHECK and color index 1.
                if (position >= (mColorList.size() * 2))
                    iconFlag = PreferenceFragmentPrem.TYPE_CIRCLE;
                else if (position >= mColorList.size())
                    iconFlag = PreferenceFragmentPrem.TYPE_CHECK;
                else
                    iconFlag = PreferenceFragmentPrem.TYPE_X;

                mIconChangeCallback.onIconChangePreferenceClicked(mColorList.get(position % mColorList.size()), iconFlag);
            }
        });

        // Storing the holder as the tag lets the recycled-view branch above reach both ImageViews
        // without calling findViewById again.
        convertView.setTag(iconHolder);

        return convertView;
    }

    private class IconHolder {
        ImageView iconView;
        ImageView selectedIcon;
    }
}
