/*
 * Widget collection service that creates a MediumWidgetRemoteViewsFactory for each request.
 * LargeWidgetService declares the same click and item key strings, so keys taken from either class
 * match.
 */
package com.dalranix.brooks.sybevo.app.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class MediumWidgetService extends RemoteViewsService {

    public static final String FIRST_CLICKED = "FIRST_CLICKED";
    public static final String SECOND_CLICKED = "SECOND_CLICKED";
    public static final String THIRD_CLICKED = "THIRD_CLICKED";
    public static final String FOURTH_CLICKED = "FOURTH_CLICKED";
    public static final String FIFTH_CLICKED = "FIFTH_CLICKED";
    public static final String SIXTH_CLICKED = "SIXTH_CLICKED";
    public static final String SEVENTH_CLICKED = "SEVENTH_CLICKED";
    public static final String HABIT_ITEM = "HABIT_ITEM";
    public static final String HABIT_ITEM_CLICKED = "HABIT_ITEM_CLICKED";


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Builds a new factory on each call from the application context, whatever intent arrives.
        return new MediumWidgetRemoteViewsFactory(getApplicationContext());
    }
}
