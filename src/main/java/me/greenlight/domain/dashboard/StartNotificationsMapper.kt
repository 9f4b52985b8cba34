/*
 * Wraps the list of user action responses, unchanged, in the state that starts the notifications
 * module.
 */
package me.greenlight.domain.dashboard

import me.greenlight.platform.core.data.user.actions.UserActionResponse

@Suppress("FunctionName")
internal fun StartNotificationsMapper() = { notifications: List<UserActionResponse> ->
  DashboardState.StartNotificationsModule(notifications)
}
