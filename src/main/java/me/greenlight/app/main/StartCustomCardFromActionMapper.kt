/*
 * Turns a dashboard into a deeplink state that opens either the custom card promo or the rejected
 * screen for the child with the given id, or returns Noop.
 */
package me.greenlight.app.main

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.DashboardResponse
import me.greenlight.data.model.DashboardMeta
import me.greenlight.util.CacheUtil

class StartCustomCardFromActionMapper constructor(
    private val childId: Int,
    private val action: String
) : Function<DashboardResponse, TDOMainState> {

    override fun apply(dashboard: DashboardResponse): TDOMainState {
        val user = dashboard.user
        return if (user != null) {
            val dashboardMeta = DashboardMeta.fromDashboard(dashboard)
            // A null children list, or no child whose id equals childId, yields null. A matching
            // child is passed through dashboardMeta.userWithCard.
            val child = user.children()
                ?.firstOrNull { it.id() == childId }
                ?.let { dashboardMeta.userWithCard(it) }

            // Requires a non-null card id on that result and a false dashboard cache flag.
            if (child != null && child.cardId() != null && !CacheUtil.getDashboardCache()) {
                // Only the exact string order_custom_card opens the promo, and any other action
                // value opens the rejected state.
                if (action == "order_custom_card") {
                    TDOMainState.HandleDeeplink.UserActions.OpenCustomCardPromo(user, child)
                } else {
                    TDOMainState.HandleDeeplink.UserActions.OpenCustomCardRejected(user, child)
                }
            } else {
                TDOMainState.Noop
            }
        } else {
            TDOMainState.Noop
        }
    }

}
