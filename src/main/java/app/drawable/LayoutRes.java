package app.drawable;

import app.R;

/**
 * Layout ids, each the same int as its R.layout counterpart.
 */
public final class LayoutRes {
    public final static int fragment_popover = R.layout.fragment_popover;
    public final static int seven_weeks_toolbar = R.layout.seven_weeks_toolbar;
    public final static int seven_weeks_tab_item = R.layout.seven_weeks_tab_item;
}
