/*
 * Holds int ids for text entries as static final fields: five carry literal initializers and are
 * compile-time constants that callers inline, while four are blank finals set in the static block,
 * so callers read those at run time once this class initializes.
 */
package app.drawable;

public final class StringIds {
    public final static int habit_description_num_days_week;

    public final static int habit_description_num_days_week_all;

    public final static int habit_description_num_days_week_bonus;

    public final static int habit_description_standard;

    public final static int mtrl_badge_content_description = 2131820548;

    public final static int notification_action_snooze_hr = 2131820549;

    public final static int notification_action_snooze_min = 2131820550;

    public final static int snooze_time_hr = 2131820551;

    public final static int snooze_time_min = 2131820552;

    static {
        habit_description_num_days_week = 2131820544;
        habit_description_num_days_week_all = 2131820545;
        habit_description_num_days_week_bonus = 2131820546;
        habit_description_standard = 2131820547;
    }
}
