/*
 * Popup base that keeps a list of quick action items and leaves building and placing their views
 * to subclasses. setContentView must be called before show. show records the anchor's screen
 * rectangle and, when the list has changed, rebuilds the item views through clearQuickActionItems
 * and populateQuickActionItems. It then requires onMeasureAndLayout to report a y position through
 * setWidgetSpecs. The x position and animation style are chosen from where the anchor sits across
 * the screen width captured at construction.
 */
package com.dalranix.brooks.sybevo.app.Free.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.models.QuickActionItem;

import java.util.ArrayList;

public abstract class QuickActionWidget extends PopupWindow {

    private static final int MEASURE_AND_LAYOUT_DONE = 2; //bit 1
    /**
     * Reused buffer for the anchor's screen coordinates, also read when choosing x in show.
     */
    private final int[] mPopupLocation = new int[2];
    private final Rect mRect = new Rect();
    private ArrayList<QuickActionItem> mQuickActionItems;
    private OnQuickActionClickListener mOnQuickActionClickListener;
    private Context mContext;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Set by any change to the list and not reset in this class, so once it is set, each later
     * show clears and repopulates the item views.
     */
    private boolean mIsDirty;
    private int mPrivateFlags;
    private int mPopupY;
    private int mArrowOffsetY;
    private boolean mDismissOnClick;

    public QuickActionWidget(Context context) {
        super(context);
        mQuickActionItems = new ArrayList<QuickActionItem>();
        mContext = context;

        initializeDefault();

        setFocusable(true);
        setTouchable(true);
        // Together with the transparent background set in show, touches outside the popup dismiss
        // it.
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Screen size is read only once, here, so later calls keep these values.
        mScreenWidth = windowManager.getDefaultDisplay().getWidth();
        mScreenHeight = windowManager.getDefaultDisplay().getHeight();
    }

    public void setContentView(int layoutID) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        setContentView(inflater.inflate(layoutID, null));
    }

    private void initializeDefault() {
        mDismissOnClick = true;
        // Default arrow offset, in whole pixels, taken from a dimension resource.
        mArrowOffsetY = mContext.getResources().getDimensionPixelOffset(R.dimen.arrow_offset);
    }

    public void addQuickActionItem(QuickActionItem quickActionItem) {
        if (quickActionItem != null) {
            mQuickActionItems.add(quickActionItem);
            mIsDirty = true;
        }
    }

    public void addMultipleQuickActionItem(ArrayList<QuickActionItem> quickActionItems) {
        if (quickActionItems != null) {
            // The caller's list itself is kept, so clearAllQuickActionItems later empties that
            // same list.
            mQuickActionItems = quickActionItems;
            mIsDirty = true;
        }
    }

    public void clearAllQuickActionItems() {
        // Clearing an already empty list leaves the dirty flag untouched.
        if (!mQuickActionItems.isEmpty()) {
            mQuickActionItems.clear();
            mIsDirty = true;
        }
    }

    public void show(View anchor) {
        View contentView = getContentView();

        if (contentView == null) {
            throw new IllegalStateException("You need to set a contentView using the setContentView method");
        }

        setBackgroundDrawable(new ColorDrawable(0));

        final int[] loc = mPopupLocation;
        anchor.getLocationOnScreen(loc);
        mRect.set(loc[0], loc[1], loc[0] + anchor.getWidth(), loc[1] + anchor.getHeight());

        if (mIsDirty) {
            clearQuickActionItems();
            populateQuickActionItems(mQuickActionItems);
        }

        onMeasureAndLayout(mRect, contentView);
        // The bit stays set after the first setWidgetSpecs call, so this check only catches a
        // subclass that has never called it.
        if ((mPrivateFlags & MEASURE_AND_LAYOUT_DONE) != MEASURE_AND_LAYOUT_DONE) {
            throw new IllegalStateException("onMeasureAndLayout() did not set the widgetspecifications by calling"
                    + " setWidgetSpecs()");
        }

        prepareAnimationStyle();

        // The anchor x falls into one of seven equal zones of the screen width, and each zone
        // shifts the popup left by its own amount. With width 1400, x 500 is in the third zone and
        // the popup goes to 500 - 200 = 300. The first and last zones use the anchor x unchanged.
        if (loc[0] <= mScreenWidth / 7) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0], mPopupY);
        } else if (loc[0] <= (mScreenWidth * 2 / 7)) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, (loc[0] - (mScreenWidth / 14)), mPopupY);
        } else if (loc[0] <= (mScreenWidth * 3 / 7)) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, (loc[0] - (mScreenWidth / 7)), mPopupY);
        } else if (loc[0] <= (mScreenWidth * 4 / 7)) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, (loc[0] - (mScreenWidth / 4)), mPopupY);
        } else if (loc[0] <= (mScreenWidth * 5 / 7)) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, (loc[0] - (mScreenWidth / 3) + (mScreenWidth / 28)), mPopupY);
        } else if (loc[0] <= (mScreenWidth * 6 / 7)) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, (loc[0] - (mScreenWidth / 2) + (mScreenWidth / 14)), mPopupY);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0], mPopupY);
        }
    }

    protected void clearQuickActionItems() {
        // The subclass hook runs even when the list is now empty, as the old item views remain.
        onClearQuickActionItems();
    }

    /**
     * The default hook does nothing; subclasses remove their item views here.
     */
    protected void onClearQuickActionItems() {

    }

    /**
     * Subclasses call this from onMeasureAndLayout; show reads the y and the done bit afterwards.
     */
    protected void setWidgetSpecs(int popupY) {
        mPopupY = popupY;
        mPrivateFlags |= MEASURE_AND_LAYOUT_DONE;
    }

    private void prepareAnimationStyle() {
        final int screenWidth = getScreenWidth();
        // The animation side follows the anchor's centre; on a 1080 px screen, 270 or less is
        // left, 810 or more is right, and anything between is centre.
        final int arrowPointX = mRect.centerX();

        if (arrowPointX <= screenWidth / 4) {
            setAnimationStyle(R.style.Animation_Popup_Left);
        } else if (arrowPointX >= screenWidth * 3 / 4) {
            setAnimationStyle(R.style.Animation_Popup_Right);
        } else {
            setAnimationStyle(R.style.Animation_Popup_Center);
        }
    }

    protected abstract void onMeasureAndLayout(Rect anchorRect, View contentView);

    protected abstract void populateQuickActionItems(ArrayList<QuickActionItem> quickActionItems);

    protected Context getContext() {
        return mContext;
    }

    protected OnQuickActionClickListener getOnQuickActionClickListener() {
        return mOnQuickActionClickListener;
    }

    public int getArrowOffsetY() {
        return mArrowOffsetY;
    }

    public void setArrowOffsetY(int arrowOffsetY) {
        mArrowOffsetY = arrowOffsetY;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        mDismissOnClick = dismissOnClick;
    }

    public boolean getDismissOnClick() {
        return mDismissOnClick;
    }

    public void setOnQuickActionClickListener(OnQuickActionClickListener onQuickActionClickListener) {
        this.mOnQuickActionClickListener = onQuickActionClickListener;
    }

    public interface OnQuickActionClickListener {
        /**
         * position is the item's index in the list passed to populateQuickActionItems.
         */
        void onQuickActionClicked(QuickActionWidget quickActionWidget, int position);
    }

}
