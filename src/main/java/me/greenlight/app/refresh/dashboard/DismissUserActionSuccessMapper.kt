/*
 * Turns a list of user action responses into a DismissedSuccess state built from the dismiss
 * action given at construction.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

class DismissUserActionSuccessMapper(
    private val action: DashboardAction.DismissUserAction
) : Function<List<UserActionResponse>, DashboardState.DismissedSuccess> {

    /**
     * The response list is never read, so an empty list still reports success with the action's
     * user action, child tab flag and source.
     */
    override fun apply(it: List<UserActionResponse>): DashboardState.DismissedSuccess {
        return DashboardState.DismissedSuccess(
            action.userAction,
            action.isChildTab,
            action.source
        )
    }
}
