/*
 * Records the child's actions and wraps the full list in a StartUserActionModule state.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.app.refresh.util.ActiveChild

class UserActionsMapper(
    val child: ActiveChild
):Function<List<UserActionResponse>,DashboardState.StartUserActionModule> {
    override fun apply(t: List<UserActionResponse>): DashboardState.StartUserActionModule? {
        // Mutates the shared ActiveChild; repeated action names keep the last resourceId.
        child.actions = t.map { it.name to it.resourceId }.toMap()
        return DashboardState.StartUserActionModule(t)
    }


}
