/*
 * Reducer that sets one position's expanded flag and returns the same state object when nothing
 * changes.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit.reminders

class ExpandedAlarmUpdater(
    private val expanded: Boolean,
    private val position: Int
) : Function1<HabitRemindersState, HabitRemindersState> {

    override fun invoke(state: HabitRemindersState): HabitRemindersState {
        // A missing key reads as null, so false for an unseen position still adds an entry.
        if (expanded != state.expandedAlarmMap[position]) {
            val map = state.expandedAlarmMap.toMutableMap()
            map[position] = expanded
            return state.copy(expandedAlarmMap = map)
        }
        return state
    }
}
