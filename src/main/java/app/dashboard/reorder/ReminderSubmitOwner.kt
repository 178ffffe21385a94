package app.dashboard.reorder

import com.dalranix.brooks.sybevo.app.screen.dashboard.DashboardFragment

/**
 * What a submitted reminder time needs from the time picker's caller: the dashboard it was opened
 * from, and the reminder being edited (null for a new one).
 */
class ReminderSubmitOwner(
    val fragment: DashboardFragment,
    val reminderId: Int?
) : java.io.Serializable
