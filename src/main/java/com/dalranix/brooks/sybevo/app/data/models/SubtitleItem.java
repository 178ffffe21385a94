/*
 * Holds a single subtitle string, set at construction and replaceable through its setter, with no
 * checks on its value.
 */
package com.dalranix.brooks.sybevo.app.data.models;

public class SubtitleItem
{
    private String mSubtitleText;

    public SubtitleItem(String mSubtitleText)
    {
        this.mSubtitleText = mSubtitleText;
    }

    public String getSubtitleText()
    {
        return mSubtitleText;
    }

    public void setSubtitleText(String mSubtitleText)
    {
        this.mSubtitleText = mSubtitleText;
    }
}
