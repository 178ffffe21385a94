package app.drawable;

import app.resources.R;

/**
 * The raw resources of R.raw under the same names.
 */
public final class RawIds {
    public static final int loading_animation = R.raw.loading_animation;

    private RawIds() {
    }
}
