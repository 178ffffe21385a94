package app.drawable;

/**
 * loading_animation is set at run time; seven_weeks_loader is an inlined compile-time constant.
 */
public final class RawIds {
    public final static int loading_animation;

    public final static int seven_weeks_loader = 2131886081;

    static {
        loading_animation = 2131886080;
    }
}
