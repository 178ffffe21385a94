/*
 * Lays out quick actions as a horizontal popup bar: populateQuickActionItems inflates one item
 * view per list entry into the container, and a shared click handler maps a tapped view back to
 * its index for the listener. The base show drives the calls. It clears old children through
 * onClearQuickActionItems before repopulating, then calls onMeasureAndLayout, which measures the
 * content and places it above the anchor.
 */
package com.dalranix.brooks.sybevo.app.Free.Adapters;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalranix.brooks.sybevo.app.R;
import com.dalranix.brooks.sybevo.app.data.models.QuickActionItem;

import java.util.ArrayList;

public class QuickActionBar extends QuickActionWidget {

    private ViewGroup mQuickActionItemsViewGroup;
    private ArrayList<QuickActionItem> mQuickActionItems;
    private View.OnClickListener clickHandlerInternal = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            OnQuickActionClickListener onQuickActionClickListener
                    = getOnQuickActionClickListener();

            if (onQuickActionClickListener != null) {
                final int quickActionItemCount = mQuickActionItems.size();
                for (int i = 0; i < quickActionItemCount; i++) {
                    // The child index matches the list index because children are added in list
                    // order after the old ones are removed.
                    if (v == mQuickActionItemsViewGroup.getChildAt(i)) {
                        onQuickActionClickListener.onQuickActionClicked(QuickActionBar.this, i);
                        break;
                    }
                }
            }

            // Dismissal happens even when no listener is set.
            if (getDismissOnClick()) {
                dismiss();
            }
        }
    };

    public QuickActionBar(Context context) {
        super(context);

        setContentView(R.layout.qab_layout);
        // The container is looked up here because both populate and clear depend on it.
        mQuickActionItemsViewGroup = (ViewGroup) getContentView().findViewById(R.id.qab_items);
    }

    @Override
    public void show(View view) {
        super.show(view);
    }

    @Override
    protected void populateQuickActionItems(ArrayList<QuickActionItem> quickActionItemList) {
        mQuickActionItems = quickActionItemList;

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mQuickActionItems.size(); i++) {
            QuickActionItem quickActionItem = mQuickActionItems.get(i);
            View view = layoutInflater.inflate(R.layout.qab_item_layout, null);
            // Each item is a fifth of the screen wide, e.g. 216 px on a 1080 px screen; the params
            // are set directly because the view was inflated without a parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setPadding(4, 4, 4, 4);

            // The last item hides its divider.
            if (i == mQuickActionItems.size() - 1)
                view.findViewById(R.id.qab_divider).setVisibility(View.GONE);

            // Context.getDrawable exists only from API 21, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                view.setBackground(getContext().getDrawable(R.drawable.ripple_popup));

            ImageView imageView = (ImageView) view.findViewById(R.id.qab_item_icon);
            TextView textView = (TextView) view.findViewById(R.id.qab_item_text);

            imageView.setImageDrawable(quickActionItem.getActionIcon());
            textView.setText(quickActionItem.getActionText());

            view.setOnClickListener(clickHandlerInternal);
            mQuickActionItemsViewGroup.addView(view);
        }
    }

    @Override
    protected void onMeasureAndLayout(Rect anchorRect, View contentView) {
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // An exact screen width with an unspecified height yields the content's natural height at
        // that width.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        final int rootHeight = contentView.getMeasuredHeight();
        int arrayOffsetY = getArrowOffsetY();

        // The popup's bottom sits at the anchor's top, shifted down by the arrow offset; for
        // example, anchor top 900, height 200 and offset 20 give y 720.
        int y = anchorRect.top - rootHeight + arrayOffsetY;

        // This call is required, or the base show throws.
        setWidgetSpecs(y);
    }

    @Override
    protected void onClearQuickActionItems() {
        super.onClearQuickActionItems();
        // Removes the old item views so that repopulating does not append duplicates.
        mQuickActionItemsViewGroup.removeAllViews();
    }
}
