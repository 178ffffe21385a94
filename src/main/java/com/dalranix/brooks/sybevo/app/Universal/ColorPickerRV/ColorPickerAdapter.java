/*
 * Shows a list of color swatches and marks the one whose entry equals the selected value. Each
 * list entry is a color resource id, which is resolved to a color only when a row is bound.
 * onCreateViewHolder hands this adapter to every holder as its click callback. A tapped holder
 * reports its position back here, and the adapter passes the matching resource id on to the
 * ThemeChangeCallback.
 */
package com.dalranix.brooks.sybevo.app.Universal.ColorPickerRV;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ColorPickerClickedCallback;
import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ThemeChangeCallback;
import com.dalranix.brooks.sybevo.app.R;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerViewHolder> implements ColorPickerClickedCallback {

    private Context mContext;
    private LayoutInflater mInflater;
    private int[] mColorList;
    private int mSelectedColor;

    private ThemeChangeCallback mThemeChangedCallback;

    public ColorPickerAdapter(Context c, int[] colorList, int selectedColor, ThemeChangeCallback callback) {
        mContext = c;
        mInflater = LayoutInflater.from(c);
        mColorList = colorList;
        mSelectedColor = selectedColor;
        mThemeChangedCallback = callback;
    }

    @Override
    public ColorPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only so the item's layout params can be worked out; attachToRoot is
        // false because RecyclerView adds the view itself.
        View colorPickerItem = mInflater.inflate(R.layout.adapter_color_picker_item, parent, false);
        ColorPickerViewHolder viewHolder = new ColorPickerViewHolder(colorPickerItem, this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ColorPickerViewHolder holder, int position) {
        // The list entry is looked up as a color resource, for example R.color.x, and resolved on
        // every bind.
        holder.mColorImageView.setImageDrawable(new ColorDrawable(mContext.getResources().getColor(mColorList[position])));
        // Holders are recycled, so the mark is hidden first; without this a reused row would keep
        // the mark from an earlier position.
        holder.mItemSelectedView.setVisibility(View.INVISIBLE);

        // Resource ids are compared, not resolved colors, so selectedColor must be one of the ids
        // in colorList for any row to be marked.
        if (mColorList[position] == mSelectedColor) {
            holder.mItemSelectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mColorList.length;
    }

    @Override
    public void onColorPickerItemClicked(int position) {
        // Sends the resource id, not the resolved color value.
        mThemeChangedCallback.onThemeChangePreferenceClicked(mColorList[position]);
    }
}
