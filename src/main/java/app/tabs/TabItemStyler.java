/*
 * Applies a Paris style to a TabItemView by looking up attributes in the
 * AppResourceIds.SybeVoTabItem array. The style goes through a view-group applier for the tab view
 * itself. Its iconStyle and titleStyle attributes, when present, are handed to separate appliers
 * for the icon and title child views. Attribute processing itself sets nothing on the tab view.
 */
package app.tabs;

import app.drawable.AppResourceIds;
import com.airbnb.paris.StyleApplier;

public final class TabItemStyler extends StyleApplier<TabItemView, TabItemView> {
    
    public TabItemStyler(TabItemView view) {
        super(view);
    }

    @Override
    public int[] attributes() {
        return AppResourceIds.SybeVoTabItem;
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style style) {
        // The same style also goes through a parent applier on getView(), which shares this applier's
        // a_5.
        StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
        // Handing over the debug listener lets debug output cover the nested applier as well.
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();
    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();
        // The icon applier is built only when the style sets iconStyle; otherwise the icon view
        // keeps its current styling.
        if (attributes.hasValue(AppResourceIds.SybeVoTabItem_iconStyle)) {
            StyleApplier iconApplier = new app.ui.text.AppImageViewStyle(
                getProxy().getIconView()
            );
            iconApplier.setDebugListener(getDebugListener());
            // The attribute is read as a nested Style, which AppImageViewStyle then applies with
            // its own attribute set.
            iconApplier.apply(attributes.getStyle(AppResourceIds.SybeVoTabItem_iconStyle));
        }
    
        // The title follows the same pattern as the icon, using AppTextViewStyle on the title
        // view.
        if (attributes.hasValue(AppResourceIds.SybeVoTabItem_titleStyle)) {
            StyleApplier titleApplier = new app.ui.text.AppTextViewStyle(
                getProxy().getTitleView()
            );
            titleApplier.setDebugListener(getDebugListener());
            titleApplier.apply(attributes.getStyle(AppResourceIds.SybeVoTabItem_titleStyle));
        }
    }
}
