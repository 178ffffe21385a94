/*
 * Holds one swatch row of the color picker. Its click on the whole row is turned into the row's
 * position and passed to the callback, which is the adapter.
 */
package com.dalranix.brooks.sybevo.app.Universal.ColorPickerRV;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalranix.brooks.sybevo.app.Premium.Callbacks.ColorPickerClickedCallback;
import com.dalranix.brooks.sybevo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorPickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Bind(R.id.color_picker_item_color)
    CircleImageView mColorImageView;
    @Bind(R.id.color_picker_item_selected)
    ImageView mItemSelectedView;

    /**
     * Set once in the constructor; a null callback makes every click fail.
     */
    private ColorPickerClickedCallback mColorPickerClickedCallback;

    public ColorPickerViewHolder(View itemView, ColorPickerClickedCallback callback) {
        super(itemView);
        // Must run before the adapter binds this holder, since onBindViewHolder reads both fields.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);

        mColorPickerClickedCallback = callback;
    }

    @Override
    public void onClick(View view) {
        // getLayoutPosition is the row's position in the current layout, which the adapter uses as
        // an index into its color list.
        mColorPickerClickedCallback.onColorPickerItemClicked(getLayoutPosition());
    }

}
