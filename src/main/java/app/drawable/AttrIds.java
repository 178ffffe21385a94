package app.drawable;

import app.resources.R;

/**
 * The attributes of R.attr under the same names.
 */
public final class AttrIds {
    public static final int editTextStyle = R.attr.editTextStyle;
    public static final int state_loading = R.attr.state_loading;

    private AttrIds() {
    }
}
