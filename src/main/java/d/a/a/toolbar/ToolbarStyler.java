package d.a.a.toolbar;

import app.drawable.AppResourceIds;
import com.sybevo.primitives.views.toolbar.SybeVoToolbar;
import d.b.d.i;
import j0.x.t_2;

/**
 * Maps toolbar attributes onto a SybeVoToolbar, including styles for its title, labels and
 * buttons.
 */
public final class ToolbarStyler extends i<SybeVoToolbar, SybeVoToolbar> {

    public ToolbarStyler(SybeVoToolbar view) {
        super(view);
    }

    @Override
    public int[] d() {
        return AppResourceIds.SybeVoToolbar;
    }

    @Override
    public void c(d.b.d.p.f style) {
        i parentApplier = new i0.b.a(c_4);
        parentApplier.a_5 = a_5;
        parentApplier.b(style);
    }

    @Override
    public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
        c_4.getContext().getResources();

        // Every attribute here is optional, and an absent one leaves the toolbar's current value
        // in place.
        if (attributes.o(AppResourceIds.SybeVoToolbar_sybeVoNavigationIcon)) {
            b_4.setSybeVoNavigationIcon(attributes.j(AppResourceIds.SybeVoToolbar_sybeVoNavigationIcon));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_titleText)) {
            b_4.setTitle(attributes.n(AppResourceIds.SybeVoToolbar_titleText));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_backgroundColor)) {
            b_4.setBackgroundColor(attributes.b(AppResourceIds.SybeVoToolbar_backgroundColor));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_foregroundColor)) {
            b_4.setForegroundColor(attributes.b(AppResourceIds.SybeVoToolbar_foregroundColor));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_dividerColor)) {
            b_4.setDividerColor(attributes.b(AppResourceIds.SybeVoToolbar_dividerColor));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_showDivider)) {
            b_4.setDividerColor(attributes.a(AppResourceIds.SybeVoToolbar_showDivider));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_progressColor)) {
            b_4.setProgressColor(attributes.b(AppResourceIds.SybeVoToolbar_progressColor));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_foldedStyle)) {
            SybeVoToolbar toolbar = b_4;
            // refreshStyle runs right after this field is set. If defaultStyle is also present, it
            // runs again after that field changes.
            toolbar.foldedStyleRes = attributes.l(AppResourceIds.SybeVoToolbar_foldedStyle);
            toolbar.refreshStyle();
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_defaultStyle)) {
            SybeVoToolbar toolbar = b_4;
            toolbar.defaultStyleRes = attributes.l(AppResourceIds.SybeVoToolbar_defaultStyle);
            toolbar.refreshStyle();
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_titleTextStyle)) {
            // The title and label style resources are only stored here and are not followed by
            // refreshStyle.
            b_4.titleTextStyleRes = attributes.l(AppResourceIds.SybeVoToolbar_titleTextStyle);
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_labelTextStyle)) {
            b_4.labelTextStyleRes = attributes.l(AppResourceIds.SybeVoToolbar_labelTextStyle);
        }

        // The button style is stored on the toolbar and also applied at once to every button it
        // already holds.
        if (attributes.o(AppResourceIds.SybeVoToolbar_sybeVoToolbarButtonStyle)) {
            SybeVoToolbar toolbar = b_4;
            int buttonStyle = attributes.l(AppResourceIds.SybeVoToolbar_sybeVoToolbarButtonStyle);
            toolbar.buttonStyleRes = buttonStyle;
            // Restyle the buttons that already exist on the toolbar
            for (IconButton button : toolbar.buttons) {
                t_2.q1(button, buttonStyle);
            }
            IconButton navigationButton = toolbar.navigationButton;
            // The navigation button can be null, so it is restyled only when present.
            if (navigationButton != null) {
                t_2.q1(navigationButton, buttonStyle);
            }
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_foldWith)) {
            b_4.attachFoldScroller(attributes.l(AppResourceIds.SybeVoToolbar_foldWith));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbar_menu)) {
            b_4.setMenuRes(attributes.l(AppResourceIds.SybeVoToolbar_menu));
        }
    }

    @Override
    public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
        c_4.getContext().getResources();
    }
}
