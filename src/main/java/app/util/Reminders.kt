package app.util

import app.alarm.model.Alarm

/**
 * Orders reminders by their time of day, the earliest first.
 */
fun compareAlarms(alarm: Alarm, other: Alarm): Int = alarm.compareTo(other)

/**
 * Sorts these reminders in place by their time of day.
 */
fun MutableList<Alarm>.sortReminders() = sortWith(::compareAlarms)
