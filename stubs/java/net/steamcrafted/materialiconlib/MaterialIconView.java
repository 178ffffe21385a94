/*
 * Stand-in for materialiconlib (net.steamcrafted.materialiconlib), an ImageView that draws
 * Material Design icons from a font, which no package registry reachable here serves. Only the
 * members this project calls; a plain stand-in: it keeps the icon it is given and draws none.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    private MaterialDrawableBuilder.IconValue icon;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
    }
}
