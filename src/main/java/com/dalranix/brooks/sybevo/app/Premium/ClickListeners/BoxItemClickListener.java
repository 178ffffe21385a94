/*
 * Callback that CustomBoxViewHolder calls on a click, passing the clicked view, layout position
 * and holder.
 */
package com.dalranix.brooks.sybevo.app.Premium.ClickListeners;

import android.view.View;

import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomBoxViewHolder;

public interface BoxItemClickListener
{
    public void onBoxItemClicked(View view, int position, CustomBoxViewHolder holder);
}
