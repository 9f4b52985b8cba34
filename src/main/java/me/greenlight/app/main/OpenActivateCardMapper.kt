/*
 * Finds, among the dashboard user's children, the child whose card id matches the one given at
 * construction, enriches it through userWithCard, and yields an OpenActivateCard state for the
 * approver and that child. The result is Noop when the dashboard has no user, no child matches,
 * the enriched child has no card id, or CacheUtil.dashboardCache is set.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.api.v1.model.User
import me.greenlight.app.main.TDOMainState.HandleDeeplink
import me.greenlight.app.main.TDOMainState.Noop
import me.greenlight.data.model.DashboardMeta
import me.greenlight.util.CacheUtil

internal class OpenActivateCardMapper(private val cardId: Int) : Function<DashboardResponse, TDOMainState> {
    override fun apply(dashboard: DashboardResponse): TDOMainState {
        return dashboard.user?.let { approver ->
            val meta = DashboardMeta.fromDashboard(dashboard)
            val user = approver.children()?.find { it.cardId() == cardId }?.let { meta.userWithCard(it) }

            if (user?.cardId() == null || CacheUtil.dashboardCache) {
                Noop
            } else {
                HandleDeeplink.UserActions.OpenActivateCard(
                    user = approver,
                    child = user
                )
            }
        } ?: Noop
    }
}
