package app.drawable;

/**
 * Dimension resource ids used by the loading shimmer and the form inputs.
 */
public final class DimenRes {
    public static final int corner_radius_2dp = app.R.dimen.corner_radius_2dp;

    public static final int horizontal_padding_small_intermediate = app.R.dimen.horizontal_padding_small_intermediate;

    private DimenRes() {
    }
}
