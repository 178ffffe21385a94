package app.drawable;

/**
 * Dimension resource ids used by the loading shimmer.
 */
public final class DimenRes {
    public static final int corner_radius_2dp = app.R.dimen.corner_radius_2dp;

    private DimenRes() {
    }
}
