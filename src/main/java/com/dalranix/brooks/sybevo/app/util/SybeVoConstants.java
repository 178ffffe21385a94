/*
 * Shared keys, identifiers, date patterns and numeric codes used across the app, so that code that
 * sets a value and code that reads it agree on the same literal.
 */
package com.dalranix.brooks.sybevo.app.util;

public class SybeVoConstants {

    public static final String MIDNIGHT_UPDATE = "MIDNIGHT_UPDATE";
    public static final String RECEIVE_ALARM = "RECEIVE_ALARM";

    /**
     * The two alarm ids differ, so the morning and evening alarms stay separate requests.
     */
    public static final int MORNING_ALARM_ID = 764;
    public static final int EVENING_ALARM_ID = 765;

    public static final String HABIT_ID = "habit_id";

    /**
     * Each pattern here uses two-digit, zero-padded fields, for example 09:05 for five past nine.
     */
    public static final String iso8601Format = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT_PARSING = "HH:mm";
    public static final String FUTURE_DATE_FORMAT = "MMMM d, yyyy";

    public static final long[] completeDayVibrationPattern = new long[] {0, 50, 100, 50, 100, 50};

    public static final float CARD_RADIUS = 2f;

    //flags for intent checking
    public static final int FLAG_UPDATE_MIDNIGHT = 1212;

    /**
     * A day is in exactly one of these four states; the codes 0 to 3 are distinct, so they can be
     * stored and compared as plain ints.
     */
    public static final int KEY_DAY_EMPTY = 0;
    public static final int KEY_DAY_COMPLETE = 1;
    public static final int KEY_DAY_MISS = 2;
    public static final int KEY_DAY_INACTIVE = 3;

    /**
     * These habit-type codes are 0 to 2 and are kept distinct from each other.
     */
    public static final int KEY_HABIT_TYPE_EVERYDAY = 0;
    public static final int KEY_HABIT_TYPE_CERTAIN_DAYS = 1;
    public static final int KEY_HABIT_TYPE_NUMBER_OF_DAYS = 2;

    public static final String PREMIUM = "userPremium";

    public static final String PREMIUM_UPGRADE_ID = "seven_weeks_plus_upgrade";
    public static final String PREMIUM_UPGRADE_DISCOUNTED_ID = "seven_weeks_plus_upgrade_discounted";
}
