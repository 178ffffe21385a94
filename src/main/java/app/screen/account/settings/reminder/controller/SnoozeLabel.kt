package app.screen.account.settings.reminder.controller

import android.content.Context
import com.dalranix.brooks.sybevo.app.R

/**
 * The label of a snooze length: minutes below an hour, e.g. "10 minutes", else hours, e.g.
 * "3 hours", as the notification's snooze action counts them.
 */
fun snoozeLabel(context: Context, minutes: Int): String =
    if (minutes < 60) {
        context.resources.getQuantityString(R.plurals.snooze_length_minutes, minutes, minutes)
    } else {
        context.resources.getQuantityString(R.plurals.snooze_length_hours, minutes / 60, minutes / 60)
    }
