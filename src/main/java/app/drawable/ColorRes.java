/*
 * Gives colour resource ids of app.resources.R static fields in this package. Each value is an id,
 * not a colour. It still has to be resolved, for example through ContextCompat.getColor with a
 * Context, which also picks the variant for the current configuration.
 */
package app.drawable;

import app.resources.R;

/**
 * The colour resources of R.color under the same names.
 */
public final class ColorRes {
    public static final int card_background = R.color.card_background;
    public static final int divider = R.color.divider;
    public static final int error = R.color.error;
    public static final int green_dark = R.color.green_dark;
    public static final int loading_shimmer_color = R.color.loading_shimmer_color;
    public static final int rectangle_shape_layout_black_2_percent = R.color.rectangle_shape_layout_black_2_percent;
    public static final int rectangle_shape_layout_black_4_percent = R.color.rectangle_shape_layout_black_4_percent;
    public static final int rectangle_shape_layout_black_8_percent = R.color.rectangle_shape_layout_black_8_percent;
    public static final int text_primary = R.color.text_primary;
    public static final int text_primary_transparent = R.color.text_primary_transparent;
    public static final int text_primary_transparent_light = R.color.text_primary_transparent_light;
    public static final int text_secondary = R.color.text_secondary;
    public static final int text_tertiary = R.color.text_tertiary;

    /**
     * Private, so the class serves only as a holder of static ids and is never instantiated.
     */
    private ColorRes() {
    }
}
