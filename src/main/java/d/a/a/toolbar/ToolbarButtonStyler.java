/*
 * Applies a Paris style to an IconButton using the AppResourceIds.SybeVoToolbarButton attribute
 * array. The style first goes through a view-group applier for the button itself. Up to four
 * attributes are then mapped onto the button's setters. Padding, width and height are read as
 * pixel sizes, and the background is read as a resource id.
 */
package d.a.a.toolbar;

import app.drawable.AppResourceIds;
import com.airbnb.paris.StyleApplier;

public final class ToolbarButtonStyler extends StyleApplier<IconButton, IconButton> {

    public ToolbarButtonStyler(IconButton view) {
        super(view);
    }

    @Override
    public int[] attributes() {
        return AppResourceIds.SybeVoToolbarButton;
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style style) {
        // The same style also goes through a parent applier on getView(), which shares this applier's
        // a_5.
        StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();

        // Each attribute is optional. An absent one leaves the button's current value as it is.
        if (attributes.hasValue(AppResourceIds.SybeVoToolbarButton_buttonPadding)) {
            // getDimensionPixelSize turns the dimension into whole pixels; a dp value is scaled by
            // display density and rounded to an int.
            getProxy().setButtonPadding(attributes.getDimensionPixelSize(AppResourceIds.SybeVoToolbarButton_buttonPadding));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbarButton_buttonWidth)) {
            getProxy().setButtonWidth(attributes.getDimensionPixelSize(AppResourceIds.SybeVoToolbarButton_buttonWidth));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbarButton_buttonHeight)) {
            getProxy().setButtonHeight(attributes.getDimensionPixelSize(AppResourceIds.SybeVoToolbarButton_buttonHeight));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbarButton_buttonBackground)) {
            // The background is passed on as a resource id, not as a loaded drawable.
            getProxy().setButtonBackground(attributes.getResourceId(AppResourceIds.SybeVoToolbarButton_buttonBackground));
        }
    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();
    }
}
