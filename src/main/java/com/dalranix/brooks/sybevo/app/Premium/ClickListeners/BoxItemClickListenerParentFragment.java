/*
 * No-argument callback that notifies the implementer without passing any position, view or holder.
 */
package com.dalranix.brooks.sybevo.app.Premium.ClickListeners;

public interface BoxItemClickListenerParentFragment
{
    public void onBoxItemClickListenerParentFragment();
}
