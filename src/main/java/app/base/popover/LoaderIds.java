package app.base.popover;

@SuppressWarnings("ALL")
public final class LoaderIds {
    public static final int loading_animation = 2131886080;

    /**
     * Holds 2131886081, one past loading_animation.
     */
    public static final int seven_weeks_loader;

    // Assigned at class initialization so the value is not inlined as a compile-time constant
    static {
        seven_weeks_loader = 2131886081;
    }
}
