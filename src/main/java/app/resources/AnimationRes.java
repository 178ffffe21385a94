/*
 * Holds int constants for two animation resources.
 */
package app.resources;

public final class AnimationRes {
    public static final int loading_animation = 2131886080;
    public static final int seven_weeks_loader = 2131886081;
}
