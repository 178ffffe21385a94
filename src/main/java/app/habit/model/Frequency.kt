/*
 * The repeat period of a habit type, either daily or weekly.
 */
package app.habit.model

enum class Frequency {
    DAILY,

    WEEKLY
}
