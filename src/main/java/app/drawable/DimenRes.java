/*
 * Gives dimension resource ids of app.resources.R static fields in this package. Each field holds
 * an id, not a size. A Resources call such as getDimensionPixelSize turns it into pixels for the
 * current display density, so the same id can yield different pixel counts on different screens.
 */
package app.drawable;

import app.resources.R;

/**
 * The dimension resources of R.dimen under the same names.
 */
public final class DimenRes {
    public static final int border_stroke_width_unselected = R.dimen.border_stroke_width_unselected;
    public static final int corner_radius_0dp = R.dimen.corner_radius_0dp;
    public static final int corner_radius_2dp = R.dimen.corner_radius_2dp;
    public static final int elevation_high_shadow = R.dimen.elevation_high_shadow;
    public static final int elevation_no_shadow = R.dimen.elevation_no_shadow;
    public static final int elevation_primary_shadow = R.dimen.elevation_primary_shadow;
    public static final int elevation_secondary_shadow = R.dimen.elevation_secondary_shadow;
    public static final int elevation_tertiary_shadow = R.dimen.elevation_tertiary_shadow;
    public static final int horizontal_padding_small = R.dimen.horizontal_padding_small;
    public static final int loadable_textview_min_width = R.dimen.loadable_textview_min_width;
    public static final int horizontal_padding_small_intermediate = R.dimen.horizontal_padding_small_intermediate;

    /**
     * No instances: every member is static.
     */
    private DimenRes() {
    }
}
