package app.tabs;

import app.drawable.AppResourceIds;
import d.b.d.i;

/**
 * Styles a tab item and passes the icon and title styles on to stylers for those two child views.
 */
public final class TabItemStyler extends i<TabItemView, TabItemView> {
    
    public TabItemStyler(TabItemView view) {
        super(view);
    }

    @Override
    public int[] d() {
        return AppResourceIds.SybeVoTabItem;
    }

    @Override
    public void c(d.b.d.p.f style) {
        // The same style also goes through a parent applier on c_4, which shares this applier's
        // a_5.
        i parentApplier = new i0.b.a(c_4);
        parentApplier.a_5 = a_5;
        parentApplier.b(style);
    }

    @Override
    public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
        c_4.getContext().getResources();
    }

    @Override
    public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
        c_4.getContext().getResources();
        // A sub-style applies only when its attribute is present; otherwise the icon or title view
        // is left untouched.
        if (attributes.o(AppResourceIds.SybeVoTabItem_iconStyle)) {
            i iconApplier = new SybeVoImageViewStyle(
                b_4.getIconView()
            );
            // Child stylers share a_5 with this one.
            iconApplier.a_5 = a_5;
            iconApplier.b(attributes.m(AppResourceIds.SybeVoTabItem_iconStyle));
        }
    
        if (attributes.o(AppResourceIds.SybeVoTabItem_titleStyle)) {
            i titleApplier = new SybeVoTextViewStyle(
                b_4.getTitleView()
            );
            titleApplier.a_5 = a_5;
            titleApplier.b(attributes.m(AppResourceIds.SybeVoTabItem_titleStyle));
        }
    }
}
