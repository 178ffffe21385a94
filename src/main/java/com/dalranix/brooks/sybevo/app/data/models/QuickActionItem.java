/*
 * Pairs an icon drawable with action text for a quick action. The four constructors accept each
 * part either as a ready value or as an Android resource id, and ids are resolved once through the
 * context's resources during construction.
 */
package com.dalranix.brooks.sybevo.app.data.models;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class QuickActionItem
{
    private Drawable mActionIcon;
    private String mActionText;

    public QuickActionItem(Drawable actionIcon, String actionText)
    {
        mActionIcon = actionIcon;
        mActionText = actionText;
    }

    public QuickActionItem(Context context, int actionIconID, String actionText)
    {
        // Resources.getDrawable(int) resolves without a theme, and an unknown id throws
        // Resources.NotFoundException.
        mActionIcon = context.getResources().getDrawable(actionIconID);
        mActionText = actionText;
    }

    public QuickActionItem(Context context, Drawable actionIcon, int actionTextID)
    {
        mActionIcon = actionIcon;
        // The string is looked up once and stored, so it does not follow later changes to the
        // context's configuration.
        mActionText = context.getResources().getString(actionTextID);
    }

    public QuickActionItem(Context context, int actionIconID, int actionTextID)
    {
        mActionIcon = context.getResources().getDrawable(actionIconID);
        mActionText = context.getResources().getString(actionTextID);
    }

    public Drawable getActionIcon()
    {
        return mActionIcon;
    }

    public void setActionIcon(Drawable actionIcon)
    {
        this.mActionIcon = actionIcon;
    }

    public String getActionText()
    {
        return mActionText;
    }

    public void setActionText(String actionText)
    {
        this.mActionText = actionText;
    }
}
