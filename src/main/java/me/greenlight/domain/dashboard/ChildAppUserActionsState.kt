/*
 * Writes a name-to-resource-id map of the user actions onto the child, then returns a
 * StartUserActionModule state with the full list.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.StartUserActionModule
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.family.ActiveChild

class ChildAppUserActionsState(private val child: ActiveChild) :
    Function1<List<UserActionResponse>, DashboardState> {
    override fun invoke(userActions: List<UserActionResponse>): DashboardState {
        // A null name maps under a default key, and for duplicate names associate keeps the last
        // action's resource id.
        child.actions = (userActions.associate { action ->
            val name = action.name?.value ?: ""
            name to action.resourceId
        })

        return StartUserActionModule(userActions)
    }
}
