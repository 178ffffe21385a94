/*
 * Shows a horizontal row of quick action items as a popup built on QuickActionWidget.
 * populateQuickActionItems inflates one view per item into the qab_items group, in list order,
 * each a fifth of the screen wide, and gives them all one shared click handler. That handler finds
 * the tapped view's index among the group's children, reports it to the widget's listener, and
 * dismisses the popup when dismiss-on-click is set. onMeasureAndLayout places the popup above the
 * anchor, and onClearQuickActionItems empties the group.
 */
package com.dalranix.brooks.sybevo.app.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.Models.QuickActionItem;
import com.dalranix.brooks.sybevo.app.R;

import java.util.ArrayList;

public class QuickActionBar extends QuickActionWidget {

    private ViewGroup quickActionItemsViewGroup;
    private ArrayList<QuickActionItem> quickActionItems;

    private HorizontalScrollView scrollView;

    /**
     * The index lookup relies on child i of the group being the view for item i, which holds
     * because items are added in order and clearing removes every child.
     */
    private View.OnClickListener clickHandlerInternal = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            QuickActionWidget.OnQuickActionClickListener listener = getOnQuickActionClickListener();
            if(listener!=null) {
                int itemCount = quickActionItems.size();
                Log.d("Listener not null", "" + itemCount);
                for(int i=0; i<itemCount; i++) {
                    if(view==quickActionItemsViewGroup.getChildAt(i)) {
                        listener.onQuickActionClicked(QuickActionBar.this, i);
                        break;
                    }
                }
            }
            // Runs whether or not a listener was set or a matching child was found.
            if(getDismissOnClick()) {
                dismiss();
            }
        }
    };

    public QuickActionBar(Context context) {
        super(context);
        setContentView(R.layout.qab_layout);
        quickActionItemsViewGroup = (ViewGroup)getContentView().findViewById(R.id.qab_items);
    }

    @Override
    public void show(View anchor) {
        super.show(anchor);
    }

    @Override
    protected void populateQuickActionItems(ArrayList<QuickActionItem> quickActionItemList) {
        quickActionItems = quickActionItemList;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i<quickActionItems.size(); i++) {
            QuickActionItem actionItem = quickActionItems.get(i);
            View view = inflater.inflate(R.layout.qab_item_layout, null);
            // Each item is a fifth of the screen width, so 216 px on a 1080 px screen, and six
            // items total 1296 px.
            view.setLayoutParams(new ViewGroup.LayoutParams((getScreenWidth()/5), ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(4,4,4,4);
            // The last item hides its divider so no line trails the row.
            if(i==quickActionItems.size() - 1) {
                view.findViewById(R.id.qab_divider).setVisibility(View.GONE);
            }
            // Context.getDrawable(int) is only available from Lollipop, so older devices keep the
            // layout's own background.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
                view.setBackground(getContext().getDrawable(R.drawable.ripple_popup));
            ImageView icon = (ImageView) view.findViewById(R.id.qab_item_icon);
            TextView itemText = (TextView)view.findViewById(R.id.qab_item_text);
            icon.setImageDrawable(actionItem.getActionIcon());
            itemText.setText(actionItem.getActionText());
            view.setOnClickListener(clickHandlerInternal);
            quickActionItemsViewGroup.addView(view);
        }
    }

    @Override
    protected void onMeasureAndLayout(Rect anchorRect, View contentView) {
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measured at exactly the screen width with unbounded height, so getMeasuredHeight returns
        // the full content height.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int rootHeight = contentView.getMeasuredHeight();
        int offsetY = getArrowOffsetY();
        // Puts the popup's top one content height above the anchor's top, shifted by the arrow
        // offset: an anchor top of 800, a height of 200 and an offset of 10 give 610.
        int popupY = (anchorRect.top - rootHeight + offsetY);
        setWidgetSpecs(popupY);
    }

    @Override
    protected void onClearQuickActionItems() {
        super.onClearQuickActionItems();
        // Removing the views keeps child indices lined up with the next item list that is
        // populated.
        quickActionItemsViewGroup.removeAllViews();
    }
}
