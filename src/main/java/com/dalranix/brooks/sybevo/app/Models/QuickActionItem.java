/*
 * Pairs a Drawable icon with a text label for one entry the user can pick. The four constructors
 * take the icon and the label either as ready objects or as resource ids. Any id is resolved
 * through the given Context's Resources when the object is built. The Context itself is not
 * stored, so later changes to resources do not reach an existing item.
 */
package com.dalranix.brooks.sybevo.app.Models;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * QuickActionItem
 * Represents an item of the quick action bar which a user can select.
 */
public class QuickActionItem {

    private Drawable actionIcon;
    private String actionText;

    public QuickActionItem(Drawable actionIcon, String actionText) {
        this.actionIcon = actionIcon;
        this.actionText = actionText;
    }

    public QuickActionItem(Context context, int actionIconId, String actionText) {
        // An id with no matching drawable makes Resources throw Resources.NotFoundException here,
        // at construction.
        this.actionIcon = context.getResources().getDrawable(actionIconId);
        this.actionText = actionText;
    }

    public QuickActionItem(Context context, Drawable actionIcon, int actionTextId) {
        this.actionIcon = actionIcon;
        this.actionText = context.getResources().getString(actionTextId);
    }

    /**
     * Both ids resolve against the same Context, so the icon and the label follow that Context's
     * configuration.
     */
    public QuickActionItem(Context context, int actionIconId, int actionTextId) {
        this.actionIcon = context.getResources().getDrawable(actionIconId);
        this.actionText = context.getResources().getString(actionTextId);
    }

    public Drawable getActionIcon() {
        return actionIcon;
    }

    public void setActionIcon(Drawable actionIcon) {
        this.actionIcon = actionIcon;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
