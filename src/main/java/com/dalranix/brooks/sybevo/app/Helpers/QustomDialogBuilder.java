package com.dalranix.brooks.sybevo.app.Helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An AlertDialog.Builder whose title sits over a coloured divider line; the title colour, the
 * divider colour and a custom body layout can be set.
 */
public class QustomDialogBuilder extends AlertDialog.Builder {
    private final TextView mTitle;
    private final View mDivider;

    public QustomDialogBuilder(Context context) {
        super(context);
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitle.setPadding(padding, padding, padding, padding);
        mDivider = new View(context);
        titleLayout.addView(mTitle);
        titleLayout.addView(mDivider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())));
        setCustomTitle(titleLayout);
    }

    @Override
    public QustomDialogBuilder setTitle(CharSequence text) {
        mTitle.setText(text);
        return this;
    }

    /** colorString in a form Color.parseColor reads, e.g. "#fdfcf3". */
    public QustomDialogBuilder setTitleColor(String colorString) {
        mTitle.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public QustomDialogBuilder setDividerColor(String colorString) {
        mDivider.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    /** Puts the layout resId, inflated with context, under the message. */
    public QustomDialogBuilder setCustomView(int resId, Context context) {
        setView(View.inflate(context, resId, null));
        return this;
    }
}
