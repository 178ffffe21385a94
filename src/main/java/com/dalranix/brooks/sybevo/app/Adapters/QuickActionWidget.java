package com.dalranix.brooks.sybevo.app.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalranix.brooks.sybevo.app.Models.QuickActionItem;
import com.dalranix.brooks.sybevo.app.R;

import java.util.ArrayList;

/**
 * QuickAction popup window positioned relative to an anchor view.
 */
public abstract class QuickActionWidget extends PopupWindow {
    /**
     * Bit set in privateFlags by setWidgetSpecs(). show() checks it after onMeasureAndLayout() to
     * make sure the subclass supplied a y position.
     */
    private static final int MEASURE_AND_LAYOUT_DONE = 1 << 1;
    private final int[] popupLocation = new int[2];
    private final Rect mRect = new Rect();
    private int screenWidth;
    private int screenHeight;
    private ArrayList<QuickActionItem> quickActionItems = new ArrayList<>();
    private Context context;
    private int privateFlags;
    private int popupY;
    private boolean isDirty;
    private OnQuickActionClickListener onQuickActionClickListener;
    private int arrowOffsetY;
    private boolean dismissOnClick;

    /**
     * Creates the widget with default settings
     *
     * @param context Context
     */
    public QuickActionWidget(Context context) {
        super(context);
        this.context = context;
        initializeDefault();
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Screen size is read once, at construction. show() and prepareAnimationStyle() use it to
        // pick the position band and the animation.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Set the view for this PopupWindow
     *
     * @param resID the R.layout layout id for the main container
     */
    public void setContentView(int resID) {
        // Inflated with a null parent, so the root's layout_ params are not resolved against any
        // container.
        setContentView(LayoutInflater.from(context).inflate(resID, null));
    }

    /**
     * Initializes member variables to default
     */
    private void initializeDefault() {
        dismissOnClick = true;
        // The default arrow offset comes from a dimen resource, already converted to whole pixels.
        arrowOffsetY = context.getResources().getDimensionPixelOffset(R.dimen.arrow_offset);
    }

    /**
     * Adds a single QuickActionItem
     *
     * @param item QuickActionItem to add
     */
    public void addQuickActionItem(QuickActionItem item) {
        // A null item is ignored and does not mark the items as changed.
        if (null != item) {
            quickActionItems.add(item);
            isDirty = true;
        }
    }

    /**
     * Adds multiple QuickActionItems
     *
     * @param items the array of QuickActionItem
     */
    public void addMultipleQuickActionItem(ArrayList<QuickActionItem> items) {
        if (null != items) {
            // Replaces the current items with the given list itself rather than appending. Later
            // adds and clears therefore change the caller's list too.
            quickActionItems = items;
            isDirty = true;
        }
    }

    /**
     * This method will clear all QuickActionItems
     */
    public void clearAllQuickActionItems() {
        // check if there's anything to remove
        if (!quickActionItems.isEmpty()) {
            quickActionItems.clear();
            isDirty = true;
        }
    }

    /**
     * Show QuickActionWidget relative to the anchor view
     *
     * @param anchor - view the widget is anchored to
     */
    public void show(View anchor) {
        // error checks
        View contentView = getContentView();
        // setContentView() must be called before show(); there is no default content.
        if (null == contentView) {
            throw new IllegalStateException(
                    "You need to set a contentView using the setContentView method");
        }
        // transparent background
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // get screen coords for the anchor view
        anchor.getLocationOnScreen(popupLocation);
        // construct the known dimensions (offscreen) of anchored rect
        mRect.set(popupLocation[0], popupLocation[1], popupLocation[0] + anchor.getWidth(),
                popupLocation[1] + anchor.getHeight());
        // check if data set has changed
        if (isDirty) {
            // clear previous QuickActionItems
            clearQuickActionItems();
            // populate QuickActionItems
            populateQuickActionItems(quickActionItems);
        }

        // Runs after populateQuickActionItems(), so the subclass measures content that already
        // holds the current items. It must call setWidgetSpecs() from here, or the check below
        // throws.
        onMeasureAndLayout(mRect, contentView);
        if ((privateFlags & MEASURE_AND_LAYOUT_DONE) != MEASURE_AND_LAYOUT_DONE) {
            throw new IllegalStateException(
                    "onMeasureAndLayout() did not set the widget" +
                            "specifications by calling setWidgetSpecs()");
        }
        // set animation style for pop up
        prepareAnimationStyle();

        //determine a good position for the QuickAction widget depending on the button position
        if (popupLocation[0] <= screenWidth / 7) {
            // The screen is split into sevenths by the anchor's x. An anchor in the leftmost
            // seventh shows the popup at its own x. Each band further right shifts the popup
            // further left of the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupLocation[0], popupY);
        } else if (popupLocation[0] <= screenWidth * 2 / 7) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupLocation[0] - screenWidth / 14, popupY);
        } else if (popupLocation[0] <= screenWidth * 3 / 7) {
            // Example: on a 1400 px wide screen, an anchor at x = 500 is past 400 and within 600.
            // The popup is shown at 500 - 200 = 300.
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupLocation[0] - screenWidth / 7, popupY);
        } else if (popupLocation[0] <= screenWidth * 4 / 7) {
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupLocation[0] - screenWidth / 4, popupY);
        } else if (popupLocation[0] <= screenWidth * 5 / 7) {
            // The shift is width/3 - width/28 in integer math. On 1400 px that is 466 - 50 = 416
            // px left of the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY,
                    popupLocation[0] - screenWidth / 3 + screenWidth / 28, popupY);
        } else if (popupLocation[0] <= screenWidth * 6 / 7) {
            showAtLocation(anchor, Gravity.NO_GRAVITY,
                    popupLocation[0] - screenWidth / 2 + screenWidth / 14, popupY);
        } else {
            // The rightmost seventh gets no shift, the same as the leftmost.
            showAtLocation(anchor, Gravity.NO_GRAVITY, popupLocation[0], popupY);
        }
    }

    /**
     * This method will clear the QuickActionItems for Widget
     * that want to share this convention
     */
    protected void clearQuickActionItems() {
        // onClearQuickActionItems() runs even when the list is now empty, since the views of the
        // items shown before are still there. Removing them is left to the subclass.
        onClearQuickActionItems();
    }

    /**
     * Callback method thats called by {@link #clearQuickActionItems()}
     * before the QuickActionItems are populated again
     */
    protected void onClearQuickActionItems(){
    }

    /**
     * Pre show method so implementor can populate QuickActionItem beforehand
     *
     * @param items the array of QuickActionItem to be populated
     */
    protected abstract void populateQuickActionItems(ArrayList<QuickActionItem> items);

    /**
     * Called by {@link #show(View)}; implementors must call setWidgetSpecs from here.
     *
     * @param anchorRect The rect (in screen coordinates) to which the window should be anchored, rect cannot be null
     * @param contentView the content view to be measured and layout
     */
    protected abstract void onMeasureAndLayout(Rect anchorRect, View contentView);

    /**
     * Set the y position of this widget and mark measuring and layout as done.
     *
     * @param absolutePopupY the preferred y value for this widget
     */
    protected void setWidgetSpecs(int absolutePopupY) {
        // An absolute screen y, passed unchanged to showAtLocation() with NO_GRAVITY.
        this.popupY = absolutePopupY;
        this.privateFlags |= MEASURE_AND_LAYOUT_DONE;
    }
    /**
     * Set animation style using coordinates of an anchor rect.
     */
    private void prepareAnimationStyle() {
        final int screenWidth = getScreenWidth();
        final int requestedX = mRect.centerX();

        // Uses the anchor's center x. At or below a quarter of the width it animates from the
        // left, at or past three quarters from the right. Example: on 1080 px, a center of 200 is
        // ≤ 270, so the Left style is used.
        if (requestedX <= screenWidth / 4) {
            // set animation style for left
            setAnimationStyle(R.style.Animation_Popup_Left);
        } else if (requestedX >= screenWidth * 3 / 4) {
            // set animation style for right
            setAnimationStyle(R.style.Animation_Popup_Right);
        } else {
            // set animation style for center
            setAnimationStyle(R.style.Animation_Popup_Center);
        }
    }

    /**
     * @return the context of this PopupWindow
     */
    protected Context getContext() {
        return context;
    }

    /**
     * @return the listener that will be called when this PopupWindow has been clicked.
     */
    protected OnQuickActionClickListener getOnQuickActionClickListener() {
        return onQuickActionClickListener;
    }

    /**
     * @return the arrow offset y
     */
    public int getArrowOffsetY() {
        return arrowOffsetY;
    }

    /**
     * Set the arrow offset y
     */
    public void setArrowOffsetY(int yOffset) {
        arrowOffsetY = yOffset;
    }

    /**
     * @return the screen width
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * @return the screen height
     */
    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Set if a QuickActionItem would dismiss the QuickActionWidget or not.
     * The default is to dismiss the widget.
     *
     * @param isDismissOnClick flag whether to dismiss QuickActionWidget or not
     */
    public void setDismissOnClick(boolean isDismissOnClick) {
        dismissOnClick = isDismissOnClick;
    }

    /**
     * @return true if the widget will be dismissed when
     * a QuickActionItem has been clicked
     */
    public boolean getDismissOnClick() {
        return dismissOnClick;
    }

    /**
     * Set the listener that will be called when this PopupWindow has been clicked.
     */
    public void setOnQuickActionClickListener(OnQuickActionClickListener listener) {
        onQuickActionClickListener = listener;
    }

    /**
     * Listener to know when a QuickActionItem has been clicked
     */
    public interface OnQuickActionClickListener {
        /**
         * Will be called when a QuickActionItem has been clicked
         *
         * @param widget the quick action widget that was clicked
         * @param position the position of the quick action item
         */
        void onQuickActionClicked(QuickActionWidget widget, int position);
    }

}
