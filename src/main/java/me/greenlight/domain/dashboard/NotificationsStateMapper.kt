/*
 * Wraps a list of user action responses in the state that starts the notifications module.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.actions.UserActionResponse

internal object NotificationsStateMapper :
    (List<UserActionResponse>) -> DashboardState {
    override fun invoke(userActions: List<UserActionResponse>): DashboardState = DashboardState.StartNotificationsModule(userActions)
}
