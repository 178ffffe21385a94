/*
 * Maps string names to fixed int identifiers, with values running without gaps from 2131820544 to
 * 2131820552 in name order.
 */
package app.base.popover;

@SuppressWarnings("ALL")
public final class StringIds {
    public static final int habit_description_num_days_week = 2131820544;

    public static final int habit_description_num_days_week_all = 2131820545;

    public static final int habit_description_num_days_week_bonus = 2131820546;

    public static final int habit_description_standard = 2131820547;

    public static final int mtrl_badge_content_description = 2131820548;

    /**
     * Assigned in the static block below, so unlike the five fields above it is read at run time
     * and cannot serve as a switch case label.
     */
    public static final int notification_action_snooze_hr;

    public static final int notification_action_snooze_min;

    public static final int snooze_time_hr;

    public static final int snooze_time_min;

    // Assigned at class initialization so the values are not inlined as compile-time constants
    static {
        notification_action_snooze_hr = 2131820549;
        notification_action_snooze_min = 2131820550;
        snooze_time_hr = 2131820551;
        snooze_time_min = 2131820552;
    }
}
