/*
 * Pairs an icon code string with item text, both set at construction and replaceable through
 * setters; neither value is checked or transformed here.
 */
package com.dalranix.brooks.sybevo.app.data.models;

public class DrawerItem
{
    private String mIconCode;
    private String mItemText;

    public DrawerItem(String mIconCode, String mItemText)
    {
        this.mIconCode = mIconCode;
        this.mItemText = mItemText;
    }

    public String getIconCode()
    {
        return mIconCode;
    }

    public void setIconCode(String mIconCode)
    {
        this.mIconCode = mIconCode;
    }

    public String getItemText()
    {
        return mItemText;
    }

    public void setItemText(String mItemText)
    {
        this.mItemText = mItemText;
    }
}
