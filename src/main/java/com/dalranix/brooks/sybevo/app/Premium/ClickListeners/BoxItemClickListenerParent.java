/*
 * Single-method callback taking an int dayChildPosition together with the
 * CustomHabitChildViewHolder that the position belongs to.
 */
package com.dalranix.brooks.sybevo.app.Premium.ClickListeners;

import com.dalranix.brooks.sybevo.app.Premium.CustomViewHolders.CustomHabitChildViewHolder;

public interface BoxItemClickListenerParent
{
    public void onBoxItemClick(int dayChildPosition, CustomHabitChildViewHolder childViewHolder);
}
