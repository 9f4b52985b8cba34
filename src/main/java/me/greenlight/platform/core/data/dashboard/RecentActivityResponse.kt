/*
 * Wraps the list of activity items that the activity endpoint returns.
 */
package me.greenlight.platform.core.data.dashboard

data class RecentActivityResponse(
    val recentActivity: List<ActivityItem>
)
