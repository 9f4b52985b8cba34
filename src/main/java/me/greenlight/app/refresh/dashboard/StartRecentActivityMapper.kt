/*
 * Keeps only the recentActivity field of the response for the StartRecentActivity state. All other
 * response fields are dropped here.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.RecentActivityResponse

object StartRecentActivityMapper :
    Function<RecentActivityResponse, DashboardState.StartRecentActivity> {
    override fun apply(response: RecentActivityResponse): DashboardState.StartRecentActivity =
        DashboardState.StartRecentActivity(response.recentActivity)
}
