package d.a.a.toolbar;

import app.drawable.AppResourceIds;
import d.b.d.i;

/**
 * Maps padding, width, height and background attributes onto an IconButton.
 */
public final class ToolbarButtonStyler extends i<IconButton, IconButton> {

    public ToolbarButtonStyler(IconButton view) {
        super(view);
    }

    @Override
    public int[] d() {
        return AppResourceIds.SybeVoToolbarButton;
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

        // Each setter runs only when its attribute is present, so an unset attribute leaves the
        // button's current value in place.
        if (attributes.o(AppResourceIds.SybeVoToolbarButton_buttonPadding)) {
            b_4.setButtonPadding(attributes.d(AppResourceIds.SybeVoToolbarButton_buttonPadding));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbarButton_buttonWidth)) {
            b_4.setButtonWidth(attributes.d(AppResourceIds.SybeVoToolbarButton_buttonWidth));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbarButton_buttonHeight)) {
            b_4.setButtonHeight(attributes.d(AppResourceIds.SybeVoToolbarButton_buttonHeight));
        }

        if (attributes.o(AppResourceIds.SybeVoToolbarButton_buttonBackground)) {
            // The background is read with l, while the three sizes above are read with d.
            b_4.setButtonBackground(attributes.l(AppResourceIds.SybeVoToolbarButton_buttonBackground));
        }
    }

    @Override
    public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
        c_4.getContext().getResources();
    }
}
