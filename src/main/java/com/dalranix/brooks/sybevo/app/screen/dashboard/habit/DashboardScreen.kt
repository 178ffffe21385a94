/*
 * Lists the screens the dashboard can switch between through selectScreen.
 */
package com.dalranix.brooks.sybevo.app.screen.dashboard.habit

enum class DashboardScreen {
    Progress,
    Reminders
}
