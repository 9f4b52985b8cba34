/*
 * Maps a recent activity response to the state that starts recent activity, keeping only its
 * recentActivity field.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

private object RecentActivityMapper : (RecentActivityResponse) -> DashboardState {
    override fun invoke(response: RecentActivityResponse): DashboardState {
        return DashboardState.StartRecentActivity(response.recentActivity)
    }
}
