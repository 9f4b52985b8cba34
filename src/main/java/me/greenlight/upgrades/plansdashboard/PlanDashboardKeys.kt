/*
 * Holds the plan_type key string used by the plans dashboard.
 */
package me.greenlight.upgrades.plansdashboard

object PlanDashboardKeys {
    const val PLAN_TYPE = "plan_type"
}
