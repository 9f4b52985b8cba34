/*
 * Records the child's actions as a name-to-resourceId map on the shared ActiveChild, then emits
 * the list as a StartUserActionModule.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.app.refresh.util.ActiveChild

class StartUserActionsMapper(private val child: ActiveChild
) : Function<List<UserActionResponse>, DashboardState.StartUserActionModule> {
    override fun apply(userActions: List<UserActionResponse>): DashboardState.StartUserActionModule {
        // This mutates the shared child object on every call. With duplicate names, toMap keeps
        // the last resourceId.
        child.actions = userActions.map { Pair(it.name, it.resourceId)}.toMap()
        return DashboardState.StartUserActionModule(userActions)
    }
}
