package app.base.popover;

@SuppressWarnings("ALL")
public final class ConfigIds {
    /**
     * Declared first and holds 2132148224. No field here holds 2132148225 or 2132148226, so
     * standalone_badge starts at 2132148227.
     */
    public static final int firebase_default_remote_config_values;

    public static final int standalone_badge = 2132148227;

    public static final int standalone_badge_gravity_bottom_end = 2132148228;

    public static final int standalone_badge_gravity_bottom_start = 2132148229;

    public static final int standalone_badge_gravity_top_start = 2132148230;

    public static final int standalone_badge_offset = 2132148231;

    // Assigned at class initialization so the value is not inlined as a compile-time constant
    static {
        firebase_default_remote_config_values = 2132148224;
    }
}
