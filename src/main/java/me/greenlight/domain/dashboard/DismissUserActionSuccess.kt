package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.actions.UserActionResponse

/**
 * Dismiss Success state invoked after successful dismiss user action.
 */
class DismissUserActionSuccess(
    private val action: DashboardAction.DismissUserAction,
) : (List<UserActionResponse>) -> DashboardState {
    /**
     * The response content is ignored, and the dismissed state repeats the action's user action,
     * tab and source.
     */
    override fun invoke(response: List<UserActionResponse>) =
        DashboardState.DismissedSuccess(action.userAction, action.isChildTab, action.source)
}
