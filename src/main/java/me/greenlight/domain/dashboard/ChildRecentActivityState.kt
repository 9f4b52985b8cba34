/*
 * Takes only the recentActivity field of a recent activity response and passes it into a
 * StartRecentActivity dashboard state.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartRecentActivity
import me.greenlight.platform.core.data.dashboard.RecentActivityResponse

object ChildRecentActivityState : Function1<RecentActivityResponse, DashboardState> {
    override fun invoke(recentActivityResponse: RecentActivityResponse): StartRecentActivity {
        return StartRecentActivity(recentActivityResponse.recentActivity)
    }
}
