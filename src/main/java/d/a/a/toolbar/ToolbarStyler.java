package d.a.a.toolbar;

import app.drawable.AppResourceIds;
import com.sybevo.primitives.views.toolbar.SybeVoToolbar;
import com.airbnb.paris.StyleApplier;

/**
 * Maps toolbar attributes onto a SybeVoToolbar, including styles for its title, labels and
 * buttons.
 */
public final class ToolbarStyler extends StyleApplier<SybeVoToolbar, SybeVoToolbar> {

    public ToolbarStyler(SybeVoToolbar view) {
        super(view);
    }

    @Override
    public int[] attributes() {
        return AppResourceIds.SybeVoToolbar;
    }

    @Override
    public void applyParent(com.airbnb.paris.styles.Style style) {
        StyleApplier parentApplier = new android.view.ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    @Override
    public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();

        // Every attribute here is optional, and an absent one leaves the toolbar's current value
        // in place.
        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_sybeVoNavigationIcon)) {
            getProxy().setSybeVoNavigationIcon(attributes.getInt(AppResourceIds.SybeVoToolbar_sybeVoNavigationIcon));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_titleText)) {
            getProxy().setTitle(attributes.getText(AppResourceIds.SybeVoToolbar_titleText));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_backgroundColor)) {
            getProxy().setBackgroundColor(attributes.getColor(AppResourceIds.SybeVoToolbar_backgroundColor));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_foregroundColor)) {
            getProxy().setForegroundColor(attributes.getColor(AppResourceIds.SybeVoToolbar_foregroundColor));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_dividerColor)) {
            getProxy().setDividerColor(attributes.getColor(AppResourceIds.SybeVoToolbar_dividerColor));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_showDivider)) {
            getProxy().setDividerColor(attributes.getBoolean(AppResourceIds.SybeVoToolbar_showDivider));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_progressColor)) {
            getProxy().setProgressColor(attributes.getColor(AppResourceIds.SybeVoToolbar_progressColor));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_foldedStyle)) {
            SybeVoToolbar toolbar = getProxy();
            // refreshStyle runs right after this field is set. If defaultStyle is also present, it
            // runs again after that field changes.
            toolbar.foldedStyleRes = attributes.getResourceId(AppResourceIds.SybeVoToolbar_foldedStyle);
            toolbar.refreshStyle();
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_defaultStyle)) {
            SybeVoToolbar toolbar = getProxy();
            toolbar.defaultStyleRes = attributes.getResourceId(AppResourceIds.SybeVoToolbar_defaultStyle);
            toolbar.refreshStyle();
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_titleTextStyle)) {
            // The title and label style resources are only stored here and are not followed by
            // refreshStyle.
            getProxy().titleTextStyleRes = attributes.getResourceId(AppResourceIds.SybeVoToolbar_titleTextStyle);
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_labelTextStyle)) {
            getProxy().labelTextStyleRes = attributes.getResourceId(AppResourceIds.SybeVoToolbar_labelTextStyle);
        }

        // The button style is stored on the toolbar and also applied at once to every button it
        // already holds.
        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_sybeVoToolbarButtonStyle)) {
            SybeVoToolbar toolbar = getProxy();
            int buttonStyle = attributes.getResourceId(AppResourceIds.SybeVoToolbar_sybeVoToolbarButtonStyle);
            toolbar.buttonStyleRes = buttonStyle;
            // Restyle the buttons that already exist on the toolbar
            for (IconButton button : toolbar.buttons) {
                IconButtonStyleExtensionsKt.style(button, buttonStyle);
            }
            IconButton navigationButton = toolbar.navigationButton;
            // The navigation button can be null, so it is restyled only when present.
            if (navigationButton != null) {
                IconButtonStyleExtensionsKt.style(navigationButton, buttonStyle);
            }
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_foldWith)) {
            getProxy().attachFoldScroller(attributes.getResourceId(AppResourceIds.SybeVoToolbar_foldWith));
        }

        if (attributes.hasValue(AppResourceIds.SybeVoToolbar_menu)) {
            getProxy().setMenuRes(attributes.getResourceId(AppResourceIds.SybeVoToolbar_menu));
        }
    }

    @Override
    public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
        getView().getContext().getResources();
    }
}
