/*
 * Stand-in for play-services-plus (com.google.android.gms.plus), the Google+ API, which Google
 * shut down and no package registry reachable here serves. Only the members this project calls;
 * a plain stand-in: an empty view that keeps the URL it was given.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlusOneButton extends FrameLayout {
    private String url;
    private int activityRequestCode;

    public PlusOneButton(Context context) {
        super(context);
    }

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        this.activityRequestCode = activityRequestCode;
    }
}
