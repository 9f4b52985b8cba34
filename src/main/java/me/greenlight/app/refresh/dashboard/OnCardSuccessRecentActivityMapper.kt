/*
 * Passes only the recentActivity field of a recent activity response to StartRecentActivity. The
 * response's other fields are dropped.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.RecentActivityResponse

object OnCardSuccessRecentActivityMapper : Function<RecentActivityResponse, DashboardState> {

    override fun apply(result: RecentActivityResponse): DashboardState {
        return DashboardState.StartRecentActivity(result.recentActivity)
    }
}
