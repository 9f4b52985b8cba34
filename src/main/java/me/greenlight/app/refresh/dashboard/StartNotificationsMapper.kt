/*
 * Passes the notification list straight into a StartNotificationsModule state. An empty list
 * yields a module with no notifications.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse

object StartNotificationsMapper : Function<List<UserActionResponse>, DashboardState.StartNotificationsModule> {

    override fun apply(notifications: List<UserActionResponse>): DashboardState.StartNotificationsModule =
    DashboardState.StartNotificationsModule(notifications)
}
