/*
 * Holds the dashboard's debounce timeout value, 2500, as a Long constant.
 */
package me.greenlight.upgrades.plansdashboard

object PlanDashboardConstants {
    const val DEBOUNCE_TIMEOUT = 2500L
}
