/*
 * Passes the response's recentActivity list, as is, into a StartRecentActivity state; the nullable
 * return type is never null here.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.RecentActivityResponse

object RecentActivityMapper: Function<RecentActivityResponse, DashboardState.StartRecentActivity?> {
    override fun apply(t: RecentActivityResponse): DashboardState.StartRecentActivity? {
        val list = t.recentActivity
        return DashboardState.StartRecentActivity(list)
    }
}
